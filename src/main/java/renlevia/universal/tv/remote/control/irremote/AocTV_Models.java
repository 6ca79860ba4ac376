/*
 * Presents three AOC model tabs over a ViewPager, after theming the screen and deciding whether to
 * load an ad or hide its container. The adapter and the back-pressed callback both get code 3,
 * while the insets listener on the root view gets 8. A pair of listeners keeps tab selection and
 * page swipes in step.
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

public class AocTV_Models extends BaseNativeAdActivity {

    public static final int INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.main_layout);
        // The listener is attached to the root layout, so insets dispatched to that view go to it
        // instead of to the view's own default handling.
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 8);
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
            adsContainer.setVisibility(View.GONE);
        }

        // Array order fixes tab order: position 0 is AOC-Generic, followed by AOC-1 and AOC-2.
        String[] tabTitles = {"AOC-Generic", "AOC-1", "AOC-2"};

        tabLayout = findViewById(R.id.tab_layout);
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // Unlike the centered screens, fill gravity stretches the three tabs across the strip's
        // width when the layout uses fixed tab mode.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, (byte) 3);
        pagerAdapter.tabCount = tabCount;
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tapping a tab sets the pager's current item to that tab's position; the page listener
        // above does the reverse, so neither can drift from the other.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback callback = new ModelsBackPressedCallback(this, (byte) 3);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
