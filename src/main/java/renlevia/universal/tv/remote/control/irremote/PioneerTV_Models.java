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
 * Screen listing Pioneer Elite-Pro model tabs; DEFAULT_INDEX 0 is the first tab, "Elite-Pro107".
 */
public class PioneerTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ns0.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        li5.c(rootView, new ExceptionThrower((byte) 0));

        AppSetup.prepare();
        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When ads are off, GONE drops the container from layout instead of leaving blank space.
        if (AdsController.shouldShowAds()) {
            addAdsToLayout();
        } else {
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // The seven tabs map in order to pages 0 to 6; moving one changes which page its label
        // opens.
        HexUtils.addTab(tabLayout, "Elite-Pro107");
        HexUtils.addTab(tabLayout, "Elite-Pro117");
        HexUtils.addTab(tabLayout, "Elite-Pro119");
        HexUtils.addTab(tabLayout, "Elite-Pro510");
        HexUtils.addTab(tabLayout, "Elite-Pro610");
        HexUtils.addTab(tabLayout, "Elite-Pro620");
        HexUtils.addTab(tabLayout, "Elite-Pro1000");
        // FILL divides the width among all seven tabs.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        // Byte 13 must match the value given to the PagerTabListener below.
        final ModelsPagerAdapter pagerAdapter = new ModelsPagerAdapter(o(), (byte) 13);
        // Taken after the last addTab, so it is 7, and before setAdapter so the pager sees the
        // full count.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new a05(tabLayout));
        tabLayout.setOnTabSelectedListener(new PagerTabListener(viewPager, (byte) 13));

        final ResultObserver backCallback = new ResultObserver(this, (byte) 18);
        b().a(this, backCallback);
    }
}
