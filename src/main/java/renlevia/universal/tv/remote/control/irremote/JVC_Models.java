/*
 * Builds the JVC model picker: four tabs over a ViewPager, one per listed JVC remote. onCreate
 * applies the theme and inflates activity_main, then adds insets handling. It either loads an ad
 * or removes the ad container. It then fills the tab strip, gives a TabPagerAdapter the resulting
 * tab count and cross-links pager and tabs. It finishes by registering a back-press callback for
 * this activity. The order is the same as on the other model screens; what differs is the tab set,
 * the centred tab gravity and the byte arguments passed to the helpers.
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

public class JVC_Models extends BaseNativeAdActivity {
    public static final int defaultIndex = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate and setContentView so its effect applies when the views are
        // inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainLayout = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new SystemBarsInsetsListener((byte) 4));
        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            // GONE (8) rather than INVISIBLE, so the layout closes the gap left by the missing ad.
            adsContainer.setVisibility(8);
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout.addTab(this.tabLayout.newTab().setText("JVC-Generic"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("JVC-RM-C542"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("JVC-RM-C670"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("JVC-RM-C728"));
        // 1 is TabLayout's centre gravity: the four tabs sit as a centred group instead of filling
        // the width.
        this.tabLayout.setTabGravity(1);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 25);
        // Read after all four addTab calls, so tabCount is 4 here; tabs added after this line
        // would not be reflected.
        adapter.tabCount = this.tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // The two listeners keep the pager and tab strip in step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        getOnBackPressedDispatcher().addCallback(this, new ModelsBackPressedCallback(this, (byte) 29));
    }
}
