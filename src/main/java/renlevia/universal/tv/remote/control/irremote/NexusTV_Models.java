/*
 * Builds a screen with two labelled tabs over a swipeable pager, plus an ad area. onCreate applies
 * the theme, inflates the shared layout and sets an insets listener. It then loads an ad or hides
 * the ad container, and links the tab strip and pager in both directions. Last, it adds a
 * back-press callback bound to the activity lifecycle.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class NexusTV_Models extends BaseNativeAdActivity {
    public TabLayout tabLayout;
    public static final int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and setContentView, so its effect is in place before the
        // layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reading the shared view map makes sure its class is initialized first
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new SystemBarsInsetsListener((byte) 4));


        boolean noADS_BOOL = AdConfig.adsDisabled;

        PackageManager pm = getApplicationContext().getPackageManager();
        boolean _hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences settings_noADS = getSharedPreferences("noAds_KEY_SP", 0);
        int noADS = settings_noADS.getInt("noAds_KEY", 0);

        /** Start Composing the Layout **/
        LinearLayout adsLayout = findViewById(R.id.adsContainer_multi_remotes);

        // If no ad can be served, GONE removes the container from the layout entirely instead of
        // leaving an empty gap above the tabs.
        if (AdsController.canServeAds())
            loadAd();
        else
        /*No ADS*/
            adsLayout.setVisibility(View.GONE);




        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Nexus-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Nexus-1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Taken after both tabs are added, so it is 2; the adapter uses it as its page count,
        // keeping tabs and pages equal in number.
        final int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 36);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);
        // Two-way link: a page swipe selects the matching tab, and the next line makes a tab tap
        // move the pager to the same index.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));




        // Tied to this activity's lifecycle, so the callback is removed from the dispatcher once
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 11));

    }
}
