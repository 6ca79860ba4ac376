/*
 * Render callback that calls one of three panel functions, chosen by kind, with the layout, panel,
 * flag and details captured at construction. Each call takes the composer from the first argument
 * and uses changed flags computed from 1.
 */
package unnamed;

public final class ScheduledTaskAction implements SuspendFunction2 {
	public final byte kind;
	public final LayoutSpec layout;
	public final PanelLayout panel;
	public final boolean flag;
	public final PanelDetails details;

	public ScheduledTaskAction(LayoutSpec layout, PanelLayout panel, boolean flag, PanelDetails details, int i,
			byte kind) {
		this.kind = kind;
		this.layout = layout;
		this.panel = panel;
		this.flag = flag;
		this.details = details;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte kind = this.kind;
		UnitValue unit = UnitValue.VALUE;
		switch (kind) {
			case 0: {
				CompositionHost composer = (CompositionHost) obj;
				((Integer) obj2).getClass();
				int e = BackgroundFactory.changedFlags(1);
				LineRenderer.renderPanel(layout, panel, flag, details, composer, e);
				return unit;
			}
			case 1: {
				CompositionHost composer = (CompositionHost) obj;
				((Integer) obj2).getClass();
				int e = BackgroundFactory.changedFlags(1);
				LineRenderer.renderPanelContent(layout, panel, flag, details, composer, e);
				return unit;
			}
			// Kind 2 and any other value not 0 or 1 render the panel frame.
			default: {
				CompositionHost composer = (CompositionHost) obj;
				((Integer) obj2).getClass();
				int e = BackgroundFactory.changedFlags(1);
				LineRenderer.renderPanelFrame(layout, panel, flag, details, composer, e);
				return unit;
			}
		}
	}
}
