/*
 * Shows a tabbed screen with four tabs labelled Atlanta-Generic to Atlanta-3, backed by a
 * ViewPager whose pages come from a TabPagerAdapter. onCreate applies the theme, adds an insets
 * listener and shows or hides the ad container. It then adds the tabs and links the pager and the
 * tab strip so that each follows the other. Back presses go to a ModelsBackPressedCallback
 * registered on the activity's back dispatcher.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.AdsController;

public class AtlantaDTH_Models extends BaseNativeAdActivity {

    /**
     * Used as the getSharedPreferences mode, where 0 is Context.MODE_PRIVATE.
     */
    public static final int START_TAB = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        {
            View rootView = findViewById(R.id.main_layout);//main_layout on this activity
            SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 22);
            ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        }


        boolean haveFAN = AdConfig.hideAdTrigger;

        PackageManager packageManager = getApplicationContext().getPackageManager();
        packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // noAds check
        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", START_TAB);
        sharedPreferences.getInt("noAds_KEY", 0);

        LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);

        // When no ads can be served, the container is set GONE so the tabs and pager can use its
        // space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("Atlanta-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Atlanta-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Atlanta-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Atlanta-3"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // This is read after the four addTab calls, so the adapter is told there are 4 tabs.
        // Adding or removing a tab above changes the page count too.
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter =
                new TabPagerAdapter(fragmentManager, (byte) 5);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);
        // The two listeners keep the pager and the tabs in step: swiping selects the matching tab,
        // and tapping a tab moves the pager to that page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback backAction = new ModelsBackPressedCallback(this, (byte) 6);
        // Passing this activity as the LifecycleOwner ties the callback to the activity's
        // lifecycle. The callback only handles back presses while the activity is at least
        // started.
        getOnBackPressedDispatcher().addCallback(this, backAction);
    }

}
