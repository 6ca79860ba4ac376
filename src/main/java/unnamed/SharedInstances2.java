/*
 * Holds a single shared SubtitleDecoderFactory built with mode 20.
 */
package unnamed;

public abstract class SharedInstances2 {

    public static final SubtitleDecoderFactory shared = new SubtitleDecoderFactory((byte) 20);
}
