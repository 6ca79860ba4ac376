/*
 * Builds a screen with three labelled tabs backed by a swipeable pager, plus an ad area. onCreate
 * applies the theme, inflates the layout and attaches a window-insets listener. It then either
 * loads an ad or collapses the ad container, links the tab strip and the pager so each follows the
 * other, and registers a back-press callback tied to this activity's lifecycle.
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

public class NextSTB_Models extends BaseNativeAdActivity {
    public TabLayout tabLayout;
    public static final int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Called ahead of super.onCreate and setContentView, so whatever it changes is in place
        // before any view of the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reading the shared view map makes sure its class is initialized first
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new SystemBarsInsetsListener((byte) 3));


        boolean noADS_BOOL = AdConfig.adsDisabled;

        PackageManager pm = getApplicationContext().getPackageManager();
        boolean _hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences settings_noADS = getSharedPreferences("noAds_KEY_SP", 0);
        int noADS = settings_noADS.getInt("noAds_KEY", 0);

        /** Start Composing the Layout **/
        LinearLayout adsLayout = findViewById(R.id.adsContainer_multi_remotes);

        // When ads can't be served the container is set to GONE, so it takes no space and the tabs
        // and pager get the whole screen.
        if (AdsController.canServeAds())
            loadAd();
        else
        /*No ADS*/
            adsLayout.setVisibility(View.GONE);




        // The tab texts here are the only labels shown; the pages themselves come from the adapter
        // created below.
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Next-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Next-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Next-2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Read only after the three addTab calls, so it is 3 here; the adapter is given this count
        // so the pager has exactly one page per tab.
        final int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 35);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);
        // Together with the next line this keeps both widgets in step: swiping the pager selects
        // the tab at the same index, and picking a tab scrolls the pager there.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));




        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // on its own once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 10));

    }
}
