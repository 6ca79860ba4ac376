package renlevia.universal.tv.remote.control.irremote;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.TabLayoutPageListener;
import unnamed.TabsPagerAdapter;
import unnamed.BaseNativeAdActivity;
import unnamed.ResultObserver;
import unnamed.WindowInsetsHandler;
import unnamed.ViewInsetsHelper;
import unnamed.AppSession;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.TabSelectedHandler;

public class SEG_Models extends BaseNativeAdActivity {


    public TabLayout tabLayout;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect when the layout is
        // inflated.
        ThemeHelper.apply(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View rl_mainLayout = findViewById(R.id.main_layout);

        // The insets listener is attached to the root view so content is padded for system bars.
        ViewInsetsHelper.setInsetsListener(rl_mainLayout, new WindowInsetsHandler((byte) 4));

        AppSession.refresh();
        if (!AdConfig.adsRemoved) {
            
        }

        //Banner Ad Definition
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // This read's result is not kept, so the stored value does not affect this screen.
        getSharedPreferences("noAds_KEY_SP",  MODE_PRIVATE).getInt("noAds_KEY", DEFAULT_VALUE);

        LinearLayout ll_adContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When ads cannot be served the banner area is removed from layout with GONE.
        if (AdsController.canServeAds())
            loadAd();

        else {
            ll_adContainer.setVisibility(View.GONE);
        }

        tabLayout =  (TabLayout)findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("SEG Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("SEG 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        ViewPager viewPager = (ViewPager)findViewById(R.id.pager);
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(o(), (byte) 17);
        // The adapter's page count is copied from the tab count, so it must be set after both tabs
        // are added.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        // Page swipes update the selected tab, and the listener below moves the pager when a tab
        // is tapped, keeping them in sync.
        viewPager.b(new TabLayoutPageListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabSelectedHandler(viewPager, (byte) 17));

        b().a(this, new ResultObserver(this, (byte) 28));
    }
}
