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
 * Soniq model picker with four tabs; the page count comes from the tab count, so the two always
 * agree.
 */
public class SoniqTV_Models extends BaseNativeAdActivity {
    public static final int initialIndex = 0;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View main = (View) findViewById(R.id.main_layout);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler((byte) 24);
        WeakHashMap viewRegistry = ViewRegistry.registry;
        ViewListeners.attach(main, insetsHandler);

        StartupTasks.run();

        //get NoAds info
        SharedPreferences purchaseDataSP = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // Never used in this method; ad display depends only on AdsController.canServeAds().
        int noAdsPurchased = purchaseDataSP.getInt("noAds_KEY", 0);
        boolean adsAreAllowed = AdConfig.adFree;


        //Does device have IR blaster
        boolean hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        //Set up the LinearLayout used as ad space
        final LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);

        // If no ad can be served the container becomes GONE so it occupies no space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Tabs are created in display order and must all exist before getTabCount() is read for
        // the adapter.
        HexUtils.setTabContent(tabLayout, "Soniq Generic");

        HexUtils.setTabContent(tabLayout, "Soniq 2142");

        HexUtils.setTabContent(tabLayout, "Soniq E");

        HexUtils.setTabContent(tabLayout, "Soniq O");



        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final ModelsPagerAdapter myAdapter = new ModelsPagerAdapter(o(),
                (byte) 20);
        final int numberOfTabs = tabLayout.getTabCount();
        myAdapter.tabCount = (numberOfTabs);
        viewPager.setAdapter(myAdapter);
        // Swipes update the selected tab; taps on tabs are routed back to the pager by the
        // listener below.
        viewPager.b(new TabLayoutPageListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new PagerTabSelectedListener(viewPager, (byte) 20));

        // The byte 1 distinguishes this activity's back handling from the other brands' callbacks.
        ModelsBackCallback oc = new ModelsBackCallback(this, (byte) 1);

        b().a(this, oc);

    }

}
