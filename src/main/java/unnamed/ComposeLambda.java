/*
 * Captures a fixed set of values and, when invoked as a two-argument function with a composer and
 * an Integer flag word, either skips the current group or composes. When it composes, it copies
 * every captured value except keyedBlock into a new InnerComposeLambda and wraps that through
 * CloseHelper.createBlock. It then hands the wrapped block, the composer and the constant 6 to
 * keyedBlock. Both paths return UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements TwoArgFunction {
	public final ComposableLambda keyedBlock;
	public final ContentSource source;
	public final StateHolder holder;
	public final boolean enabled;
	public final int level;
	public final boolean visible;
	public final ConfigValue config;
	public final ModifierHolder modifierHolder;
	public final FileErrors fileErrors;
	public final ModifierSpec modifierA;
	public final ModifierSpec modifierB;
	public final ModifierSpec modifierC;
	public final ModifierSpec modifierD;
	public final TaskDispatcher2 dispatcher;
	public final ActionHandler2 handler;
	public final boolean animated;
	public final ValueStore store;
	public final ScopeHolder scope;
	public final Function1 block;
	public final LayoutSpec spec;
	public final ExtraParams extra;

	public ComposeLambda(ComposableLambda keyedBlock, ContentSource contract, StateHolder stateHolder, int selector,
				  int id, boolean b, ConfigValue configValue, ModifierHolder modifierHolder,
				  FileErrors fileErrors, ModifierSpec modifierA, ModifierSpec modifierB,
				  ModifierSpec modifierC, ModifierSpec modifierD, TaskDispatcher2 manager,
				  ActionHandler2 registry, boolean flag, ValueStore store, ScopeHolder scope, Function1 block, LayoutSpec layoutSpec,
				  ExtraParams extraParams) {
		this.keyedBlock = keyedBlock;
		this.source = contract;
		this.holder = stateHolder;
		// The int selector is kept only as zero or nonzero, so 2 becomes true here and reaches the
		// inner lambda as 1 again.
		this.enabled = selector != 0;
		this.level = id;
		this.visible = b;
		this.config = configValue;
		this.modifierHolder = modifierHolder;
		this.fileErrors = fileErrors;
		this.modifierA = modifierA;
		this.modifierB = modifierB;
		this.modifierC = modifierC;
		this.modifierD = modifierD;
		this.dispatcher = manager;
		this.handler = registry;
		this.animated = flag;
		this.store = store;
		this.scope = scope;
		this.block = block;
		this.spec = layoutSpec;
		this.extra = extraParams;
	}

	@Override
	public final Object invoke(Object composer, Object n) {
		UiComposer composerState = (UiComposer) composer;
		// Bit 0 of n, and whether its low two bits differ from 2, decide composition: n = 2 passes
		// (0, false) and n = 3 passes (1, true). A non-Integer n throws ClassCastException.
		if (composerState.shouldCompose((((Integer) n).intValue() & 1), ((((Integer) n).intValue() & 3) != 2))) {
			ComposableLambda keyedBlock = this.keyedBlock;

			InnerComposeLambda content = new InnerComposeLambda(this.source, this.holder, enabled ? 1 : 0, level, this.visible, this.config,
					this.modifierHolder, this.fileErrors,
					this.modifierA, this.modifierB,
					this.modifierC, this.modifierD,
					this.dispatcher, this.handler, this.animated, this.store
					, this.scope, this.block, this.spec, this.extra);
			// The inner content is built anew on each composing call before it is wrapped.
			ComposableLambda wrappedBlock = CloseHelper.createBlock(-44346382, content, composerState);
			int modifier = 6;
			keyedBlock.invoke(wrappedBlock, composerState, (Integer) modifier);
		} else {
			composerState.skipGroup();
		}
		return UnitResult.INSTANCE;
	}
}
