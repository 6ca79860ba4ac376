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
 * Screen listing GoldStar remote models, one tab per model name, with a pager page for each tab.
 */
public class GoldStarTV_Models extends BaseNativeAdActivity {
    public static final int MODE;
    public TabLayout tabLayout;

    static {
        MODE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeHelper.apply(this);
        // Theme is applied before the superclass call so the layout inflates with it.
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        WeakHashMap viewMap = ViewTags.viewMap;
        li5.c(findViewById(R.id.main_layout), new ErrorLogger((byte) 15));
        AdInitializer.initialize();
        boolean configEnabled = AdConfig.enabled;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // When ads may not be served, the container is hidden so it takes no space above the tabs.
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        HexUtils.logEvent(this.tabLayout, "GoldStar-1");
        HexUtils.logEvent(this.tabLayout, "GoldStar-2");
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentManagerLogger supportFragmentManager = o();
        // Read after the tabs are added so the adapter gets one page per tab; two tabs here give a
        // count of 2.
        int tabCount = this.tabLayout.getTabCount();
        // The byte argument picks the page set this brand gets; 19 must match the one given to the
        // tab listener.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager, (byte) 19);
        tabPagerAdapter.count = tabCount;
        viewPager.setAdapter(tabPagerAdapter);
        // Keeps the selected tab in step when the user swipes the pager.
        viewPager.b(new TabLayoutPageListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabSelectedListener(viewPager, (byte) 19));
        b().a(this, new ShutdownAction(this, (byte) 23));
    }
}
