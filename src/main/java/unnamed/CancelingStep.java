/*
 * Terminal DNS step. Each pass appends the host's answer records, with this step's ttl, to an
 * outgoing message. advance moves the state forward and cancels unless the new state has code 4.
 * Cancelling detaches first and then delegates to the superclass. release asks the host to
 * recover.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public final class CancelingStep extends CancelableStep {
	static {
		Logger.getLogger(CancelingStep.class.getName());
	}

	public CancelingStep(DnsService host,
			int i) {
		super(host, i);
	}

	@Override
	public final boolean cancel() {
		// Detaches before the superclass cancel runs, and returns that call's result.
		detach();
		return super.cancel();
	}

	@Override
	public final String describe() {
		StringBuilder builder = new StringBuilder("Canceler(");
		DnsService host = this.host;
		// A null host yields "Canceler()" instead of throwing.
		return StringConcat.appendAll(builder, host != null ? host.name : "", ")");
	}

	@Override
	public final void advance() {
		// stop once the next state has code 4, otherwise cancel
		if ((state = state.next()).code == 4) {
			return;
		}
		cancel();
	}

	@Override
	public final OutgoingMessage applyFirst(OutgoingMessage out)
			throws IOException {
		// Each record is cast to DnsRecord, so an entry of any other type throws
		// ClassCastException. The reassigned out is what gets returned.
		for (Object record : host.localHost.answers(ttl, true)) {
			out = addAnswer(out, null, (DnsRecord) record);
		}
		return out;
	}

	@Override
	public final OutgoingMessage applyAll(ServiceRecords records, OutgoingMessage out) throws IOException {
		// Same loop as applyFirst, but the answers come from the given records, relative to the
		// host's local host.
		for (Object record : records.answers(ttl, host.localHost)) {
			out = addAnswer(out, null, (DnsRecord) record);
		}
		return out;
	}

	@Override
	public final boolean isTerminal() {
		return true;
	}

	@Override
	public final OutgoingMessage createResult() {
		return new OutgoingMessage(33792);
	}

	@Override
	public final String getStateName() {
		return "canceling";
	}

	@Override
	public final void release() {
		host.recover();
	}

	@Override
	public final String toString() {
		return new StringBuilder(describe()).append(
				" state: ").append(state).toString();
	}
}
