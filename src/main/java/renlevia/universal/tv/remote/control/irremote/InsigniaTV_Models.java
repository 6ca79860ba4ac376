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
 * Tab screen listing the Insignia remote models; each tab label added below becomes one page of
 * the pager.
 */
public class InsigniaTV_Models extends BaseNativeAdActivity {
    public static final int defaultIndex = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        li5.c(mainLayout, new TvBrandInsetsListener((byte) 2));
        AppInitializer.initialize();
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        if (AdPolicy.shouldShowAds()) {
            loadAd();
        } else {
            // The value 8 is View.GONE, so the ad container takes no space when ads are not shown.
            adsContainer.setVisibility(8);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        NumberUtils.addTab(this.tabLayout, "Insignia");
        NumberUtils.addTab(this.tabLayout, "Insignia_NS-Series");
        NumberUtils.addTab(this.tabLayout, "Insignia_IS-Series");
        // Gravity 0 is TabLayout.GRAVITY_FILL, letting the three tabs share the bar width.
        this.tabLayout.setTabGravity(0);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(o(), (byte) 24);
        // The page count is copied from the tab count, so it must be set after every tab is added;
        // a tab added later would have no page.
        adapter.tabCount = this.tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // Keeps the selected tab in step with swipes on the pager, while the listener below moves
        // the pager when a tab is tapped.
        viewPager.b(new TabLayoutPageListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new PagerTabSelectedListener(viewPager, (byte) 24));
        b().a(this, new ShutdownAction(this, (byte) 28));
    }
}
