/*
 * Shows Medion set-top-box remote layouts as seven tabs, one generic and six numbered, backed by a
 * ViewPager. onCreate themes the activity and inflates the shared layout with an insets listener.
 * It loads a native ad only when AdsController allows it and otherwise collapses the container.
 * The adapter's tab count is copied from the tab strip after all tabs exist, and two listeners
 * keep page and tab selection the same.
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

public class MedionSTB_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;


    public static final int DEFAULT_TAB = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View mainView = findViewById(R.id.main_layout);
        // Attached to the root layout view, so window insets dispatched to that view go to this
        // listener.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsInsetsListener((byte) 21));
        boolean adsEnabled = AdConfig.enabled;
        boolean block_ads = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences myPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        final int noAds_check = myPrefs.getInt("noAds_KEY", 0);
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // Ad loading is skipped entirely on this branch, and GONE removes the empty container from
        // the layout.
        if (!AdsController.canServeAds()) {
            adsContainer.setVisibility(View.GONE);
        } else {
            //Carrego o anuncio nativo
            loadAd();
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("MedionSTB-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("MedionSTB-1"));
        tabLayout.addTab(tabLayout.newTab().setText("MedionSTB-2"));
        tabLayout.addTab(tabLayout.newTab().setText("MedionSTB-3"));
        tabLayout.addTab(tabLayout.newTab().setText("MedionSTB-4"));
        tabLayout.addTab(tabLayout.newTab().setText("MedionSTB-5"));
        tabLayout.addTab(tabLayout.newTab().setText("MedionSTB-6"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 30);
        // Copying getTabCount after the seven addTab calls gives 7; tabs added after this line
        // would leave the count stale.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Added with this activity as owner, so it follows the activity's lifecycle and needs no
        // manual removal.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 5));
    }
}
