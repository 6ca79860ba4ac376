/*
 * Builds a screen where the user picks one of three Insignia remote layouts from swipeable tabs.
 * onCreate applies the theme, inflates the shared activity_main layout and attaches a system-bar
 * insets listener. It then loads an ad or hides the ad container, as AdPolicy decides. Next it
 * adds the three labelled tabs, sizes a TabPagerAdapter to that tab count and links the ViewPager
 * and TabLayout both ways. Last, it registers a back-press callback bound to this activity.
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

import renlevia.universal.tv.remote.control.R;

import com.google.android.material.tabs.TabLayout;

import unnamed.AdPolicy;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class InsigniaTV_Models extends BaseNativeAdActivity {
    public static final int defaultIndex = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it changes is in place before
        // the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new SystemBarsInsetsListener((byte) 2));
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            // 8 is View.GONE, so the hidden ad container takes no space in the layout.
            adsContainer.setVisibility(8);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Insignia"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Insignia_NS-Series"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Insignia_IS-Series"));
        // 0 is TabLayout's fill gravity, which stretches the three tabs across the full width.
        this.tabLayout.setTabGravity(0);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 24);
        // tabCount is copied once, after all tabs are added, so a tab added later is not counted.
        adapter.tabCount = this.tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // Together with the next line this keeps both views in step: swiping a page selects its
        // tab, and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 28));
    }
}
