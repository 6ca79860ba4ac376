/*
 * Shows a tabbed chooser of Skyworth remotes. It applies the theme, inflates activity_main, and
 * loads an ad or hides the ad area. It then adds two tabs and binds them to a ViewPager through a
 * TabPagerAdapter given the tab count. Page and tab listeners keep the two in step, and a
 * ModelsBackPressedCallback takes over back presses for the life of the activity.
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

public class SkyworthTV_Models extends BaseNativeAdActivity {
    public static final int initialIndex = 0;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must come before super.onCreate and setContentView to affect the inflated
        // views.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View main = (View) findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsHandler = new SystemBarsInsetsListener((byte) 23);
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
            // When ads cannot be served, the container is removed from the layout rather than left
            // empty.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Skyworth E"));

        tabLayout.addTab(tabLayout.newTab().setText("Skyworth O"));



        // GRAVITY_FILL stretches the two tabs to share the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter myAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                (byte) 48);
        final int numberOfTabs = tabLayout.getTabCount();
        // Set before setAdapter so the page count matches the tab count; later addTab calls would
        // not be reflected.
        myAdapter.tabCount = (numberOfTabs);
        viewPager.setAdapter(myAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tab taps move the pager, and the listener above moves the tab indicator on swipes.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));


        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 0);

        // Tied to this activity's lifecycle, so it is unregistered on destroy.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }
}
