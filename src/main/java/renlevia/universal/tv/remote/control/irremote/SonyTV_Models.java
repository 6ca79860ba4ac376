/*
 * Shows a tabbed chooser of Sony remotes. onCreate themes the screen, inflates activity_main, and
 * loads an ad or hides the ad area. It then adds seven tabs and binds them to a ViewPager through
 * a TabPagerAdapter that receives the tab count. Two listeners keep the selected tab and the shown
 * page in step, and a ModelsBackPressedCallback registered with the dispatcher handles back
 * presses.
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

public class SonyTV_Models extends BaseNativeAdActivity {
    public static final int initialIndex = 0;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView to reach the inflated
        // views.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View main = (View) findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsHandler = new SystemBarsInsetsListener((byte) 25);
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
            // Hiding with GONE lets the tabs and pager take the ad area's space.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Universal"));

        tabLayout.addTab(tabLayout.newTab().setText("RM-Y118"));

        tabLayout.addTab(tabLayout.newTab().setText("RM-921"));

        tabLayout.addTab(tabLayout.newTab().setText("RM-724"));

        tabLayout.addTab(tabLayout.newTab().setText("RM-Y128A"));

        tabLayout.addTab(tabLayout.newTab().setText("RM-Y128B"));

        tabLayout.addTab(tabLayout.newTab().setText("RM-Y114A"));



        // GRAVITY_FILL makes all seven tabs share the width equally, so long labels may be
        // squeezed.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter myAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                (byte) 50);
        final int numberOfTabs = tabLayout.getTabCount();
        // The count is read after the last addTab and given to the adapter before setAdapter, so
        // the seven pages line up with the seven tabs; reordering these lines would break that
        // match.
        myAdapter.tabCount = (numberOfTabs);
        viewPager.setAdapter(myAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tab selection drives the pager, and the page listener above drives the tab, so both stay
        // in sync.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 2);

        // Added with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
