/*
 * Shows a screen of ten model tabs over a ViewPager, with ads and a custom back handler. onCreate
 * applies the theme, attaches an insets listener, and either loads an ad or hides the ad
 * container. It then adds the tabs, creates a TabPagerAdapter whose page count comes from the
 * number of tabs, and links tab selection and page swipes so each follows the other. Back presses
 * go through a callback registered with the dispatcher.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;

import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class EmersonTV_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        View main_layout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(main_layout, new SystemBarsInsetsListener((byte) 16));

        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences spn = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        spn.getInt("noAds_KEY", 0);
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // If ads can't be served, the container is set to GONE instead of being left empty.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        // Get TabLayout instance
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // Add tabs
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-Generic"));
        // Tabs are added in order, and a tab's position is the page index the pager selects for
        // it.
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-13in"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-TC-1375"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-65"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-134"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-LC195A"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-LC195B"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-LC320A"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-LC320B"));

        // GRAVITY_FILL spreads the tabs across the available width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Get ViewPager instance
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // Prepare PagerAdapter
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Read after all ten addTab calls, so the adapter is given 10 pages, one per tab.
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 16);
        // Set before setAdapter, so the count is in place when the pager is attached.
        adapter.tabCount = tabCount;

        viewPager.setAdapter(adapter);

        // Attach the page change listener inside the activity
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Attach the tab selection listener inside the activity
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte)18);
        // Added with the activity as lifecycle owner, so the callback follows this activity's
        // lifecycle and is dropped when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
