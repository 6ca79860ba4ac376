/*
 * Shows the Olevia model picker. After theme, insets and ad setup, it builds two tabs and a
 * ViewPager whose adapter is told the tab count. It then links the two, so a swipe selects the
 * matching tab and a tab tap turns the page. Back presses go through a callback registered on the
 * back-press dispatcher rather than an onBackPressed override.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.ModelsBackPressedCallback;
import unnamed.SystemBarsInsetsListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class OleviaTV_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;
    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View rootView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener(
                (byte) 13));

boolean equipped = AdConfig.adsRemoved;

boolean irEmitter = this.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

SharedPreferences sharedPreferencesNoAds = this.getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
int noAds = sharedPreferencesNoAds.getInt("noAds_KEY",DEFAULT_VALUE);

        //Ads for multi-remotes
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);


        //Ads for multi-remotes
        if ( AdsController.canServeAds()) {

            loadAd();
        }
        else {
            // Without servable ads, the container is removed from the layout with GONE.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("Olevia-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Olevia-1"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(
                getSupportFragmentManager(), (byte) 38);
        // Set from the tab layout after both tabs are added, so the pager offers exactly as many
        // pages as there are tabs, two here.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Paired with the page listener above, this keeps tabs and pages in step in both
        // directions.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(
                this, (byte) 13));
    }
}
