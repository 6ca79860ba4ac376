/*
 * Shows the remotes for several Hitachi TV models as swipeable tabs, with a native ad slot.
 * onCreate does all the setup in one pass. It applies the theme, layout and insets first, then
 * decides on the ad. Last, it adds five tabs whose count sizes a TabPagerAdapter on a ViewPager,
 * with listeners linking tabs and pages both ways.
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
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class HitachiTV_Models extends BaseNativeAdActivity {

    /**
     * Set in the static initializer instead of inline, so it is not a compile-time constant and
     * callers read it at run time rather than having 0 built into them.
     */
    public static final int DEFAULT_TAB;
    public TabLayout tabLayout;

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so whatever it sets on the activity is
        // in place before the layout inflates.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View container = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 20);
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);
        boolean adsEnabled = AdConfig.ENABLED;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences settings = getSharedPreferences("noAds_KEY_SP", 0);
        int noAdsVal = settings.getInt("noAds_KEY", 0);
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When ads can't be served, the container is set to GONE so it takes no room in the
        // layout.
        if (AdsController.canServeAds())
            loadAd();
        else
            adsContainer.setVisibility(View.GONE);

        tabLayout = findViewById(R.id.tab_layout);
        // Tab order fixes page positions 0 to 4. All tabs must be added before getTabCount is read
        // for the adapter, since that count sets how many pages exist.
        tabLayout.addTab(tabLayout.newTab().setText("Hitachi HDTV"));
        tabLayout.addTab(tabLayout.newTab().setText("Hitachi UK"));
        tabLayout.addTab(tabLayout.newTab().setText("Hitachi Ultravision"));
        tabLayout.addTab(tabLayout.newTab().setText("Hitachi LCD"));
        tabLayout.addTab(tabLayout.newTab().setText("Hitachi LE32H405"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        FragmentManager fm = getSupportFragmentManager();
        int tabCount = tabLayout.getTabCount();
        final TabPagerAdapter adapter = new TabPagerAdapter(fm, (byte) 22);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);
        // Page swipes update the selected tab and tab taps move the pager, so the two stay in
        // step.
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Handles the back button while this activity is active
        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 26);
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
