/*
 * Shows a tabbed screen for twelve numbered models. After theming and inflating the shared layout,
 * it either loads an ad or hides the ad container. It then builds the tabs and a ViewPager whose
 * adapter gets the tab count and a code of 1. The same code goes to the back-pressed callback, and
 * the pager and tabs are linked so either one drives the other.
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

public class AkaiTV_Models extends BaseNativeAdActivity {

    public static final int INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        // Each screen passes its own byte to the insets listener: this one passes 6, while the
        // Aiwa screen passes 5.
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 6);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        boolean adsEnabledConfig = AdConfig.enabled;

        // These values are read but not used here
        boolean hasIrHardware = getApplicationContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences prefs = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        int stored = prefs.getInt("noAds_KEY", 0);

        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // The result decides only whether loadAd runs or the container is hidden; the container is
        // left untouched when ads can be served.
        boolean canUseAds = AdsController.canServeAds();

        if (canUseAds) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        String[] tabTitles = {
                "Akai-1",
                "Akai-2",
                "Akai-3",
                "Akai-4",
                "Akai-5",
                "Akai-6",
                "Akai-7",
                "Akai-8",
                "Akai-9",
                "Akai-10",
                "Akai-11",
                "Akai-12"
        };

        tabLayout = findViewById(R.id.tab_layout);
        // Tabs are added in array order, so position 0 is Akai-1 and position 11 is Akai-12; the
        // listeners below sync by position, so tab i pairs with page i.
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // Centered gravity keeps the strip of twelve tabs centered rather than stretching the tabs
        // to fill the width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, (byte) 1);
        pagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback callback = new ModelsBackPressedCallback(this, (byte) 1);
        // The lifecycle-aware overload lets the callback take part only while this activity is
        // started and drops it for good on destroy.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

}
