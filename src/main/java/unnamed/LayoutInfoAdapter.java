/*
 * Adapts a list scroll state to the ScrollSemantics interface. Each getter reads the state's
 * layout info or scroll position afresh on every call, so nothing is cached. Offsets are built
 * from the scroll position's index and pixel offset. Scrolling to an item is handed to the state
 * as a suspend call.
 */
package unnamed;

public final class LayoutInfoAdapter implements ScrollSemantics {
   public final ListScrollState state;

   public LayoutInfoAdapter(ListScrollState state) {
      this.state = state;
   }

   // The viewport size is packed: the high 32 bits hold one axis, the low 32 bits the other.
   @Override
   public final int getViewportSize() {
      ListScrollState scrollState = this.state;
      ListLayoutInfo layoutInfo = scrollState.getLayoutInfo();
      LayoutOrientation orientation = layoutInfo.orientation;
      LayoutOrientation vertical = LayoutOrientation.Vertical;
      long size = scrollState.getLayoutInfo().getViewportSize();
      // Vertical lists keep the low 32 bits and others the high 32, e.g. a packed value of (1080
      // << 32) | 1920 gives 1920 when vertical and 1080 otherwise.
      if (orientation == vertical) {
         size &= 4294967295L;
      } else {
         size >>= 32;
      }

      return (int)size;
   }

   @Override
   public final float getScrollOffset() {
      ListScrollState scrollState = this.state;
      int offset = scrollState.scrollPosition.index.getIntValue();
      // Each index counts as 500 units plus the pixel offset, so index 3 with offset 40 gives
      // 1540.
      offset = scrollState.scrollPosition.scrollOffset.getIntValue() + offset * 500;
      return (float)offset;
   }

   @Override
   public final int getContentPadding() {
      ListScrollState scrollState = this.state;
      return -scrollState.getLayoutInfo().viewportStartOffset + scrollState.getLayoutInfo().afterContentPadding;
   }

   @Override
   public final float getMaxScrollOffset() {
      ListScrollState scrollState = this.state;
      int index = scrollState.scrollPosition.index.getIntValue();
      int scrollOffset = scrollState.scrollPosition.scrollOffset.getIntValue();
      boolean canScrollForward = scrollState.canScrollForward();
      index = index * 500 + scrollOffset;
      // When the list can scroll forward, the maximum is reported 100 above the current offset;
      // otherwise the two are equal, e.g. 1540 gives 1640 or 1540.
      return canScrollForward ? (float)index + 100.0F : (float)index;
   }

   @Override
   public final GridSize getCollectionInfo() {
      return new GridSize(-1, -1);
   }

   @Override
   public final Object scrollToItem(int index, Continuation continuation) {
      Object result = this.state.scroll(ScrollPriority.Default, new SessionResetLambda(this.state, index, null, (byte)0), continuation);
      // If the scroll suspends, the suspension marker is passed through so the caller suspends
      // too. Any completed result is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
