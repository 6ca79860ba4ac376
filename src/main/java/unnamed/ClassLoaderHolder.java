/*
 * Defines a public int constant, zero, assigned when the class initializes.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
