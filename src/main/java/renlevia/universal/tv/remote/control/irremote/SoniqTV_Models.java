/*
 * Shows a tabbed chooser of Soniq remotes. onCreate themes the screen, inflates activity_main, and
 * loads an ad or collapses the ad area. It then adds four tabs and binds them to a ViewPager
 * through a TabPagerAdapter that is told the tab count. Two listeners keep the selected tab and
 * the visible page matched in both directions. Back presses are handled by a
 * ModelsBackPressedCallback added to the activity's dispatcher.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.Context;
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

public class SoniqTV_Models extends BaseNativeAdActivity {
    public static final int initialIndex = 0;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the theme applies to the inflated
        // views.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View main = (View) findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsHandler = new SystemBarsInsetsListener((byte) 24);
        ViewCompat.setOnApplyWindowInsetsListener(main, insetsHandler);


        //get NoAds info
        SharedPreferences purchaseDataSP = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        int noAdsPurchased = purchaseDataSP.getInt("noAds_KEY", 0);
        boolean adsAreAllowed = AdConfig.adFree;


        //Does device have IR blaster
        boolean hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        //Set up the LinearLayout used as ad space
        final LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);

        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // Collapsing the container gives its space to the tabs and pager.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Soniq Generic"));

        tabLayout.addTab(tabLayout.newTab().setText("Soniq 2142"));

        tabLayout.addTab(tabLayout.newTab().setText("Soniq E"));

        tabLayout.addTab(tabLayout.newTab().setText("Soniq O"));



        // With four tabs, GRAVITY_FILL spreads them evenly across the width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter myAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                (byte) 49);
        final int numberOfTabs = tabLayout.getTabCount();
        // The adapter's page count comes from the tabs added above, so a new model needs its
        // addTab call before this line.
        myAdapter.tabCount = (numberOfTabs);
        viewPager.setAdapter(myAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Paired with the page listener so swiping and tapping stay consistent.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 1);

        // Registered with this activity as owner, so it lives only as long as the activity.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }

}
