/*
 * Lists five Zenith model pages as tabs over a ViewPager, with the same ad handling as the other
 * brand screens. Tabs are added first, and the pager adapter then takes its page count from them,
 * giving 5. A page-change listener and a tab-selected listener keep the pager and the tab strip on
 * the same index. A lifecycle-bound back-press callback is registered last.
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

public class ZenithTV_Models extends BaseNativeAdActivity
{
    public static final int DEFAULT_VALUE = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        unnamed.ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        // Handles window insets for the root view; the byte value is passed through unchanged.
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 10);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        boolean adsRemoved = unnamed.AdConfig.adsRemoved;
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);
        LinearLayout adsContainer_multi_remotes = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        if (unnamed.AdsController.canServeAds())
        loadAd();
        else adsContainer_multi_remotes.setVisibility(View.GONE);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(("Zenith-1")));
        tabLayout.addTab(tabLayout.newTab().setText(("Zenith-2")));
        tabLayout.addTab(tabLayout.newTab().setText(("Zenith-3")));
        tabLayout.addTab(tabLayout.newTab().setText(("Zenith-4")));
        tabLayout.addTab(tabLayout.newTab().setText(("Zenith-5")));
        // 1 is TabLayout.GRAVITY_CENTER: the five tabs keep their own width and are centred rather
        // than stretched.
        tabLayout.setTabGravity(1);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 59);
        // Set from the tab layout after all five tabs are added, so pager pages and tabs match one
        // to one.
        tabPagerAdapter.tabCount = tabLayout.getTabCount();
        pager.setAdapter(tabPagerAdapter);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        // Bound to this activity's lifecycle, so it stops receiving back presses once the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 11));
    }
}
