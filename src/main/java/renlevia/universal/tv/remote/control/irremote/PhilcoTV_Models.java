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
 * Screen listing the Philco model tabs; DEFAULT_INDEX 0 is the first tab, "Generic".
 */
public class PhilcoTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ns0.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        li5.c(rootView, new Assertions((byte) 29));

        AppSetup.prepare();
        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        // With ads off, the container goes GONE so the tabs and pager take up the freed space.
        if (AdsController.shouldShowAds()) {
            addAdsToLayout();
        } else {
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // Each tab's position is the index of its page, so inserting a tab shifts every later
        // page.
        HexUtils.addTab(tabLayout, "Generic");
        HexUtils.addTab(tabLayout, "Philco-1Series");
        HexUtils.addTab(tabLayout, "Philco-2Series");
        // FILL spreads the three tabs across the full width, unlike the centred layout used for
        // the two-tab screens.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        // Byte 12 appears again in the PagerTabListener; keep both the same.
        final ModelsPagerAdapter pagerAdapter = new ModelsPagerAdapter(o(), (byte) 12);
        // Read only after all addTab calls, giving 3 here, and before the adapter is attached.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new a05(tabLayout));
        tabLayout.setOnTabSelectedListener(new PagerTabListener(viewPager, (byte) 12));

        final ResultObserver backCallback = new ResultObserver(this, (byte) 17);
        b().a(this, backCallback);
    }
}
