package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * A {@link FormatParameter} for a single format char. Instances with default options
 * are cached for each format char and the first ten indices.
 */
public final class FormatSpecifier extends FormatParameter {

    public static final Map<FormatChar, FormatSpecifier[]> specifiers;

    static {
        // Initialize cache with allowed index and conversion combinations
        Map<FormatChar, FormatSpecifier[]> tmp =
            new EnumMap<FormatChar, FormatSpecifier[]>(FormatChar.class);
        for (FormatChar fc : FormatChar.values()) {
            FormatSpecifier[] v = new FormatSpecifier[10];
            for (int i = 0; i < v.length; i++)
                v[i] = new FormatSpecifier(i, fc, FormatOptions.DEFAULT);
            tmp.put(fc, v);
        }
        specifiers = Collections.unmodifiableMap(tmp);
    }

    public final FormatChar conversion;

    public FormatSpecifier(int index, FormatChar conv, FormatOptions flags) {
        super(flags, index);

        ActivityUtils.checkNotNull(conv, "format char");
        this.conversion = conv;

        // The specifier string is built here but not kept
        if (!flags.isDefault()) {
            int code = conv.charCode;
            int c = flags.shouldUpperCase() ? code & 0xffdf : code;
            StringBuilder t = new StringBuilder("%");
            flags.appendOptions(t);
            t.append((char) c);
        }
    }

    @Override
    public final void format(ParameterVisitor visitor, Object arg) {
        FormatOptions mflags = (FormatOptions) this.options;
        visitor.visit(arg, conversion, mflags);
    }
}
