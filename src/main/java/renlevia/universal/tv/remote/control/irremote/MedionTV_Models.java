/*
 * Builds the Medion TV model screen with four tabs, one generic and three numbered, each paired by
 * index with a ViewPager page. onCreate runs in this order: theme, layout and insets, then the ad
 * container decision and tab creation. It then sizes the adapter from the tab count, syncs tabs
 * and pager both ways and adds a lifecycle-bound back callback.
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

public class MedionTV_Models extends BaseNativeAdActivity {

    /**
     * Public and assigned in onCreate, so code reading it earlier sees null.
     */
    public TabLayout tabLayout;


    public static final int DEFAULT_TAB = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate so the layout inflated below picks up any theme it applies.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View mainView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsInsetsListener((byte) 22));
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
        tabLayout.addTab(tabLayout.newTab().setText("Medion-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Medion-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Medion-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Medion-3"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 31);
        // Four tabs exist by now, so the adapter gets 4.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // These two listeners work as a pair: the first carries swipes into the tab strip, the
        // second carries tab taps into the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 6));
    }

}
