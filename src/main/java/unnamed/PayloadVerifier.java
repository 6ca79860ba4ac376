/*
 * Contract for comparing two byte arrays, reporting nothing through a return value.
 */
package unnamed;

public interface PayloadVerifier {
    void compare(byte[] first, byte[] second);
}
