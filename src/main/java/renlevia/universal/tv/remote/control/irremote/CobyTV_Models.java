package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.Context;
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

/**
 * Activity that shows the Coby TV remotes as swipeable tabs, one page
 * per model, backed by a {@link TabPagerAdapter}.
 */
public class CobyTV_Models extends BaseNativeAdActivity {

    /**
     * Used as the default when the ad preference is read below.
     */
    public static final int ZERO_INDEX = 0;

    /**
     * The tabs naming each remote model.
     */
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // set the default theme
        ThemeHelper.applyTheme(this);

        // pass the generated bundle to the super class
        super.onCreate(savedInstanceState);


        // set the layout
        setContentView(R.layout.activity_main);
        // The root view gets the insets listener so the content is laid out clear of the system
        // bars.
        View main = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 24);
        ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);

        // Ads are set up here, before the check below decides whether a banner is loaded.

        boolean defaultCheckSharedPreference = AdConfig.hideAds;

        // This result and the preference read below are not kept, so neither one affects this
        // screen.
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", ZERO_INDEX);

        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // show a banner ad when ads can be served, otherwise hide the ad space
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // The container is GONE rather than hidden, so the tabs and pager can take its space.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);

        // one tab per remote model
        tabLayout.addTab(tabLayout.newTab().setText("Coby-Generic"));
        // The tab order sets the page order. With four tabs the pages are indexed 0 to 3, in the
        // order they are added here.
        tabLayout.addTab(tabLayout.newTab().setText("Coby-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Coby-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Coby-3"));

        // Fill gravity spreads these four tabs across the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // create the pager layout
        final ViewPager viewPager = findViewById(R.id.pager);

        // create an adaptor for the page views
        FragmentManager fragmentManager = getSupportFragmentManager();
        // This must be read after every addTab call. A tab added later would have no page in the
        // adapter.
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 10);
        // The adapter shows exactly tabCount pages, one for each tab.
        adapter.tabCount = tabCount;
        // set the pager adaptor to the pager adaptor we created above
        viewPager.setAdapter(adapter);

        // keep the tabs and the pager in sync
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // This listener moves the pager when a tab is tapped. The page listener above does the
        // reverse, so the two stay in step in both directions.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 12);
        // The shutdown action is tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    } //  end onCreate
}
