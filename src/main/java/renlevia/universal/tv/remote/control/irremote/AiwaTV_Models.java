/*
 * Sets up a tabbed screen of remote models: it applies the theme, inflates the shared layout, and
 * either loads an ad or hides the ad container. It then adds one tab per title and pages through
 * them with a ViewPager. The tabs and the pager are linked in both directions, and a back-pressed
 * callback is registered last.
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

public class AiwaTV_Models extends BaseNativeAdActivity {

    /**
     * Passed as a byte to both the pager adapter and the back callback, so here those two always
     * receive the same value, 0.
     */
    public static final int INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so any theme it sets is already in effect
        // when the layout is inflated; every findViewById below depends on that layout.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 5);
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
            // GONE removes the container from layout entirely instead of leaving an empty gap.
            adsContainer.setVisibility(View.GONE);
        }

        String[] tabTitles = {
                "Aiwa Generic",
                "Aiwa LCT2060"
        };

        tabLayout = findViewById(R.id.tab_layout);
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Read after the loop, so the count includes both tabs added for the two titles above.
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, (byte) INDEX);
        pagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(pagerAdapter);

        // Swipes update the selected tab through this listener, and taps move the pager through
        // the next one, so tab and page stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback callback = new ModelsBackPressedCallback(this, (byte) INDEX);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
