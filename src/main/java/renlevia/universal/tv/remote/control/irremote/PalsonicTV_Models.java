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

public class PalsonicTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ns0.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        li5.c(rootView, new Assertions((byte) 25));

        AppSetup.prepare();
        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When ads are off, hiding the container with GONE removes its space from the layout
        // entirely.
        if (AdsController.shouldShowAds()) {
            addAdsToLayout();
        } else {
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // Tab position equals page index, so the generic tab must stay first to remain page 0.
        HexUtils.addTab(tabLayout, "Palsonic Generic");
        HexUtils.addTab(tabLayout, "Palsonic 1");
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        // Byte 11 is shared with the PagerTabListener below; the two must carry the same value.
        final ModelsPagerAdapter pagerAdapter = new ModelsPagerAdapter(o(), (byte) 11);
        // Set after both tabs exist and before setAdapter, so the page count is 2 and matches the
        // tabs.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new a05(tabLayout));
        tabLayout.setOnTabSelectedListener(new PagerTabListener(viewPager, (byte) 11));

        final ResultObserver backCallback = new ResultObserver(this, (byte) 16);
        b().a(this, backCallback);
    }
}
