package renlevia.universal.tv.remote.control.irremote;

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
import unnamed.HexUtils;
import unnamed.ModelsBackCallback;
import unnamed.ModelsPagerAdapter;
import unnamed.PagerTabSelectedListener;
import unnamed.StartupTasks;
import unnamed.TabLayoutPageListener;
import unnamed.ThemeHelper;
import unnamed.ViewListeners;
import unnamed.ViewRegistry;
import unnamed.WindowInsetsHandler;

/**
 * Sony model picker with seven tabs, one per remote; GRAVITY_FILL spreads the tabs across the
 * available width.
 */
public class SonyTV_Models extends BaseNativeAdActivity {
    public static final int initialIndex = 0;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View main = (View) findViewById(R.id.main_layout);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler((byte) 25);
        WeakHashMap viewRegistry = ViewRegistry.registry;
        ViewListeners.attach(main, insetsHandler);

        StartupTasks.run();

        //get NoAds info
        SharedPreferences purchaseDataSP = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // Stored purchase flag that is read but never consulted; AdsController.canServeAds()
        // decides instead.
        int noAdsPurchased = purchaseDataSP.getInt("noAds_KEY", 0);
        boolean adsAreAllowed = AdConfig.adFree;


        //Does device have IR blaster
        boolean hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        //Set up the LinearLayout used as ad space
        final LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);

        // The container is set to GONE, not INVISIBLE, when ads are off, so no blank band remains.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Adding, removing or reordering these tabs changes both the page count and which page
        // each tab opens, because the adapter works by index.
        HexUtils.setTabContent(tabLayout, "Universal");

        HexUtils.setTabContent(tabLayout, "RM-Y118");

        HexUtils.setTabContent(tabLayout, "RM-921");

        HexUtils.setTabContent(tabLayout, "RM-724");

        HexUtils.setTabContent(tabLayout, "RM-Y128A");

        HexUtils.setTabContent(tabLayout, "RM-Y128B");

        HexUtils.setTabContent(tabLayout, "RM-Y114A");



        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The value 21 must match the PagerTabSelectedListener argument below, which uses the same
        // value.
        final ModelsPagerAdapter myAdapter = new ModelsPagerAdapter(o(),
                (byte) 21);
        final int numberOfTabs = tabLayout.getTabCount();
        myAdapter.tabCount = (numberOfTabs);
        viewPager.setAdapter(myAdapter);
        // Keeps the tab strip following page swipes; the tab listener below moves the pager when a
        // tab is tapped.
        viewPager.b(new TabLayoutPageListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new PagerTabSelectedListener(viewPager, (byte) 21));

        // The byte 2 selects this activity's variant of ModelsBackCallback, registered with this
        // activity as lifecycle owner.
        ModelsBackCallback oc = new ModelsBackCallback(this, (byte) 2);

        b().a(this, oc);
    }
}
