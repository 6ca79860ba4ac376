/*
 * Shows a tabbed chooser of Sinotec remotes. onCreate applies the theme, inflates the shared
 * activity_main layout, and either loads an ad or hides the ad area. It then adds two tabs and
 * binds them to a ViewPager driven by a TabPagerAdapter. The adapter is given the tab count, and
 * two listeners keep the selected tab and the visible page in step in both directions. Back
 * presses go through a ModelsBackPressedCallback registered with the activity's dispatcher.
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

public class Sinotec_Models extends BaseNativeAdActivity {
    public static final int initialIndex = 0;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View main = (View) findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsHandler = new SystemBarsInsetsListener((byte) 22);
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
            // GONE lets the tabs and pager take the ad area's space.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Sinotec Generic"));

        tabLayout.addTab(tabLayout.newTab().setText("Sinotec 1"));



        // GRAVITY_CENTER groups the tabs in the middle instead of stretching them across the
        // width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter myAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                (byte) 47);
        final int numberOfTabs = tabLayout.getTabCount();
        // The count is copied before setAdapter, so the pager sees the same number of pages as
        // tabs; any tab added after this point would have no matching page.
        myAdapter.tabCount = (numberOfTabs);
        viewPager.setAdapter(myAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Together with the page listener above, this keeps swiping and tab taps in sync.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));


        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 29);

        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);


    }


}
