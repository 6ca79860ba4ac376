/*
 * Holds one shared instance of this class and one shared Monitor, both created during class
 * initialization.
 */
package unnamed;

public final class Singletons {

  public static final Singletons INSTANCE = new Singletons();

  public static final Monitor MONITOR = new Monitor();
}
