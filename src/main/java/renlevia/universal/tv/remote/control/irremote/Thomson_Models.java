/*
 * Activity that shows Thomson remote layouts in a two-tab pager and, when ads can be served, loads
 * an ad into its container. In onCreate the theme is applied, the layout is inflated and
 * system-bar insets are handled, and the ad container is either filled or hidden. The tabs are
 * then built and a pager adapter is sized from the tab count. Listeners keep tabs and pages in
 * step, and a back-press callback is registered last.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import renlevia.universal.tv.remote.control.R;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class Thomson_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;

    public static final int DEFAULT_TAB_POSITION = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView, so the views
        // inflated here pick it up.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View mainLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 9);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        boolean adsEnabled = AdConfig.enabled;

        boolean hasIRemitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", 0);

        boolean isNoAds = (sharedPreferences.getInt("noAds_KEY", 0) != 0);
        final LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When no ad can be served, GONE removes the container from the layout, so it takes no
        // space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Thomson-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Thomson-1"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The count is read only after both addTab calls, so the adapter gets 2; moving this line
        // above them would give a smaller page count.
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 54);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);

        // Each listener covers one direction: swiping the pager selects the matching tab, and
        // tapping a tab moves the pager to that page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback callback = new ModelsBackPressedCallback(this, (byte) 6);
        // Passing the activity as lifecycle owner ties the callback to this screen's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
