/*
 * Popup task tied to a PopupView: getHandler returns the dropdown, and performClick shows the
 * view's popup if it is hidden.
 */
package unnamed;

public final class ViewPopupHelper extends BaseTask2 {
	public final PopupView owner;
	public final SpinnerDropdown handler;

	public ViewPopupHelper(PopupView owner, PopupView iPopupView2, SpinnerDropdown handler) {
		super(iPopupView2);
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public final PopupMenuHandle getHandler() {
		return handler;
	}

	@Override
	public final boolean performClick() {
		PopupView iPopupView = this.owner;
		// Shows the popup with the view's text direction and alignment; true is returned even when
		// the popup is already showing.
		if (!iPopupView.getInternalPopup().isShowing()) {
			iPopupView.internalPopup.show(iPopupView.getTextDirection(), iPopupView.getTextAlignment());
		}
		return true;
	}
}
