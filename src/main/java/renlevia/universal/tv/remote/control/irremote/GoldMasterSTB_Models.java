/*
 * Builds a two-tab model picker screen. It applies the theme and window insets and shows or hides
 * the ad container. It then adds two named tabs, passes their count to a TabPagerAdapter, and
 * links the ViewPager with the TabLayout in both directions. A ModelsBackPressedCallback on the
 * OnBackPressedDispatcher takes over back presses.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;
import unnamed.ThemeHelper;
import unnamed.BaseNativeAdActivity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdPolicy;

public class GoldMasterSTB_Models extends BaseNativeAdActivity {
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Handle system insets (status bar, navigation bar, display cutout)
        View mainLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 14);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        boolean noAds = AdConfig.noAds;
        getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        LinearLayout adsContainerMultiRemotes = findViewById(R.id.adsContainer_multi_remotes);
        // When ads are not allowed, the multi-remote ad container is set to GONE and takes no
        // space.
        if (AdPolicy.canServeAds()) {
            loadAd();
        }
        else {
            adsContainerMultiRemotes.setVisibility(View.GONE);
        }

        tabLayout = findViewById( R.id.tab_layout );
        tabLayout.addTab(tabLayout.newTab().setText("GoldMaster-1"));
        tabLayout.addTab(tabLayout.newTab().setText("GoldMaster-2"));
        // GRAVITY_FILL spreads the two tabs across the full width of the tab strip.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 18);
        // Taken after both addTab calls, so it is 2, and set before setAdapter so the pager gets
        // the final page count.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // Paired listeners: a page swipe updates the selected tab, and a tab tap scrolls the pager
        // to the matching page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener( tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 22);
        // Added with this activity as the LifecycleOwner, so the callback follows the activity's
        // lifecycle and is removed once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    public static final int defaultValue = 0;
}
