/*
 * Sets up a two-tab pager screen. It applies the theme, pads the root layout for the system bars,
 * and either loads an ad or hides the ad container. It then adds two tabs to a TabLayout and sizes
 * a TabPagerAdapter from that tab count. The pager and the tabs are linked both ways, and a
 * back-press callback is registered for this activity.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.AdConfig;
import unnamed.ThemeHelper;

public class Bahun_Models extends BaseNativeAdActivity{
    public TabLayout tabLayout;

    public static final int START_INDEX = 0;


    @SuppressWarnings("unused")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the layout inflates
        // with it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // handle window insets on the root layout
        View mainLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 27);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        final boolean noAds = AdConfig.noAds;
        boolean irEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences noAdsPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        final int adsPrefInt = noAdsPrefs.getInt("noAds_KEY",0);

        final LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When no ad can be served the container is set to GONE, so it takes no space in the
        // layout.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("Bahun Generic"));

        tabLayout.addTab(tabLayout.newTab().setText("Bahun 0"));


        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);



        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 7);
        // The count is read after both tabs are added, so it is 2 here; a tab added later would
        // not change this field.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // The page listener moves the tab indicator on swipes, and the tab listener moves the
        // pager on taps; both are needed to keep the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // The callback is bound to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 9));

    }

}
