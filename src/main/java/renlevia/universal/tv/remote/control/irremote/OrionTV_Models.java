/*
 * Sets up a screen of five tabbed model pages with an optional ad area and a custom back handler.
 * The layout is inflated, then an insets listener is attached, and either an ad is loaded through
 * the base activity or the ad container is collapsed. Tabs are added first and their count is
 * copied into the pager adapter. Two listeners then keep the tab strip and the pager on the same
 * position. The back callback is registered last, tied to this activity's lifecycle.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;

public class OrionTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Public and assigned only in onCreate, so it is null until that method has run.
     */
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before each findViewById below, which would return null without the inflated
        // layout.
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener((byte) 18));

        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // GONE, not INVISIBLE, so the unused ad area takes no layout space.
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Orion-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Orion-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Orion-3"));
        tabLayout.addTab(tabLayout.newTab().setText("Orion-4"));
        tabLayout.addTab(tabLayout.newTab().setText("Orion-5"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 39);
        // Read after the tabs are added, so here it is 5; a tab added above raises the count with
        // no other edit.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        final ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 15);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
