/*
 * Captures sixteen values in its constructor and, when invoked with a composer and a changed
 * value, passes all of them to ObjectUtils.render together with that composer, so the same render
 * call can be made again with the same captured arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class RecomposeLambda implements SuspendFunction2 {
    /**
     * Passed to render as its first argument, ahead of the captured lambdas and settings.
     */
    public final SuspendFunction2 delegate;
	public final ComposableLambda theme;
	public final ComposableLambda typography;
	public final ComposableLambda shapes;
	public final ComposableLambda colors;
	public final ComposableLambda motion;
	public final ComposableLambda content;
	public final boolean enabled;
	public final c45 layoutDirection;
	public final DensityScale density;
	public final Function1 lifecycle;
	public final ComposableLambda header;
    public final ComposableLambda footer;
    public final TransitionSpec transition;
	/**
	 * Before it reaches render, its lowest bit is set and the result goes through
	 * BackgroundFactory.updateFlags.
	 */
	public final int flags;
	/**
	 * Goes through BackgroundFactory.updateFlags unchanged, without the lowest bit that flags
	 * gets.
	 */
	public final int changedBits;

    public RecomposeLambda(
            SuspendFunction2 delegate,
			ComposableLambda theme,
			ComposableLambda typography,
			ComposableLambda shapes,
			ComposableLambda colors,
			ComposableLambda motion,
			ComposableLambda content,
			boolean enabled,
			c45 layoutDirection,
			DensityScale density,
			Function1 lifecycle,
			ComposableLambda header,
            ComposableLambda footer,
            TransitionSpec transition,
			int flags,
			int changedBits) {
        // The values are stored as given, with no null checks, and are only read by invoke.
        this.delegate = delegate;
        this.theme = theme;
        this.typography = typography;
        this.shapes = shapes;
        this.colors = colors;
        this.motion = motion;
        this.content = content;
        this.enabled = enabled;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.lifecycle = lifecycle;
        this.header = header;
        this.footer = footer;
        this.transition = transition;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    /**
     * changed must be an Integer: the cast throws ClassCastException for any other type and
     * getClass throws NullPointerException on null, both before render runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();

		// composer is cast to zo1 for render; with flags 6, render receives updateFlags(6 | 1),
		// which is updateFlags(7).
		ObjectUtils.render(this.delegate, this.theme, this.typography, this.shapes, this.colors, this.motion, this.content, this.enabled, this.layoutDirection, this.density, this.lifecycle, this.header, this.footer, this.transition, (zo1) composer, BackgroundFactory.updateFlags(this.flags | 1), BackgroundFactory.updateFlags(this.changedBits));
		return dd5.a;
    }
}
