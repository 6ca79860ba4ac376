/*
 * Shows a model picker for one TV brand as three tabs over a ViewPager, with the same theme,
 * window-inset and ad setup as the single-remote screens. The tab count passed to the pager
 * adapter is read after the three tabs are added. Two listeners keep tabs and pages in step, and
 * back presses go to a callback registered with the activity's back dispatcher.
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

public class AudiovoxTV_Models extends BaseNativeAdActivity {

    public TabLayout tabLayout;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        // Apply window insets
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 24);
        // Attached to the root of the layout just inflated, so it must follow setContentView.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);



        boolean hideAdTrigger = AdConfig.hideAdTrigger;

        //Checking if phone has infrared LED emitter
        PackageManager packageAction = getApplicationContext().getPackageManager();
        boolean hasIrEmitter = packageAction.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        int isNoAds = sharedPreferences.getInt("noAds_KEY", DEFAULT_INDEX);


        final LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // Without ads the container is set to GONE and leaves no gap in the layout.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }



        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // Tabs must be added before getTabCount is read below, otherwise the adapter would get a
        // smaller count.
        this.tabLayout.addTab(this.tabLayout.newTab().setText("AudioVox-Generic"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("AudioVox-1"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("AudioVox-2"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        int tabCount = this.tabLayout.getTabCount();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 6);
        // The adapter's page count is set from the tabs, here 3, so pages and tabs match.
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);
        // The two listeners sync both ways: a swipe selects the matching tab, and a tab tap moves
        // the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 7);

        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is at least started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

}
