/*
 * Shows a screen with two model tabs over a ViewPager, with ads and a custom back handler.
 * onCreate applies the theme, attaches an insets listener, loads an ad or hides its container,
 * then adds the tabs. It then builds a TabPagerAdapter whose page count is copied from the tab
 * count. Paired listeners keep the selected tab and the current page in step in both directions.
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

public class ElementTV_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        View main_layout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(main_layout, new SystemBarsInsetsListener((byte) 15));

        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences spn = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        spn.getInt("noAds_KEY", 0);
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // Without ads, the container is set to GONE so the tabs and pager can use its space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        // Get TabLayout instance
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // Add tabs
        tabLayout.addTab(tabLayout.newTab().setText("Element_FLX_O"));
        tabLayout.addTab(tabLayout.newTab().setText("Element_FLX_E"));

        // GRAVITY_CENTER groups the two tabs in the middle instead of stretching them across the
        // width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Get ViewPager instance
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // Prepare PagerAdapter
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Read after both addTab calls, so the count is 2 and the adapter gets one page per tab.
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 15);
        adapter.tabCount = tabCount;

        // The adapter's tabCount is set before it is attached to the pager.
        viewPager.setAdapter(adapter);

        // Attach the page change listener inside the activity
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Attach the tab selection listener inside the activity
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte)17);
        // Registering with the activity as lifecycle owner ties the callback to this activity's
        // lifecycle, so it is dropped when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
