/*
 * Shows a tabbed picker for two remote models, labelled Mystery Generic and Mystery 1, over a
 * ViewPager whose pages come from a TabPagerAdapter built with its own selector value. onCreate
 * applies the theme before the layout is inflated, fits the layout to the system bars, and loads
 * ads or hides their container. It then binds the pager and tabs to each other and adds a
 * back-press callback owned by this activity.
 */
package renlevia.universal.tv.remote.control.irremote;

import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class MysteryTV_models extends BaseNativeAdActivity {

    public static final int initialTab = 0;

    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so that the inflated views use the
        // theme.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new SystemBarsInsetsListener((byte) 0));
        boolean adsDisabled = AdConfig.adsDisabled;

        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences pref = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE); // 0 - for private mode
        pref.getInt("noAds_KEY", 0);

        LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.canServeAds()) {
            loadAd();
        } else
            adContainer.setVisibility(View.GONE);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Mystery Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Mystery 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 33);
        // Taken after both tabs are added, so the page count matches the labels; changing the tabs
        // later would need this updated as well.
        adapter.tabCount = tabLayout.getTabCount();
        pager.setAdapter(adapter);
        // The pager reports swipes to the tab layout, and the tab listener below moves the pager
        // when a tab is tapped, so each follows the other.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        // Because the activity is passed as lifecycle owner, the dispatcher drops this callback
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 8));
    }

}
