/*
 * Provider holding one SessionData, which is set at construction and never reassigned.
 */
package unnamed;

public final class SessionHolder extends ProviderBase {
	public final SessionData session;

	public SessionHolder(SessionData session) {
		this.session = session;
	}
}
