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

// VideoConSTB_Models — Multiple remote models for VideoCon Set-Top Box devices
// Provides navigation between two STB remote tabs: "VideoCon-STB 1" and "STB 2"
//
// Uses ViewPager with TabLayout to show different remote UIs for each STB model
//
public class VideoConSTB_Models extends BaseNativeAdActivity {

    // Constant NO_VALUE
    public static final int NO_VALUE = 0;

    // Declare Variables
    public TabLayout tabLayout;

    // Initialize activity, UI elements, and system-specific tasks
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Apply the selected theme
        ThemeHelper.applyTheme(this);

        // The theme is applied before super.onCreate so that the views inflated by setContentView
        // below pick it up.
        super.onCreate(savedInstanceState);

        // Set activity layout
        setContentView(R.layout.activity_main);

        // Instantiate the main layout as the root view
        View rootView = findViewById(R.id.main_layout);

        // Apply system window insets to the root view to ensure content is not obscured
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 27);
        // The inset listener is installed on main_layout, so that view must exist in activity_main
        // or this call receives null.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        // Run startup initialization

        // The premium flag, the IR feature check and the stored noAds_KEY value are read here, but
        // only AdsController.shouldShowAds decides below whether the banner loads.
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
            // With ads off, the container is set to GONE rather than INVISIBLE so it gives up its
            // layout space.
            adContainer.setVisibility(View.GONE);
        }

        // Initialize TabLayout and add tabs
        tabLayout = findViewById(R.id.tab_layout);
        // Tab order defines page order: tab 0 is the first model and tab 1 the second, matching
        // the adapter positions.
        tabLayout.addTab(tabLayout.newTab().setText("VideoCon-STB 1"));
        tabLayout.addTab(tabLayout.newTab().setText("STB 2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Initialize ViewPager and attach PagerAdapter
        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tab count is read after both tabs are added, so the adapter is sized to 2; adding a
        // tab later would not grow the pager.
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 55);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);

        // Configure ViewPager and TabLayout interactions
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The two listeners keep pager and tabs in step both ways: swiping moves the tab
        // indicator, and tapping a tab moves the pager.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Register the back-press callback with the OnBackPressedDispatcher
        ModelsBackPressedCallback backPressedCallback = new ModelsBackPressedCallback(this, (byte) 7);
        // Registering with this activity as owner ties the callback to its lifecycle, so it is
        // removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
