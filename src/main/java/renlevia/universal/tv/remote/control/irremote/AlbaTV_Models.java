/*
 * Builds the model picker for two entries: it applies the theme, inflates the shared layout, and
 * loads an ad or hides its container. It then creates the tab strip and the ViewPager and binds
 * them to each other. The adapter and the back-pressed callback both receive code 2, so the pages
 * and the back handling refer to the same value.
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

public class AlbaTV_Models extends BaseNativeAdActivity {

    public static final int INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below; if they ran earlier, the views would not
        // exist yet and the lookups would return null.
        setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 7);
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

        // When true, loadAd from the base activity runs and the container stays visible; when
        // false, the container is hidden and no ad is requested here.
        if (canUseAds) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        String[] tabTitles = {
                "Alba Generic",
                "Alba 1"
        };

        tabLayout = findViewById(R.id.tab_layout);
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // Centered gravity keeps the two tabs together in the middle of the strip instead of
        // spreading them across the width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With the two titles above this is 2, and the adapter's tabCount field is set to it
        // before the pager is given the adapter.
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, (byte) 2);
        pagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback callback = new ModelsBackPressedCallback(this, (byte) 2);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
