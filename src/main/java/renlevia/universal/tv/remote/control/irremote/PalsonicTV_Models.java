/*
 * Builds a two-tab model screen on the same pattern: inflate the layout, handle system-bar insets,
 * show or hide the ad slot, then wire a tab strip to a view pager and install a back handler. The
 * tab strip is the source of the page count, which is copied into the adapter before the adapter
 * is attached. Tab taps and page swipes each update the other through a paired set of listeners.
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

public class PalsonicTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener((byte) 25));

        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        // Decides the ad slot each time the activity is created: loadAd from the base activity
        // when ads can be served, otherwise the container is hidden.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Palsonic Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Palsonic 1"));
        // Centers the two tabs instead of stretching them across the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 40);
        // Two tabs give tabCount 2, so positions 0 and 1, in the order added above.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        final ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 16);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
