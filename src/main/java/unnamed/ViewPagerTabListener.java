/*
 * Turns a tab selection into a page change: when a tab is selected, the wrapped ViewPager moves to
 * that tab's position. The pageIndex byte chooses a switch branch, but every branch, default
 * included, makes the same setCurrentItem call. So the shown page never depends on pageIndex.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerTabListener implements TabSelectionListener {
    /**
     * Despite its name, this value is never passed to the ViewPager; only tab.position decides the
     * page.
     */
    private final byte pageIndex;
    private final ViewPager viewPager;

    /**
     * Nothing checks viewPager for null here, so a null value would only fail once a tab is
     * selected.
     */
    public ViewPagerTabListener(ViewPager viewPager, byte pageIndex) {
        this.pageIndex = pageIndex;
        this.viewPager = viewPager;
    }

    /**
     * tab.position is used directly as the page index, so tabs and pages must be in the same
     * order.
     */
    @Override
    public final void onSelected(TabHolder tab) {
        switch (this.pageIndex) {
            case 0:
                // The single-argument setCurrentItem lets the ViewPager decide whether to animate
                // the move.
                this.viewPager.setCurrentItem(tab.position);
                return;
            // Bytes outside 0 to 28, negative values included, land here and behave the same as
            // the listed cases.
            default:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 1:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 2:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 3:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 4:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 5:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 6:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 7:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 8:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 9:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 10:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 11:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 12:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 13:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 14:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 15:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 16:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 17:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 18:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 19:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 20:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 21:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 22:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 23:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 24:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 25:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 26:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 27:
                this.viewPager.setCurrentItem(tab.position);
                return;
            case 28:
                this.viewPager.setCurrentItem(tab.position);
                // Every case returns at once, so no branch falls through into the next.
                return;
        }
    }
}
