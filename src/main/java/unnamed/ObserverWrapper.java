/*
 * Only forwards the generated message to the ObserverBase constructor and adds no behavior.
 */
package unnamed;

public final class ObserverWrapper extends ObserverBase {
	public ObserverWrapper(GeneratedMessageBase generatedMessageBase) {
		super(generatedMessageBase);
	}
}
