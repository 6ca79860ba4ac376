/*
 * Reports, as a boxed Boolean, whether the view model's expansion value is above zero. Both
 * variant branches run the same test, so the byte never changes the result: 0.0 reads as not
 * expanded and any positive value, such as 0.01, reads as expanded.
 */
package unnamed;

public final class ExpandedStateCheck implements Action2 {
    public final byte variant;
    public final ExpandedViewModel viewModel;

    public ExpandedStateCheck(ExpandedViewModel expandedViewModel, byte b) {
        this.variant = b;
        this.viewModel = expandedViewModel;
    }

    @Override // unnamed.Action2
    public final Object isExpanded() {
        byte b = this.variant;
        boolean z = false;
        ExpandedViewModel expandedViewModel = this.viewModel;
        switch (b) {
            case 0:
                if (((Number) expandedViewModel.expansion.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                break;
            default:
                if (((Number) expandedViewModel.expansion.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}
