/*
 * Builds the Logik model picker. After theming and inflating the shared layout, it either hides
 * the ad slot or loads a native ad. It then creates six tabs, one generic and five numbered, and
 * hands their count to a ViewPager adapter so each tab matches the page at the same index. Swipes
 * and tab taps stay in step both ways, and a back handler is added for the activity's lifetime.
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

public class LogikTV_Models extends BaseNativeAdActivity {

    /**
     * Set in onCreate, so it is null before then.
     */
    public TabLayout tabLayout;


    public static final int DEFAULT_TAB = 0;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View mainView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsInsetsListener((byte) 17));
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
        tabLayout.addTab(tabLayout.newTab().setText("Logik-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-3"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-4"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-5"));
        // CENTER groups the tabs in the middle instead of stretching them across the width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 28);
        // Taken after all six addTab calls, so the adapter sees 6; moving this above the addTab
        // calls would change the count.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 2));
    }
}
