/*
 * Abstract base class that extends MessageRoot without adding any members.
 */
package unnamed;

public abstract class AbstractMessageBase
extends MessageRoot {
}
