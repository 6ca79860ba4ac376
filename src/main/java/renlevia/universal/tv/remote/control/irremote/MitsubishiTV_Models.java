/*
 * Shows a tabbed picker for two remote models, labelled Mitsubishi_E and Mitsubishi_O, over a
 * ViewPager whose pages come from a TabPagerAdapter built with a selector value. onCreate applies
 * the theme before inflating, fits the layout to the system bars, and shows or hides the ad area.
 * It then links the tabs and the pager both ways and registers a back-press callback tied to this
 * activity's lifecycle.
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

public class MitsubishiTV_Models extends BaseNativeAdActivity {

    public static final int initialTab = 0;

    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new SystemBarsInsetsListener((byte) 27));
        boolean adsDisabled = AdConfig.adsDisabled;

        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences pref = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE); // 0 - for private mode
        pref.getInt("noAds_KEY", 0);

        LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);
        // With no ads to serve, the container is set to GONE so the tabs and pager can take its
        // space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else
            adContainer.setVisibility(View.GONE);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Mitsubishi_E"));
        tabLayout.addTab(tabLayout.newTab().setText("Mitsubishi_O"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 32);
        // Copied once, after both tabs exist, so the pager gets one page per label; a tab added
        // later would need this value updated too.
        adapter.tabCount = tabLayout.getTabCount();
        pager.setAdapter(adapter);
        // Together these two listeners keep the pager and tabs in step: swiping selects the
        // matching tab, and tapping a tab moves the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
        // Registered with the activity as its lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 7));
    }

}
