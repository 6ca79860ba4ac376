/*
 * Builds a screen with two labelled tabs over a swipeable pager, plus an ad area. onCreate sets
 * the theme and layout, adds an insets listener, and loads an ad or hides its container. It links
 * the tab strip and pager so each follows the other, and registers a lifecycle-bound back-press
 * callback.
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

public class NikoTV_Models extends BaseNativeAdActivity {
    public TabLayout tabLayout;
    public static final int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate and setContentView, so its effect is in place before any
        // view is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reading the shared view map makes sure its class is initialized first
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new SystemBarsInsetsListener((byte) 6));


        boolean noADS_BOOL = AdConfig.adsDisabled;

        PackageManager pm = getApplicationContext().getPackageManager();
        boolean _hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences settings_noADS = getSharedPreferences("noAds_KEY_SP", 0);
        int noADS = settings_noADS.getInt("noAds_KEY", 0);

        /** Start Composing the Layout **/
        LinearLayout adsLayout = findViewById(R.id.adsContainer_multi_remotes);

        // Without a servable ad the container becomes GONE and takes no space in the layout.
        if (AdsController.canServeAds())
            loadAd();
        else
        /*No ADS*/
            adsLayout.setVisibility(View.GONE);




        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Niko Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Niko 1"));
        // Unlike the other model screens, the tabs are centered at their natural width instead of
        // stretched to fill the strip.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Read after both tabs exist, so it is 2, and passed to the adapter so the pager shows one
        // page per tab.
        final int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 37);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);
        // Paired with the next line: a swipe selects the tab at the new index, and a tab tap
        // scrolls the pager to it.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));




        // Bound to this activity's lifecycle, so the dispatcher removes the callback once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 12));

    }
}
