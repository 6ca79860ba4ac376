/*
 * Sets up a screen that lists two Daewoo remote models as tabs over a ViewPager. onCreate applies
 * the theme before super.onCreate and the layout, attaches an insets listener to the main layout,
 * then either loads an ad or removes the ad container, depending on AdsController.canServeAds().
 * The pager's adapter is given the tab count read from the TabLayout, and a pair of listeners
 * keeps the selected tab and the pager's current page in step. Back presses go to a
 * ModelsBackPressedCallback registered with this activity as its lifecycle owner.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;
import unnamed.BaseNativeAdActivity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.ThemeHelper;

public class DaewooTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0x0;
    public TabLayout tabView;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applies the theme
        ThemeHelper.applyTheme(this);

        //--
        super.onCreate(savedInstanceState);
        setContentView(renlevia.universal.tv.remote.control.R.layout.activity_main);

        // Insets listener on the top layout
        View v = findViewById(renlevia.universal.tv.remote.control.R.id.main_layout);

        ViewCompat.setOnApplyWindowInsetsListener(v, new SystemBarsInsetsListener((byte) 19));

        // Init ad SDK
        boolean adsDisabled = AdConfig.adsDisabled;

        //checks if phone supports Ir-Blaster
        getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);



        // Get noAds Status
        SharedPreferences checkAdsStatus = getSharedPreferences("noAds_KEY_SP", 0);
        checkAdsStatus.getInt("noAds_KEY", 0);


        //-- ad management
        LinearLayout adsContainer = (LinearLayout) findViewById(renlevia.universal.tv.remote.control.R.id.adsContainer_multi_remotes);

        // When ads cannot be served, the container is set to GONE, so it is taken out of the
        // layout and uses no space.
        if (AdsController.canServeAds()) {
            loadAd();

        } else {
            adsContainer.setVisibility(View.GONE);
        }
        //-- ADS end




        //Initialize Tab Layout
        tabView = findViewById(renlevia.universal.tv.remote.control.R.id.tab_layout);

        // new tab names here
        tabView.addTab(tabView.newTab().setText("Daewoo Generic"));
        // All tabs are added before the adapter reads getTabCount below; a tab added later would
        // not change adapter.tabCount, which is assigned only once.
        tabView.addTab(tabView.newTab().setText("Daewoo CTS2090"));

        // Center the tabs
        tabView.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Set up dynamic ViewPager by adding as many views as tabs
        final ViewPager pager = (ViewPager) findViewById(renlevia.universal.tv.remote.control.R.id.pager);

        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 11);
        adapter.tabCount = tabView.getTabCount();
        pager.setAdapter(adapter);
        // These two listeners link the views both ways: swiping the pager selects the matching
        // tab, and selecting a tab moves the pager to that page.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabView));
        tabView.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        // Back press handling
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 13));
    }


}
