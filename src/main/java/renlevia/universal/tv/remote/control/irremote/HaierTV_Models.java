package renlevia.universal.tv.remote.control.irremote;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import renlevia.universal.tv.remote.control.R;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import unnamed.AdConfig;
import unnamed.AdInitializer;
import unnamed.AdPolicy;
import unnamed.BaseNativeAdActivity;
import unnamed.ErrorLogger;
import unnamed.FragmentManagerLogger;
import unnamed.HexUtils;
import unnamed.ShutdownAction;
import unnamed.TabLayoutPageListener;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectedListener;
import unnamed.ThemeHelper;
import unnamed.ViewTags;
import unnamed.li5;

/**
 * Screen listing Haier remote models, one tab per model name, with a pager page for each tab.
 */
public class HaierTV_Models extends BaseNativeAdActivity {
    public static final int MODE;
    public TabLayout tabLayout;

    static {
        MODE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Theme is applied before the superclass call so the layout inflates with it.
        ThemeHelper.apply(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        WeakHashMap viewMap = ViewTags.viewMap;
        li5.c(findViewById(R.id.main_layout), new ErrorLogger((byte) 18));
        AdInitializer.initialize();
        boolean configEnabled = AdConfig.enabled;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // When ads may not be served, the container is hidden so it leaves no blank space.
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Tab order sets page order: the first tab added maps to page 0, the eleventh to page 10.
        HexUtils.logEvent(this.tabLayout, "Haier-1");
        HexUtils.logEvent(this.tabLayout, "Haier-2");
        HexUtils.logEvent(this.tabLayout, "Haier-3");
        HexUtils.logEvent(this.tabLayout, "Haier-4");
        HexUtils.logEvent(this.tabLayout, "Haier-5");
        HexUtils.logEvent(this.tabLayout, "Haier-6");
        HexUtils.logEvent(this.tabLayout, "Haier-7");
        HexUtils.logEvent(this.tabLayout, "Haier-8");
        HexUtils.logEvent(this.tabLayout, "Haier-L32b1120c");
        HexUtils.logEvent(this.tabLayout, "Haier-TN201AUV");
        HexUtils.logEvent(this.tabLayout, "Haier-TV131AUV");
        // Centered gravity keeps each tab at its own width with eleven tabs present.
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentManagerLogger supportFragmentManager = o();
        // Read after all eleven tabs are added, so the adapter count is 11; adding a model means
        // adding a tab here and a page the adapter can serve.
        int tabCount = this.tabLayout.getTabCount();
        // 21 picks this brand's page set and must equal the value passed to the tab listener.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager, (byte) 21);
        tabPagerAdapter.count = tabCount;
        viewPager.setAdapter(tabPagerAdapter);
        // Swiping the pager moves the tab selection to match.
        viewPager.b(new TabLayoutPageListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabSelectedListener(viewPager, (byte) 21));
        b().a(this, new ShutdownAction(this, (byte) 25));
    }
}
