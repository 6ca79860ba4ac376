/*
 * Single-method contract mapping a Frame and Request2 to a Frame.
 */
package unnamed;

public interface Transformer3
{
	public Frame apply(Frame frame, Request2 request);
}
