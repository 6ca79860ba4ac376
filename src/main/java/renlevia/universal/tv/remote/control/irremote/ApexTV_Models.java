/*
 * Presents three Apex model tabs. The theme is applied before the layout is inflated, and then an
 * ad is loaded or its container is hidden. Next, a ViewPager whose adapter is set up with code 4
 * is bound to the tabs. A back-pressed callback that shares code 4 is registered once setup is
 * complete.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;
import unnamed.AdConfig;

public class ApexTV_Models extends BaseNativeAdActivity {

    public static final int INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate; moving it after setContentView would inflate the views
        // before any theme it sets takes effect.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 9);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        boolean adsEnabledConfig = AdConfig.enabled;

        // These values are read but not used here
        boolean hasIrHardware = getApplicationContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences prefs = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        int stored = prefs.getInt("noAds_KEY", 0);

        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        boolean canUseAds = AdsController.canServeAds();

        if (canUseAds) {
            loadAd();
        } else {
            // With ads unavailable, GONE collapses the container so it takes no space in the
            // layout.
            adsContainer.setVisibility(View.GONE);
        }

        String[] tabTitles = {"Apex-Generic", "Apex-1", "Apex-2"};

        tabLayout = findViewById(R.id.tab_layout);
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Taken after the loop, so the three titles give 3 here; reading it before the loop would
        // leave out the added tabs.
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, (byte) 4);
        pagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(pagerAdapter);

        // Each swipe updates the selected tab, and the indicator follows the page offset while a
        // scroll is in progress.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback callback = new ModelsBackPressedCallback(this, (byte) 4);
        // Passing the activity as lifecycle owner keeps the callback active only while the
        // activity is started, and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
