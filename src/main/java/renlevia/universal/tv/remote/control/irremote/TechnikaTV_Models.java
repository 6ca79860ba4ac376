/*
 * Builds a screen with three Technika remote tabs shown through a ViewPager, plus an ad area that
 * appears only when ads can be served. The tab strip and the pager are linked in both directions,
 * and back presses go to a callback tied to this activity.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;

import android.content.pm.PackageManager;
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

public class TechnikaTV_Models extends BaseNativeAdActivity {

    public static final int INITIAL_TAB = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // use it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View container = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 4);
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);


        final boolean allowAds = AdConfig.adsAllowed;
        final boolean hasInfraredEmitter = getApplicationContext()
                .getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        final int productId = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        LinearLayout adsContainerMultiRemotes2 = findViewById(R.id.adsContainer_multi_remotes);

        // If ads cannot be served, the container is set to GONE so it takes up no layout space.
        if (AdsController.canServeAds()) {
            loadAd();

        } else {
            adsContainerMultiRemotes2.setVisibility(View.GONE);
        }


        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Technika-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Technika-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Technika-2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);

        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 53);
        // The tab count (three here) is read after every addTab call, so this line must stay after
        // them.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);

        // Swiping the pager updates the selected tab, and the next line makes tapping a tab move
        // the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        final ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 5);

        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is started.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }



}
