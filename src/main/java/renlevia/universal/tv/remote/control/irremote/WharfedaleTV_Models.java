/*
 * Shows three Wharfedale model pages as tabs over a ViewPager, with an ad area that is hidden when
 * no ad can be served. onCreate applies the theme, inflates the layout, attaches an insets
 * listener and adds the tabs. It then gives the pager an adapter sized to the tab count, and links
 * the pager and tabs so each follows the other. A back-press callback is registered at the end.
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

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;

public class WharfedaleTV_Models extends BaseNativeAdActivity {
    public static final int DEFAULT_VALUE = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        unnamed.ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 6);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        boolean adsRemoved = unnamed.AdConfig.adsRemoved;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);
        LinearLayout adsContainer_multi_remotes = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // loadAd is called only when AdsController allows it; otherwise the empty container is
        // collapsed with GONE.
        if (unnamed.AdsController.canServeAds())
        loadAd();
        else adsContainer_multi_remotes.setVisibility(View.GONE);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(("Wharfedale-Generic")));
        tabLayout.addTab(tabLayout.newTab().setText(("Wharfedale-1")));
        tabLayout.addTab(tabLayout.newTab().setText(("Wharfedale-2")));
        // 0 is TabLayout.GRAVITY_FILL, so the three tabs split the bar width equally.
        tabLayout.setTabGravity(0);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 58);
        // Must follow the addTab calls: the adapter's page count is 3 only because all tabs exist
        // by now.
        tabPagerAdapter.tabCount = tabLayout.getTabCount();
        pager.setAdapter(tabPagerAdapter);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is dropped when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 10));
    }
}
