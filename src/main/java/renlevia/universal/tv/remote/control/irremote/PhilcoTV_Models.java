/*
 * Shows three model tabs over a swipeable pager, with an ad container that is filled or collapsed
 * at start-up and a back handler bound to the activity. All setup happens in onCreate in a fixed
 * order: layout first, since every view lookup depends on it, then insets, ads, tabs, pager and
 * back handling. The pager adapter takes its page count from the tab strip, so both start with the
 * same count.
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

public class PhilcoTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs the base activity's setup before anything here uses the window or views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener((byte) 29));

        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Philco-1Series"));
        tabLayout.addTab(tabLayout.newTab().setText("Philco-2Series"));
        // FILL lets the three tabs stretch across the strip's width rather than grouping them in
        // the middle.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 41);
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        // Swiping the pager selects the matching tab; the listener on the next line does the
        // reverse, so both are needed to keep them in sync.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        final ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 17);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
