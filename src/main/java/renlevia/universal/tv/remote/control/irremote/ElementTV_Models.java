package renlevia.universal.tv.remote.control.irremote;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;

import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.FragmentManagerLogger;
import unnamed.ModeDispatcher;
import unnamed.ModelScreen;
import unnamed.ModelsPagerAdapter;
import unnamed.PagerTabListener;
import unnamed.ShutdownAction;
import unnamed.TabLayoutPageListener;
import unnamed.ThemeHelper;
import unnamed.WindowInsetsHelper;

/**
 * Model picker that shows one tab per remote variant in a ViewPager.
 */
public class ElementTV_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        View main_layout = findViewById(R.id.main_layout);
        WindowInsetsHelper.applyInsetsListener(main_layout, new ModeDispatcher((byte) 15));

        ModelScreen.prepare();
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences spn = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        spn.getInt("noAds_KEY", 0);
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.adsEnabled()) {
            showAds();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        // Get TabLayout instance
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // Add tabs
        tabLayout.addTab(tabLayout.newTab().setText("Element_FLX_O"));
        tabLayout.addTab(tabLayout.newTab().setText("Element_FLX_E"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Get ViewPager instance
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // Prepare PagerAdapter
        FragmentManagerLogger fragmentManager = getFragmentManagerLogger();
        // The adapter's page count must match the tabs added above. Adding a tab without a
        // matching page in the adapter breaks syncing between the pager and the tabs.
        int tabCount = tabLayout.getTabCount();
        // The byte selects which brand's fragments the adapter supplies. It matches the value
        // given to ModeDispatcher and PagerTabListener.
        final ModelsPagerAdapter adapter = new ModelsPagerAdapter(fragmentManager, (byte) 15);
        adapter.tabCount = tabCount;

        viewPager.setAdapter(adapter);

        // Attach the page change listener inside the activity
        viewPager.addOnPageChangeListener(new TabLayoutPageListener(tabLayout));

        // Attach the tab selection listener inside the activity
        tabLayout.setOnTabSelectedListener(new PagerTabListener(viewPager, (byte) 15));

        // Handles back presses through the dispatcher rather than by overriding onBackPressed.
        ShutdownAction shutdownAction = new ShutdownAction(this, (byte)17);
        getBackDispatcher().addCallback(this, shutdownAction);
    }
}
