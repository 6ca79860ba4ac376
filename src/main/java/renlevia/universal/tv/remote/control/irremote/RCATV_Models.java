/*
 * Sets up a tabbed screen of RCA remote models. It applies the theme, shows or hides the ad area,
 * adds six named tabs and backs them with a ViewPager whose adapter is given the tab count.
 * Listeners are wired both ways, so swiping the pager moves the tab selection and tapping a tab
 * moves the pager. A back-press callback is registered through the dispatcher.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class RCATV_Models extends BaseNativeAdActivity {

    public static final int COMPLEX_UNIT_PX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new SystemBarsInsetsListener((byte) 20));
        boolean buildTimeUpdateCheckDisabled = AdConfig.enabled;
        boolean hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        int i = getSharedPreferences("noAds_KEY_SP", COMPLEX_UNIT_PX).getInt("noAds_KEY", COMPLEX_UNIT_PX);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // Ads are loaded only when AdsController allows it; otherwise the multi-remote ad
        // container is hidden.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adContainer.setVisibility(8);
        }
        // All tabs are added before getTabCount is read below, because the adapter's page count is
        // taken from it once and not updated afterwards.
        TabLayout tabLayout1 = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout = tabLayout1;
        tabLayout1.addTab(tabLayout1.newTab().setText("RCA-Generic"));
        tabLayout1.addTab(tabLayout1.newTab().setText("RCA-TV"));
        tabLayout1.addTab(tabLayout1.newTab().setText("RCA-DTV"));
        tabLayout1.addTab(tabLayout1.newTab().setText("RCA-42PA30RQ"));
        tabLayout1.addTab(tabLayout1.newTab().setText("RCA-RLDED3258A-B"));
        tabLayout1.addTab(tabLayout1.newTab().setText("RCA-RLDED3258A-C"));
        this.tabLayout.setTabGravity(1);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        TabLayout tabLayout = this.tabLayout;
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter fragmentPagerAdapter = new TabPagerAdapter(supportFragmentManager, (byte) 45);
        // Assigned before setAdapter, so the count is already in place when the pager first uses
        // the adapter.
        fragmentPagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Passing this as lifecycle owner ties the callback to the activity, so the dispatcher
        // removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 27));
    }
}
