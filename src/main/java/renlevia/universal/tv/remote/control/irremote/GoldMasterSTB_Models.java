package renlevia.universal.tv.remote.control.irremote;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.DarkTheme;
import unnamed.InsetsListener;
import unnamed.InsetsSupport;
import unnamed.NumberUtils;
import unnamed.ScreenActivity;
import unnamed.ShutdownAction;
import unnamed.TabLayoutPageListener;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectedListener;
import unnamed.ThemeSetup;
import unnamed.ViewRegistry;

/**
 * Model picker for one set-top box brand: two remote variants shown as tabs over a pager.
 */
public class GoldMasterSTB_Models extends ScreenActivity {
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the layout inflates with the chosen theme.
        ThemeSetup.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Handle system insets (status bar, navigation bar, display cutout)
        View mainLayout = findViewById(R.id.main_layout);
        InsetsListener insetsListener = new InsetsListener((byte) 14);
        WeakHashMap views = ViewRegistry.views;
        InsetsSupport.applyInsetsListener(mainLayout, insetsListener);

        DarkTheme.isEnabled();
        boolean noAds = AdConfig.noAds;
        getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        LinearLayout adsContainerMultiRemotes = findViewById(R.id.adsContainer_multi_remotes);
        if (AdPolicy.canServeAds()) {
            loadAd();
        }
        else {
            // Hidden with GONE so the pager takes the space when no ad may be shown.
            adsContainerMultiRemotes.setVisibility(View.GONE);
        }

        tabLayout = findViewById( R.id.tab_layout );
        // Tabs are added in the same order as the pages of adapter variant 18; reordering one
        // without the other mismatches tabs and remotes.
        NumberUtils.addTab(tabLayout, "GoldMaster-1");
        NumberUtils.addTab(tabLayout, "GoldMaster-2");
        // FILL spreads the two tabs across the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getScreenFragmentManager(), (byte) 18);
        // The page count comes from the tab count, so tabs must exist before this line.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        viewPager.b(new TabLayoutPageListener( tabLayout));
        tabLayout.setOnTabSelectedListener(new TabSelectedListener( viewPager, (byte) 18));
        // The back action is registered through the dispatcher, tied to this activity's lifecycle.
        ShutdownAction shutdownAction = new ShutdownAction(this, (byte) 22);
        getBackDispatcher().addCallback(this, shutdownAction);
    }

    public static final int defaultValue = 0;
}
