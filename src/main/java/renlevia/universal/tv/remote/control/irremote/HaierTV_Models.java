/*
 * Sets up the Haier model screen, which has eleven tabs backed by a ViewPager. onCreate themes the
 * activity, inflates the layout, applies insets, and loads an ad or hides its container depending
 * on AdPolicy. It then adds the tabs, builds the pager adapter from the resulting tab count, and
 * links tab selection and page swipes in both directions. A back-press callback tied to this
 * activity's lifecycle is added at the end.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import renlevia.universal.tv.remote.control.R;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class HaierTV_Models extends BaseNativeAdActivity {
    public static final int MODE;
    public TabLayout tabLayout;

    static {
        MODE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Placed ahead of super.onCreate and setContentView so the theme is set before any view is
        // inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new SystemBarsInsetsListener((byte) 18));
        boolean configEnabled = AdConfig.enabled;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // If ads can't be served, the container is hidden with GONE rather than left as empty
        // space.
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The order of the addTab calls fixes each tab's position, and that position is the page
        // index the pager moves to when the tab is selected.
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-1"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-2"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-3"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-4"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-5"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-6"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-7"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-8"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-L32b1120c"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-TN201AUV"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Haier-TV131AUV"));
        // GRAVITY_CENTER keeps the tabs centred instead of dividing the width equally among all
        // eleven.
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Read after all eleven addTab calls, so the adapter gets tabCount 11 and pages 0 to 10
        // line up with the tabs.
        int tabCount = this.tabLayout.getTabCount();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager, (byte) 21);
        tabPagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(tabPagerAdapter);
        // The page-change listener updates the selected tab when the user swipes. The tab listener
        // below moves the pager when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 25));
    }
}
