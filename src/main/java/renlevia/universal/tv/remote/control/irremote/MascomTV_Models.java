/*
 * Lets the user choose among Mascom remote layouts: a generic tab and four numbered ones, shown in
 * a ViewPager whose adapter gets its own byte code and the tab count. Theme, layout and insets are
 * set up first, and then the ad slot is hidden or filled. Tabs and pages are bound to each other
 * before a back callback is added.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class MascomTV_Models extends BaseNativeAdActivity {

    /**
     * Null until onCreate assigns it from the layout.
     */
    public TabLayout tabLayout;


    public static final int DEFAULT_TAB = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must stay ahead of super.onCreate and setContentView, otherwise the views would inflate
        // before any theme it sets.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View mainView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsInsetsListener((byte) 20));
        boolean adsEnabled = AdConfig.enabled;
        boolean block_ads = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences myPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        final int noAds_check = myPrefs.getInt("noAds_KEY", 0);
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        if (!AdsController.canServeAds()) {
            adsContainer.setVisibility(View.GONE);
        } else {
            //Carrego o anuncio nativo
            loadAd();
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-3"));
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-4"));
        // FILL lets the tabs stretch over the available width rather than clustering in the
        // center.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 29);
        // Read after the tabs exist, so the adapter is handed 5.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tab taps set the pager's current item to the tab's position, mirroring the page listener
        // on the line above.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 4));
    }
}
