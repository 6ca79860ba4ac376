/*
 * Holds color constants set once in the static initializer by passing packed long values through
 * CodecWriter.toColor, except defaultColor, which is simply zero.
 */
package unnamed;

public abstract class ColorPalette {

    public static final int defaultColor;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long accentColor;

    static {

        defaultColor = 0;
        CodecWriter.toColor(4294961979L);
        CodecWriter.toColor(4291609308L);
        CodecWriter.toColor(4293900488L);
        accentColor = CodecWriter.toColor(4294951175L);
        primaryColor = CodecWriter.toColor(4284636017L);
        secondaryColor = CodecWriter.toColor(4286403168L);
    }
}
