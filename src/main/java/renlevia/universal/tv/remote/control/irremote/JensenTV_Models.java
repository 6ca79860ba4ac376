package renlevia.universal.tv.remote.control.irremote;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import renlevia.universal.tv.remote.control.R;

import com.google.android.material.tabs.TabLayout;

import unnamed.AdPolicy;
import unnamed.AppInitializer;
import unnamed.BaseNativeAdActivity;
import unnamed.PagerTabSelectedListener;
import unnamed.ResultObserver;
import unnamed.TabLayoutPageListener;
import unnamed.TabPagerAdapter;
import unnamed.TvBrandInsetsListener;
import unnamed.li5;
import unnamed.NumberUtils;
import unnamed.ThemeHelper;

/**
 * Tab screen listing the Jensen remote models, one pager page per tab label.
 */
public class JensenTV_Models extends BaseNativeAdActivity {
    public static final int defaultIndex = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        li5.c(mainLayout, new TvBrandInsetsListener((byte) 6));
        AppInitializer.initialize();
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        if (AdPolicy.shouldShowAds()) {
            loadAd();
        } else {
            // The value 8 is View.GONE, hiding the ad container entirely when ads are not shown.
            adsContainer.setVisibility(8);
        }
        // The results of these two calls are discarded, so moving them after the ad setup changes
        // nothing on this screen.
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        NumberUtils.addTab(this.tabLayout, "Jensen-Generic");
        NumberUtils.addTab(this.tabLayout, "Jensen-1");
        this.tabLayout.setTabGravity(0);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(o(), (byte) 26);
        // Must run after both tabs exist, so the adapter reports two pages.
        adapter.tabCount = this.tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // Two-way sync: pager swipes select tabs here, tab taps move the pager on the next line.
        viewPager.b(new TabLayoutPageListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new PagerTabSelectedListener(viewPager, (byte) 26));
        b().a(this, new ResultObserver(this, (byte) 0));
    }
}
