/*
 * Render callback that forwards thirteen captured values plus the composer to
 * TextComposable.render. The changed flags passed along are computed from 24961.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class StateTaskAction implements SuspendFunction2 {
	public final StyledText owner;
	public final UiModifier modifier;
	public final long first;
	public final long second;
	public final long third;
	public final long fourth;
	public final boolean enabled;
	public final boolean ready;
	public final int count;
	public final boolean locked;
	public final Map options;
	public final Function1 block;
	public final StyleHolder holder;

	public StateTaskAction(StyledText owner, UiModifier modifier, long first, long second, long third, long fourth,
			int enabledInt, boolean ready, int count, int lockedInt, Map options, Function1 block, StyleHolder holder,
			int i) {
		this.owner = owner;
		this.modifier = modifier;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		// Int arguments are stored as booleans, where non-zero means true, and are turned back
		// into 1 or 0 at the render call. An input of 5 therefore reaches render as 1.
		this.enabled = enabledInt != 0;
		this.ready = ready;
		this.count = count;
		this.locked = lockedInt != 0;
		this.options = options;
		this.block = block;
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CompositionHost composer = (CompositionHost) obj;
		((Integer) obj2).getClass();
		int e = BackgroundFactory.changedFlags(24961);
		TextComposable.render(owner, modifier, first, second, third, fourth, enabled ? 1 : 0, ready, count,
				locked ? 1 : 0, options, block, holder, composer, e);
		return UnitValue.VALUE;
	}
}
