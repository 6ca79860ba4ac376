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
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

/**
 * This Activity is designed to present multiple remote control interfaces for different
 * TV models using a {@link ViewPager} and {@link TabLayout}.  The available models are:
 * <ul>
 * <li><b>Viore 08</b></li>
 * <li><b>Viore 15</b></li>
 * </ul>
 */
public class VioreTV_Models extends BaseNativeAdActivity {

    // Constant NO_VALUE
    public static final int NO_VALUE = 0;

    // Declare Variables
    public TabLayout tabLayout;

    // Initialize activity, UI elements, and system-specific tasks
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Apply the selected theme
        ThemeHelper.applyTheme(this);

        // The theme is applied before super.onCreate so that views inflated by setContentView take
        // it on.
        super.onCreate(savedInstanceState);

        // Set activity layout
        setContentView(R.layout.activity_main);

        // Instantiate the main layout as the root view
        View rootView = findViewById(R.id.main_layout);

        // Apply system window insets to the root view to ensure content is not obscured
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 29);
        // The inset listener goes on main_layout, so activity_main must contain that id or the
        // call receives null.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        // Run startup initialization

        // The premium flag, IR check and stored noAds_KEY value are read but not used; only
        // AdsController.shouldShowAds decides the banner.
        boolean adsDisabled = AdConfig.IS_PREMIUM;

        // Check if the device has an IR blaster
        Boolean hasIrBlaster = getApplicationContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Check for ads removal using SharedPreferences
        SharedPreferences shref2 = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        int helloFlag = shref2.getInt("noAds_KEY", NO_VALUE);

        // Ad container reference
        LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);

        // Hide ad container if ads are disabled
        if (AdsController.canServeAds()) {
            // Load and display the main banner ad
            loadAd();

        } else {
            // GONE, not INVISIBLE, so the hidden ad container takes no space.
            adContainer.setVisibility(View.GONE);
        }

        // Initialize TabLayout and add tabs
        tabLayout = findViewById(R.id.tab_layout);
        // Tab position is page position: "Viore 08" is page 0 and "Viore 15" is page 1.
        tabLayout.addTab(tabLayout.newTab().setText("Viore 08"));
        tabLayout.addTab(tabLayout.newTab().setText("Viore 15"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Initialize ViewPager and attach PagerAdapter
        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The count is taken after both addTab calls, so the adapter serves exactly 2 pages.
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 56);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);

        // Configure ViewPager and TabLayout interactions
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The page-change and tab-selected listeners keep the pager and the tabs in step in both
        // directions.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Register the back-press callback with the OnBackPressedDispatcher
        ModelsBackPressedCallback backPressedCallback = new ModelsBackPressedCallback(this, (byte) 8);
        // The callback is bound to this activity's lifecycle and is dropped when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
