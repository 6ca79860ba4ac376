package renlevia.universal.tv.remote.control.irremote;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ExceptionThrower;
import unnamed.FragmentManagerLogger;
import unnamed.HexUtils;
import unnamed.ResultObserver;
import unnamed.StartupChecks;
import unnamed.TabLayoutPageListener;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectListener;
import unnamed.ThemeHelper;
import unnamed.ViewTags;
import unnamed.WindowInsetsHelper;

/**
 * Lists RCA remote models as tabs, each backed by one page of a ViewPager.
 */
public class RCATV_Models extends BaseNativeAdActivity {

    public static final int COMPLEX_UNIT_PX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeHelper.prepareWindow(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        WeakHashMap viewMap = ViewTags.viewMap;
        WindowInsetsHelper.setInsetsListener(findViewById(R.id.main_layout), new ExceptionThrower((byte) 20));
        StartupChecks.runChecks();
        boolean buildTimeUpdateCheckDisabled = AdConfig.enabled;
        boolean hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        // The stored value is read but never used here. Ad visibility depends only on canServeAds.
        int i = getSharedPreferences("noAds_KEY_SP", COMPLEX_UNIT_PX).getInt("noAds_KEY", COMPLEX_UNIT_PX);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // 8 is View.GONE, which removes the ad container from the layout when no ad is served.
            adContainer.setVisibility(8);
        }
        TabLayout tabLayout1 = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout = tabLayout1;
        // The tab order must match the page order in the adapter, because tab position and page
        // index are linked one to one.
        HexUtils.addTab(tabLayout1, "RCA-Generic");
        HexUtils.addTab(tabLayout1, "RCA-TV");
        HexUtils.addTab(tabLayout1, "RCA-DTV");
        HexUtils.addTab(tabLayout1, "RCA-42PA30RQ");
        HexUtils.addTab(tabLayout1, "RCA-RLDED3258A-B");
        HexUtils.addTab(tabLayout1, "RCA-RLDED3258A-C");
        // 1 is TabLayout.GRAVITY_CENTER.
        this.tabLayout.setTabGravity(1);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentManagerLogger supportFragmentManager = getHostFragmentManager();
        TabLayout tabLayout = this.tabLayout;
        // Read after all tabs are added, so the adapter's page count always equals the number of
        // tabs.
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter fragmentPagerAdapter = new TabPagerAdapter(supportFragmentManager, (byte) 16);
        fragmentPagerAdapter.pageCount = tabCount;
        viewPager.setAdapter(fragmentPagerAdapter);
        // These two listeners keep the pager and the tabs in sync in both directions. Swipes move
        // the selected tab, and tab taps move the page.
        viewPager.addOnPageChangeListener(new TabLayoutPageListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabSelectListener(viewPager, (byte) 16));
        getDispatcher().register(this, new ResultObserver(this, (byte) 27));
    }
}
