/*
 * Forwards page scroll and selection events to a TabLayout reached through a WeakReference, so
 * this listener does not keep the layout reachable. Once the layout is collected, both callbacks
 * do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements PageChangeCallback {
    public int previousState;
    public int scrollState;
    public final WeakReference tabLayoutRef;

    public TabLayoutPageListener(final TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
    }

    public final void onPageScrolled(final float positionOffset, final int position) {
        final TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            final int scrollState = this.scrollState;
            // With scrollState 2, previousState 0 makes both flags false, previousState 1 makes
            // both true, and any other value gives false then true. Any other scrollState makes
            // both true.
            final boolean updateText = scrollState != 2 || this.previousState == 1;
            final boolean updateIndicator = !(scrollState == 2 && this.previousState == 0);
            tabLayout.j(position, positionOffset, updateText, updateIndicator, false);
        }
    }

    public final void onPageSelected(final int position) {
        final TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        // Skips positions already selected or past the last tab; a negative position passes this
        // check and reaches the call below with a null tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            final int scrollState = this.scrollState;
            tabLayout.h(((position >= 0) && (position < tabLayout.getTabCount())) ? ((TabHolder) tabLayout.b.get(position)) : null, scrollState == 0 || (scrollState == 2 && this.previousState == 0));
        }
    }
}
