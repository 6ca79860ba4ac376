/*
 * Shows a two-tab screen labelled Elegance and GT-1401. Its onCreate runs theme, layout, insets,
 * ad decision, tabs, pager and back handling in that order. The ViewPager's adapter is sized from
 * the tab count, so the tabs have to be added before the adapter is created. The tabs and the
 * pager are linked both ways, so either one drives the other.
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

public class GrundigTV_Models extends BaseNativeAdActivity {
    public static final int MODE;
    public TabLayout tabLayout;

    static {
        MODE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // findViewById only works after setContentView has inflated the layout, which is why this
        // comes after it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new SystemBarsInsetsListener((byte) 16));
        boolean configEnabled = AdConfig.enabled;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // When this is false, loadAd is never called and the ad container is hidden with GONE.
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Elegance"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("GT-1401"));
        // GRAVITY_CENTER groups the tabs in the middle rather than stretching them to the full
        // width.
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Counted after the two addTab calls, so this is 2. Adding a tab later without rebuilding
        // the adapter would leave that tab without a page.
        int tabCount = this.tabLayout.getTabCount();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager, (byte) 20);
        tabPagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Passing the activity as lifecycle owner means the callback only handles back presses
        // while the activity is started.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 24));
    }
}
