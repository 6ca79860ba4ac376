/*
 * Shows Loewe remote layouts as swipeable tabs. onCreate applies the theme and inflates the shared
 * layout. It then hides the ad container or loads a native ad. Next it adds two tabs and binds
 * them to a ViewPager whose adapter takes its tab count from them, and it registers a back
 * callback last.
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

public class LoeweTV_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;


    public static final int DEFAULT_TAB = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so any theme it sets is active when the
        // layout inflates.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View mainView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsInsetsListener((byte) 15));
        boolean adsEnabled = AdConfig.enabled;
        boolean block_ads = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences myPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        final int noAds_check = myPrefs.getInt("noAds_KEY", 0);
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // If ads cannot be served, the container is set to GONE so it takes no space; otherwise
        // the inherited loadAd fills it.
        if (!AdsController.canServeAds()) {
            adsContainer.setVisibility(View.GONE);
        } else {
            //Carrego o anuncio nativo
            loadAd();
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Loewe Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Loewe 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 27);
        // Read after the tabs are added, so it is 2 here; a tab added later would not reach the
        // adapter.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // With the page listener on the line above, this keeps tab index and page index equal
        // whether the user swipes or taps.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 1));
    }

}
