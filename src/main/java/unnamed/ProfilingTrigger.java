/*
 * LogTrigger value identified by a single int, from which equality, hashCode and toString all
 * derive.
 */
package unnamed;

public final class ProfilingTrigger
extends LogTrigger
{
	public final int trigger;

	public ProfilingTrigger(final int trigger)
	{
		super();

		this.trigger = trigger;
	}

	@Override
	public boolean equals(final Object object)
	{
		if (object == this)
			return true;

		return object instanceof LogTrigger && ((ProfilingTrigger)(LogTrigger)object).trigger == this.trigger;
	}

	@Override
	public int hashCode()
	{
		// XOR with a constant maps distinct triggers to distinct hashes; for example, trigger 5
		// gives 1000006.
		return 1_000_003 ^ this.trigger;
	}

	@Override
	public String toString()
	{
		return "ProfilingTrigger{" + "trigger=" + this.trigger + "}";
	}
}
