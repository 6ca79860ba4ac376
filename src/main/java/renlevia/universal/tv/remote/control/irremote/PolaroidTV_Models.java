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
import unnamed.BaseNativeAdActivity;
import unnamed.ExceptionThrower;
import unnamed.HexUtils;
import unnamed.ModelsPagerAdapter;
import unnamed.PagerTabListener;
import unnamed.ResultObserver;
import unnamed.a05;
import unnamed.li5;
import unnamed.ns0;

/**
 * Screen listing Polaroid model tabs; DEFAULT_INDEX 0 is the first tab, "Polaroid TLXB".
 */
public class PolaroidTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ns0.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        li5.c(rootView, new ExceptionThrower((byte) 1));

        AppSetup.prepare();
        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        // With ads off, the container is set to GONE so the layout reclaims its space.
        if (AdsController.shouldShowAds()) {
            addAdsToLayout();
        } else {
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // Tabs map in order to pages 0 to 4; the label text plays no part in choosing a page.
        HexUtils.addTab(tabLayout, "Polaroid TLXB");
        HexUtils.addTab(tabLayout, "Polaroid FLM1511");
        HexUtils.addTab(tabLayout, "Polaroid FLM 3701");
        HexUtils.addTab(tabLayout, "Polaroid FLM1514B");
        HexUtils.addTab(tabLayout, "Polaroid TTM2401");
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        // Byte 14 is repeated in the PagerTabListener; both must agree.
        final ModelsPagerAdapter pagerAdapter = new ModelsPagerAdapter(o(), (byte) 14);
        // Must follow all five addTab calls and precede setAdapter, so the count of 5 matches the
        // tabs.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new a05(tabLayout));
        tabLayout.setOnTabSelectedListener(new PagerTabListener(viewPager, (byte) 14));

        final ResultObserver backCallback = new ResultObserver(this, (byte) 19);
        b().a(this, backCallback);
    }
}
