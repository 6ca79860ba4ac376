/*
 * Holds one shared key template, built once from a factory given byte 0.
 */
package unnamed;

public interface KeyTemplateHolder
{
    public static final KeyTemplate defaultInstance = KeyFactory.create(
            new KeyTemplateFactory((byte) 0));
}
