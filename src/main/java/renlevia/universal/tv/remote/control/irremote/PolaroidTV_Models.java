/*
 * Creates a screen with five model tabs and a pager that is given the tab count, plus an ad slot
 * and a back handler. onCreate is the only method here and its order matters: the layout is set
 * before any view is looked up, the tabs are added before their count is read, and the count is
 * stored in the adapter before the adapter reaches the pager. Tab selection and page position are
 * kept in step by two listeners.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;

public class PolaroidTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Declared outside onCreate, unlike the other views, so it remains reachable from other code
     * after setup.
     */
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener((byte) 1));

        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // Hidden when ads cannot be served, so the screen shows no empty space where the ad
            // would go.
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid TLXB"));
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid FLM1511"));
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid FLM 3701"));
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid FLM1514B"));
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid TTM2401"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 43);
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        final ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 19);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
