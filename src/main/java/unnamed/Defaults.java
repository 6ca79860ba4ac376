/*
 * Holds one shared Dispatcher, built with argument 0 when the class initializes.
 */
package unnamed;

public abstract class Defaults {
    public final static Dispatcher defaultDispatcher = new Dispatcher(0);
}
