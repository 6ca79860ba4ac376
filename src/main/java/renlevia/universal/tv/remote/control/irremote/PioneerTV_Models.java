/*
 * Presents seven model pages behind a tab strip, with a conditionally shown ad slot and a custom
 * back handler. The tab strip is filled before the pager adapter is created, and its count is
 * handed to the adapter, which the pager then uses. Ad loading is delegated to the base activity
 * and happens only when the ads controller allows it; otherwise the container is removed from the
 * layout flow.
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
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;

public class PioneerTV_Models extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View rootView = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener((byte) 0));

        boolean SHOW_ADS = AdConfig.showAds;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        final int removeAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        final LinearLayout addContainer = findViewById(R.id.adsContainer_multi_remotes);
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            addContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // Tab order here fixes page positions: the first tab is position 0 and the last is 6.
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro107"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro117"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro119"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro510"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro610"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro620"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro1000"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 42);
        // Seven tabs give tabCount 7; it is set before setAdapter so the adapter already holds it
        // when attached.
        pagerAdapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        final ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 18);
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is dropped when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
