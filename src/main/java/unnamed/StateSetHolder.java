/*
 * Set holder whose onStart dispatches KeyTemplateFactory.START through the inherited
 * dispatchEvent.
 */
package unnamed;

import java.util.Set;

public final class StateSetHolder extends BaseSetHolder implements StateListener3 {

	public StateSetHolder(Set set) {
		super(set);
	}

	@Override
	public final void onStart() {
		dispatchEvent(KeyTemplateFactory.START);
	}
}
