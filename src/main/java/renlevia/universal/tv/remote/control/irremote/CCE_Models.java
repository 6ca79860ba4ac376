/*
 * Shows a screen with two tabs over a ViewPager, with ads handled the same way as on the single
 * remote screens. onCreate adds the tabs first and then builds a TabPagerAdapter whose tabCount is
 * copied from the TabLayout, so the pager's page count follows the tabs added before it. Two
 * listeners keep the selected tab and the visible page in step in both directions. Back presses go
 * to a ModelsBackPressedCallback registered with this activity as its lifecycle owner.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.fragment.app.FragmentManager;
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
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.AdsController;

public class CCE_Models extends BaseNativeAdActivity {
    public TabLayout tabLayout;
    /**
     * Used here only as the default value for the saved preference lookup.
     */
    public static final int INITIAL_TAB = 0;

    // ON CREATE METHOD
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //attach the listener to the root view
        View main_layout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 11);
        ViewCompat.setOnApplyWindowInsetsListener(main_layout, insetsListener);


        boolean a = AdConfig.adsDisabled;

        //Check IR emitter support on phone
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        //Get noAds token
        SharedPreferences adFreeSP_noAds_KEY_SP = getSharedPreferences("noAds_KEY_SP", 0);
        int adFreeSP_noAds_KEY = adFreeSP_noAds_KEY_SP.getInt("noAds_KEY", CCE_Models.INITIAL_TAB);

        //Serve Ads
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // Without ads the container is set to GONE so the pager takes its space.
        if (!AdsController.canServeAds()) {
            adsContainer.setVisibility(View.GONE);
        } else {
            loadAd();
        }

        //Assign XML elements
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("CCE Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("CCE 0"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        ViewPager viewPager = findViewById(R.id.pager);

        FragmentManager fragmentManager = getSupportFragmentManager();
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, (byte) 8);
        // The count is read after both addTab calls; adding a tab after this line would not change
        // the number of pages.
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);
        // A page swipe updates the selected tab, and the listener on the next statement makes a
        // tab tap move the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 10);
        // Tying the callback to this activity's lifecycle means it is only active while the
        // activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
