/*
 * Presents Magnavox remotes as tabs: a generic entry followed by four model numbers. onCreate sets
 * the theme before the layout is inflated and decides whether the ad container stays. It then
 * builds the tabs, sizes the pager adapter from them and links pager and tab strip so selection
 * stays in step. The back callback is registered last.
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

public class MagnavoxTV_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;

    /**
     * Index 0 is the Generic tab, the first one added in onCreate.
     */
    public static final int DEFAULT_TAB = 0;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View mainView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsInsetsListener((byte) 18));
        boolean adsEnabled = AdConfig.enabled;
        boolean block_ads = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences myPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        final int noAds_check = myPrefs.getInt("noAds_KEY", 0);
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // A false result hides the container with GONE so it leaves no gap; only the other branch
        // requests an ad.
        if (!AdsController.canServeAds()) {
            adsContainer.setVisibility(View.GONE);
        } else {
            //Carrego o anuncio nativo
            loadAd();
        }


        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("15Mf050v17"));
        tabLayout.addTab(tabLayout.newTab().setText("15MF605T"));
        tabLayout.addTab(tabLayout.newTab().setText("42MF230A37"));
        tabLayout.addTab(tabLayout.newTab().setText("37MF337B"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 60);
        // Equals 5 here because it is read after the five addTab calls above.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // Swiping the pager moves the tab indicator; the next line does the reverse when a tab is
        // tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // With this activity as owner, the callback is enabled only while the activity is at least
        // started.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 3));
    }
}
