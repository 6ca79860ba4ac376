/*
 * Shows a tabbed screen of remote models. onCreate applies the theme, inflates the shared
 * multi-remote layout, hides the ad container when ads cannot be served, then adds two tabs and
 * links them both ways to a ViewPager. The pager adapter takes its page count from the tab count,
 * so the tabs are added before the adapter is set. Back presses go to a ModelsBackPressedCallback
 * registered on the back dispatcher.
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

public class DickSmith_Models extends BaseNativeAdActivity {
    public static final int DEFAULT_MODE = 0;
    public TabLayout tabLayout;
    /**
     * Displays different IR remotes based on selected tab
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mianLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener applyinsets_dr = new SystemBarsInsetsListener((byte) 27);
        ViewCompat.setOnApplyWindowInsetsListener(mianLayout, applyinsets_dr);


        boolean adsRemoved = AdConfig.adsRemoved;

        getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences prefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        prefs.getInt("noAds_KEY", 0);

        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);

        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // With no ads to serve, the container is set to GONE so the tabs and pager take its
            // space.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("DickSmith Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("DickSmith 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 12);
        // Read after both addTab calls, so the adapter is given 2 pages.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // This listener and the tab listener below keep the selected tab and the visible page in
        // step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback callback = new ModelsBackPressedCallback(this, (byte) 14);
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        getOnBackPressedDispatcher().addCallback(this, callback);

    }


}
