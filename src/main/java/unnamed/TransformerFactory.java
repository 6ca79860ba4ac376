/*
 * Singleton stage that builds WrappedTransformer objects: applyTo hands one (flag false) to
 * modifier.d, and createDefault wraps the default spacing (flag true).
 */
package unnamed;

public final class TransformerFactory implements PipelineStage
{
	public static final TransformerFactory INSTANCE = new TransformerFactory();

	public final mw2 applyTo(mw2 modifier, Transform transform)
	{
		return modifier.d(new WrappedTransformer(transform, false));
	}

	public final mw2 createDefault()
	{
		return new WrappedTransformer(SpacingValues.DEFAULT, true);
	}
}
