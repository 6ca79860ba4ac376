/*
 * Enumerates three sheet states, whose declaration order fixes their ordinals at 0, 1 and 2.
 */
package unnamed;

public enum BottomSheetState {
  Hidden,
  Expanded,
  PartiallyExpanded;

  BottomSheetState() {}
}
