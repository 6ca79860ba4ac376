package renlevia.universal.tv.remote.control.irremote;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.AppSetup;
import unnamed.Assertions;
import unnamed.BaseNativeAdActivity;
import unnamed.HexUtils;
import unnamed.ModelsPagerAdapter;
import unnamed.PagerTabListener;
import unnamed.ResultObserver;
import unnamed.a05;
import unnamed.li5;
import unnamed.ns0;

/**
 * Screen listing the Orion model tabs, each backed by one ViewPager page; DEFAULT_INDEX 0 is the
 * first tab, "Orion-1".
 */
public class OrionTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ns0.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        li5.c(rootView, new Assertions((byte) 18));

        AppSetup.prepare();
        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When ads are off, the container is set to GONE so it takes no layout space instead of
        // leaving an empty strip.
        if (AdsController.shouldShowAds()) {
            addAdsToLayout();
        } else {
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // Tab order is page order: the tab at position n selects page n, so reordering tabs
        // reorders which page each label opens.
        HexUtils.addTab(tabLayout, "Orion-1");
        HexUtils.addTab(tabLayout, "Orion-2");
        HexUtils.addTab(tabLayout, "Orion-3");
        HexUtils.addTab(tabLayout, "Orion-4");
        HexUtils.addTab(tabLayout, "Orion-5");
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter and the tab listener below take the same byte, 10; change both together.
        final ModelsPagerAdapter pagerAdapter = new ModelsPagerAdapter(o(), (byte) 10);
        // Must run after every addTab and before setAdapter, or the pager holds a different page
        // count than there are tabs.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new a05(tabLayout));
        tabLayout.setOnTabSelectedListener(new PagerTabListener(viewPager, (byte) 10));

        final ResultObserver backCallback = new ResultObserver(this, (byte) 15);
        b().a(this, backCallback);
    }
}
