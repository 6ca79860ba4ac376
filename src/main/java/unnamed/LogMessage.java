/*
 * Wraps one log text as a value object: two messages are equal when their content strings are
 * equal, and hashCode and toString derive from that content.
 */
package unnamed;

/**
 * A message for a single log entry
 */
public final class LogMessage extends MessageBase
{
	public final String content;

	public LogMessage(String content)
	{
		this.content = content;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o == this)
		{ return true; }

		if (!(o instanceof LogMessage))
		{ return false; }

		// Content must be non-null, or equals and hashCode throw NullPointerException.
		return this.content.equals(((LogMessage) o).content);
	}

	@Override
	public final int hashCode()
	{
		return 0xf4243 ^ content.hashCode();
	}

	@Override
	public final String toString()
	{
		return MiscUtils.appendTwo(new StringBuilder("Log{content="), this.content, "}");
	}
}
