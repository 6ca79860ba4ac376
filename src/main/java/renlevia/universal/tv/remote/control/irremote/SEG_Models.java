/*
 * Hosts a two-tab screen of SEG models. It applies the theme, fits the main layout to the system
 * bar insets, and loads an ad or hides its container. It then links a TabLayout to a ViewPager
 * whose TabPagerAdapter is given the tab count. Tab taps and page swipes stay in step through a
 * pair of listeners, and back presses go through a ModelsBackPressedCallback.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.AdsController;

public class SEG_Models extends BaseNativeAdActivity {


    public TabLayout tabLayout;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so its effect is in place when the
        // layout inflates.
        ThemeHelper.applyTheme(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View rl_mainLayout = findViewById(R.id.main_layout);

        ViewCompat.setOnApplyWindowInsetsListener(rl_mainLayout, new SystemBarsInsetsListener((byte) 4));

        if (!AdConfig.adsRemoved) {
            
        }

        //Banner Ad Definition
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        getSharedPreferences("noAds_KEY_SP",  MODE_PRIVATE).getInt("noAds_KEY", DEFAULT_VALUE);

        LinearLayout ll_adContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When ads can't be served, the container is set to GONE rather than left empty.
        if (AdsController.canServeAds())
            loadAd();

        else {
            ll_adContainer.setVisibility(View.GONE);
        }

        tabLayout =  (TabLayout)findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("SEG Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("SEG 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        ViewPager viewPager = (ViewPager)findViewById(R.id.pager);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 46);
        // Copied after both tabs are added, so it is 2; being a plain int, it won't follow tabs
        // added later.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        // The two listeners are both needed: this one moves the tab selection on a swipe, and the
        // next one moves the pager on a tab tap.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 28));
    }
}
