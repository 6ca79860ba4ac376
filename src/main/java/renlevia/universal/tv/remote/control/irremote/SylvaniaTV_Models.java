/*
 * Builds a screen with three titled tabs over a pager whose pages come from TabPagerAdapter, and
 * shows or hides an ad container. onCreate sets the theme, layout and insets listener first. It
 * then decides on ads, creates the tabs, gives the adapter their count before attaching it, and
 * cross-links the pager and tabs. Back presses go to a ModelsBackPressedCallback registered
 * against this activity.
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

public class SylvaniaTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_VALUE= 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied ahead of super.onCreate and setContentView so that inflated views
        // pick it up.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        View mainLayout = this.findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte)29);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        boolean noAds = AdConfig.NO_ADS;
        this.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        this.getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout adsContainer = (LinearLayout)this.findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.canServeAds()) {
            this.loadAd();
        } else {
            // 8 is View.GONE, which removes the unused container from the layout entirely.
            adsContainer.setVisibility(8);
        }

        this.tabLayout = (TabLayout)this.findViewById(R.id.tab_layout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Universal"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("TV-0150"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("STR-2127S"));
        this.tabLayout.setTabGravity(0);
        ViewPager pager = (ViewPager)this.findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The count comes from the tabs added above, which is 3 here, so the adapter always
        // matches the visible tab row.
        int tabCount = this.tabLayout.getTabCount();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 52);
        adapter.tabCount = tabCount;
        pager.setAdapter(adapter);
        // Syncing runs both ways: page swipes update the selected tab, and tab taps move the
        // pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
        ModelsBackPressedCallback backPressCallback = new ModelsBackPressedCallback(this, (byte)4);
        // Registered with this activity as lifecycle owner, the callback lives only as long as the
        // activity.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
}
