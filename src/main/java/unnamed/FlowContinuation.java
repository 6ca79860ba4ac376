/*
 * When resumed, stores the result, sets the sign bit of label, and calls ActivityUtils.awaitResult
 * again, passing itself as the continuation.
 */
package unnamed;

public final class FlowContinuation extends BaseContinuation
{
	public ConsentHolder scope;
	public int label;
	public Object result;

	@Override
	public final Object invokeSuspend(final Object result)
	{
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return ActivityUtils.awaitResult(null, null, this);
	}

	public FlowContinuation(final Continuation completion)
	{
		super(completion);
	}

}
