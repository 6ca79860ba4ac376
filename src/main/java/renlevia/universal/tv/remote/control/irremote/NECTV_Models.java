/*
 * Shows a tabbed picker for five remote models, NEC-1 through NEC-5, over a ViewPager whose pages
 * come from a TabPagerAdapter built with a selector value. onCreate applies the theme before
 * inflating, fits the layout to the system bars, and either loads ads or collapses the ad
 * container. It then connects the tabs and the pager in both directions and registers a back-press
 * callback bound to this activity's lifecycle.
 */
package renlevia.universal.tv.remote.control.irremote;

import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class NECTV_Models extends BaseNativeAdActivity {

    public static final int initialTab = 0;

    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new SystemBarsInsetsListener((byte) 1));
        boolean adsDisabled = AdConfig.adsDisabled;

        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences pref = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE); // 0 - for private mode
        pref.getInt("noAds_KEY", 0);

        LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When ads can't be served, the container becomes GONE, freeing its space for the tabs.
        if (AdsController.canServeAds()) {
            loadAd();
        } else
            adContainer.setVisibility(View.GONE);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("NEC-1"));
        tabLayout.addTab(tabLayout.newTab().setText("NEC-2"));
        tabLayout.addTab(tabLayout.newTab().setText("NEC-3"));
        tabLayout.addTab(tabLayout.newTab().setText("NEC-4"));
        tabLayout.addTab(tabLayout.newTab().setText("NEC-5"));
        // Centre gravity groups all five tabs in the middle of the bar instead of stretching them
        // across it.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 34);
        // Read after all five tabs are added, so the pager gets five pages in the same order as
        // the labels; adding or removing a tab later means updating this count too.
        adapter.tabCount = tabLayout.getTabCount();
        pager.setAdapter(adapter);
        // The page-change listener selects the tab for a swiped page, and the tab listener on the
        // next line moves the pager for a tapped tab.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        // Tied to this activity as lifecycle owner, so the callback lives only as long as the
        // activity.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 9));


    }

}
