/*
 * Shows a screen with four titled tabs, whose pages come from a TabPagerAdapter, plus an ad
 * container. onCreate applies the theme and inflates the layout. It then either loads an ad or
 * hides the container, according to AdsController.canServeAds. Finally it builds the tabs, sizes
 * the adapter from them, links the pager and tabs both ways, and registers a back-press callback.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.AdsController;

public class SupraTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_VALUE= 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and setContentView, so the theme is in place before any
        // view is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        View mainLayout = this.findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte)28);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        boolean noAds = AdConfig.NO_ADS;
        this.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        this.getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout adsContainer = (LinearLayout)this.findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.canServeAds()) {
            this.loadAd();
        } else {
            // 8 is View.GONE, so the empty ad container takes up no layout space when no ad can be
            // served.
            adsContainer.setVisibility(8);
        }

        this.tabLayout = (TabLayout)this.findViewById(R.id.tab_layout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Supra-Generic"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Supra-1"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Supra-2"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Supra-3"));
        // 0 is TabLayout.GRAVITY_FILL, which spreads the tabs across the available width.
        this.tabLayout.setTabGravity(0);
        ViewPager pager = (ViewPager)this.findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The count is read back after the four addTab calls, so it is 4 here; adding or removing
        // a tab above updates the adapter's count with no other edit.
        int tabCount = this.tabLayout.getTabCount();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 51);
        adapter.tabCount = tabCount;
        pager.setAdapter(adapter);
        // These two listeners keep the pager and tabs in step: a swipe moves the tab selection,
        // and a tap on a tab switches the page.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
        ModelsBackPressedCallback backPressCallback = new ModelsBackPressedCallback(this, (byte)3);
        // Passing this activity as lifecycle owner ties the callback to the activity's lifecycle,
        // so the dispatcher drops it on destroy.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
}
