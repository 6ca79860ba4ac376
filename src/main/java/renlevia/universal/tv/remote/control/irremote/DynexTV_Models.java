/*
 * Builds a screen that lists device models in two swipeable tabs and shows an ad panel only when
 * ads may be served. In onCreate the theme is applied first, then the layout is inflated, padded
 * for system bars, and the tabs are wired to a ViewPager. Two listeners keep the tabs and the
 * pager in sync in both directions, and a back-press callback is registered last.
 */
package renlevia.universal.tv.remote.control.irremote;

import unnamed.TabPagerAdapter;
import unnamed.ModelsBackPressedCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdPolicy;
import unnamed.BaseNativeAdActivity;
import unnamed.ThemeHelper;

public class DynexTV_Models extends BaseNativeAdActivity {
    public TabLayout tabLayout;
    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick it up.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
                // Returning CONSUMED keeps child views from applying the same system-bar insets a
                // second time.
                return WindowInsetsCompat.CONSUMED;
            }
        });


        getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        int f = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        LinearLayout adsContainer_multi_remotes = findViewById(R.id.adsContainer_multi_remotes);

        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            // GONE, unlike INVISIBLE, frees the container's space for the tabs and pager.
            adsContainer_multi_remotes.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("Dynex Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Dynex 1"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);

        //Creating our pager adapter
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), (byte) 14);
        // The count is read only after both tabs are added, so the adapter gets 2.
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);

        //Keeping the selected tab in sync with swipes
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tapping a tab moves the pager, while the page listener above moves the tab on swipes.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        var backPressedHelper = new ModelsBackPressedCallback(this, (byte) 16);
        // Because the activity is passed as the lifecycle owner, the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedHelper);

    }

}
