package renlevia.universal.tv.remote.control.irremote;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.TabLayoutPageListener;
import unnamed.BaseNativeAdActivity;
import unnamed.PagerTabSelectedListener;
import unnamed.ShutdownAction;
import unnamed.TabPagerAdapter;
import unnamed.InsetsPaddingListener;
import unnamed.li5;
import unnamed.FragmentManagerLogger;
import unnamed.ScreenHooks;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ViewTags;
import unnamed.HexUtils;
import unnamed.AdsController;

/**
 * Tabbed picker for Atlanta remote models. It shows four named tabs backed by a pager whose page
 * count comes from the tab count.
 */
public class AtlantaDTH_Models extends BaseNativeAdActivity {

    public static final int START_TAB = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        {
            View rootView = findViewById(R.id.main_layout);//main_layout on this activity
            InsetsPaddingListener insetsListener = new InsetsPaddingListener((byte) 22);
            WeakHashMap viewMap = ViewTags.viewMap;
            li5.c(rootView, insetsListener);
        }

        ScreenHooks.onScreenCreated();

        boolean haveFAN = AdConfig.hideAdTrigger;

        PackageManager packageManager = getApplicationContext().getPackageManager();
        packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // noAds check
        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", START_TAB);
        sharedPreferences.getInt("noAds_KEY", 0);

        LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);

        // Without ads the container is set GONE so it leaves no empty strip.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);

        // Tab order sets page order: tab index i shows pager page i.
        HexUtils.addTab(tabLayout, "Atlanta-Generic");
        HexUtils.addTab(tabLayout, "Atlanta-1");
        HexUtils.addTab(tabLayout, "Atlanta-2");
        HexUtils.addTab(tabLayout, "Atlanta-3");
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManagerLogger fragmentManager = o();
        // Read after all four tabs are added. A tab added later would get no page, because
        // pageCount is not refreshed here.
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter =
                new TabPagerAdapter(fragmentManager, (byte) 5);
        adapter.pageCount = tabCount;
        viewPager.setAdapter(adapter);
        // The two listeners keep the pager and the tabs in step both ways: swiping selects the
        // tab, and tapping a tab moves the pager.
        viewPager.b(new TabLayoutPageListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new PagerTabSelectedListener(viewPager, (byte) 5));

        ShutdownAction backAction = new ShutdownAction(this, (byte) 6);
        b().a(this, backAction);
    }

}
