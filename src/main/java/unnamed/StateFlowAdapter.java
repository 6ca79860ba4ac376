/*
 * Exposes a MutableState as a readable state flow. getValue and collect pass straight through to
 * the source, and collect returns COROUTINE_SUSPENDED after the delegate call, whatever that call
 * did.
 */
package unnamed;

public final class StateFlowAdapter implements ReadableStateFlow, FlowHolder, FusibleFlowHolder
{
	public final MutableState source;

	public StateFlowAdapter(final MutableState source)
	{
		super();

		this.source = source;
	}

	@Override
	public Object getValue()
	{
		return this.source.getValue();

	}

	@Override
	public Object collect(final CollectScope collector, final Continuation continuation)
	{
		this.source.collect(collector, continuation);

		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	@Override
	public FlowHolder fuse(final CoroutineContext context, final int capacity, final BufferOverflow onBufferOverflow)
	{
		// Returns this unchanged only for DROP_OLDEST with capacity 0, 1 or -2; for example,
		// capacity 64 or any other overflow policy goes to FlowFuser.fuse.
		return (capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST
				? this
				: FlowFuser.fuse(this, context, capacity, onBufferOverflow);
	}
}
