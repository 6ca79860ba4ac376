/*
 * Shows a screen of three remote-model tabs backed by a swipeable pager, with an optional ad area
 * and a custom back-press handler. onCreate applies the theme, inflates the layout, registers a
 * window-insets listener and loads the ad or hides its container. It then builds the tabs and
 * hands their count to the pager adapter. Last, it links tab and pager selection in both
 * directions and registers the back handler.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.AdsController;

public class HyundaiTV_Models extends BaseNativeAdActivity {
    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {

        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        ThemeHelper.applyTheme(this);

        super.onCreate(bundle);

        setContentView(renlevia.universal.tv.remote.control.R.layout.activity_main);

        View mainLayout = findViewById(renlevia.universal.tv.remote.control.R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 25);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        boolean adsEnabled = AdConfig.adsEnabled;

        PackageManager packageManager = getApplicationContext().getPackageManager();
        boolean hasSystemFeature = packageManager.hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);

        LinearLayout linearLayout = findViewById(renlevia.universal.tv.remote.control.R.id.adsContainer_multi_remotes);
        // When ads cannot be served, the container is set to GONE so it takes no layout space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        tabLayout = findViewById(renlevia.universal.tv.remote.control.R.id.tab_layout);

        // Tab order sets the positions: Hyundai-Generic is 0, Hyundai-1 is 1, Hyundai-2 is 2.
        tabLayout.addTab(tabLayout.newTab().setText("Hyundai-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Hyundai-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Hyundai-2"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        ViewPager viewPager = findViewById(renlevia.universal.tv.remote.control.R.id.pager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager, (byte) 23);

        // The tab count (three here) is copied into the adapter before it is attached to the
        // pager.
        tabPagerAdapter.tabCount = tabLayout.getTabCount();

        viewPager.setAdapter(tabPagerAdapter);

        // Swiping the pager updates the selected tab, and selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 27);
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
