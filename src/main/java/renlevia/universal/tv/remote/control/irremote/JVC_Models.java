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
import unnamed.ShutdownAction;
import unnamed.TabLayoutPageListener;
import unnamed.TabPagerAdapter;
import unnamed.TvBrandInsetsListener;
import unnamed.li5;
import unnamed.NumberUtils;
import unnamed.ThemeHelper;

/**
 * Tab screen listing the JVC remote models, one pager page per tab label.
 */
public class JVC_Models extends BaseNativeAdActivity {
    public static final int defaultIndex = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        li5.c(mainLayout, new TvBrandInsetsListener((byte) 4));
        AppInitializer.initialize();
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        if (AdPolicy.shouldShowAds()) {
            loadAd();
        } else {
            // The value 8 is View.GONE, so the ad container is removed from layout when ads are
            // not shown.
            adsContainer.setVisibility(8);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        NumberUtils.addTab(this.tabLayout, "JVC-Generic");
        NumberUtils.addTab(this.tabLayout, "JVC-RM-C542");
        NumberUtils.addTab(this.tabLayout, "JVC-RM-C670");
        NumberUtils.addTab(this.tabLayout, "JVC-RM-C728");
        // Gravity 1 is TabLayout.GRAVITY_CENTER, which groups the four tabs in the middle of the
        // bar.
        this.tabLayout.setTabGravity(1);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(o(), (byte) 25);
        // Read after all four addTab calls, so the adapter reports four pages; reordering these
        // lines would leave pages out.
        adapter.tabCount = this.tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // Swipes update the selected tab here, and tab taps update the pager below; both
        // directions are needed to stay in sync.
        viewPager.b(new TabLayoutPageListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new PagerTabSelectedListener(viewPager, (byte) 25));
        b().a(this, new ShutdownAction(this, (byte) 29));
    }
}
