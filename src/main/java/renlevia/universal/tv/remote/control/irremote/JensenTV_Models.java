/*
 * Shows a two-tab picker for Jensen remote layouts. onCreate themes the activity, inflates
 * activity_main and attaches insets handling. It then decides on ads before adding the
 * "Jensen-Generic" and "Jensen-1" tabs. A TabPagerAdapter sized to those two tabs backs the
 * ViewPager, and listeners keep pager and tabs synchronised. A back-press callback bound to this
 * activity is registered last, so it is in place before the activity is shown.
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

public class JensenTV_Models extends BaseNativeAdActivity {
    public static final int defaultIndex = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied ahead of super.onCreate and setContentView so the inflated views pick it up.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new SystemBarsInsetsListener((byte) 6));
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // Runs before the tabs are built; when AdPolicy refuses ads, the container is set to GONE
        // and leaves no blank area.
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(8);
        }
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Jensen-Generic"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Jensen-1"));
        // Fill gravity (0) spreads the two tabs evenly across the width.
        this.tabLayout.setTabGravity(0);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 26);
        // Equals 2 at this point, because both tabs were added just above.
        adapter.tabCount = this.tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // Swiping the pager selects the matching tab, and the next line makes a tab tap move the
        // pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 0));
    }
}
