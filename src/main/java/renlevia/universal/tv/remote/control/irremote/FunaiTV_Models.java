/*
 * Builds a two-tab model picker screen. After the theme, window insets and optional ad container
 * are set up, it adds two text tabs and gives a TabPagerAdapter the final tab count. It then links
 * the ViewPager and TabLayout so that swiping and tapping stay in step. Back presses are handled
 * by a ModelsBackPressedCallback registered on the activity's OnBackPressedDispatcher.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.TabPagerAdapter;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModelsBackPressedCallback;
import unnamed.ThemeHelper;
import unnamed.BaseNativeAdActivity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdPolicy;

public class FunaiTV_Models extends BaseNativeAdActivity {
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Handle system insets (status bar, navigation bar, display cutout)
        View mainLayout = findViewById(R.id.main_layout);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 11);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        boolean noAds = AdConfig.noAds;
        getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        LinearLayout adsContainerMultiRemotes = findViewById(R.id.adsContainer_multi_remotes);
        // If ads may not be served, the multi-remote ad container is collapsed with GONE.
        if (AdPolicy.canServeAds()) {
            loadAd();
        }
        else {
            adsContainerMultiRemotes.setVisibility(View.GONE);
        }

        tabLayout = findViewById( R.id.tab_layout );
        tabLayout.addTab(tabLayout.newTab().setText("Funai Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Funai 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 17);
        // Read after both tabs are added, so the count is 2, and set before setAdapter so the
        // pager sees the final count from the start.
        adapter.tabCount = tabLayout.getTabCount();
        viewPager.setAdapter(adapter);
        // These two listeners link both directions: swiping a page moves the tab indicator, and
        // picking a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener( tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        ModelsBackPressedCallback backCallback = new ModelsBackPressedCallback(this, (byte) 21);
        // Registering with this activity as the LifecycleOwner ties the callback to its lifecycle,
        // so the dispatcher drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    public static final int defaultValue = 0;
}
