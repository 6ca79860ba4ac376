/*
 * Builds a tabbed screen in onCreate. It applies a theme, inflates the layout, and then either
 * loads an ad or hides the ad container. It adds two tabs and links them to a ViewPager, whose
 * adapter takes its page count from the tabs, so the tabs must exist before the adapter is built.
 * A back-press callback is registered last.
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

public class GoldStarTV_Models extends BaseNativeAdActivity {
    public static final int MODE;
    public TabLayout tabLayout;

    static {
        MODE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate and setContentView, so whatever it sets on the activity is in
        // place when the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new SystemBarsInsetsListener((byte) 15));
        boolean configEnabled = AdConfig.enabled;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // If ads can't be served, the container is set to GONE so it takes no space.
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("GoldStar-1"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("GoldStar-2"));
        // GRAVITY_FILL spreads the two tabs across the full width.
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Read after both tabs are added, so this is 2 and the pager shows one page per tab.
        int tabCount = this.tabLayout.getTabCount();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager, (byte) 19);
        tabPagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(tabPagerAdapter);
        // These two listeners keep tabs and pager in step: a swipe selects the matching tab, and a
        // tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 23));
    }
}
