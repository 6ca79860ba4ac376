/*
 * Final ClickFeedback subclass that declares no members of its own.
 */
package unnamed;

public final class ConcreteTask extends ClickFeedback {
}
