/*
 * Maps one input to one output, with the conversion chosen by the mode byte fixed at construction.
 * Each case casts p0 to the type it expects, so a mismatched input fails with ClassCastException.
 * The cases cover range widths, wrapping ints, four byte conversions handed to SecretFromPinKt,
 * packing and unpacking two floats in a long, boolean checks, a database query and cursor-move
 * deltas over text. Several cases only cast their argument and return dd5.a. Any throwable,
 * checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;

import d.i.v.a.AndroidTV.SecretFromPinKt;

import java.util.ArrayList;
import java.util.List;

public final class ValueMapper implements pn1 {
    @Override
    public final Object b(Object p0) {
        try {
            byte mode = this.mode;
            // Only modes 8 and 14 break out of the switch and return this flag; every other case
            // returns directly.
            boolean result = true;
            fw0 change = null;
            dd5 unit = dd5.a;
            switch (mode) {
                case 0: {
                    n42 range = ((tg4) p0).c;
                    // The width is d minus b; for example, b 3 and d 10 give 7.
                    return range.d - range.b;
                }
                case 1: {
                    int value = (Integer) p0;
                    return new ch4(value);
                }
                case 2:
                    // Modes 2 to 5 each pass the Byte to a different helper and return its result
                    // as is.
                    return SecretFromPinKt.describeByte((Byte) p0);
                case 3:
                    return SecretFromPinKt.encodeByte((Byte) p0);
                case 4:
                    return SecretFromPinKt.renderByte((Byte) p0);
                case 5:
                    return SecretFromPinKt.convertByte((Byte) p0);
                case 6: {
                    b63 offset = (b63) p0;
                    long packed = offset.a;
                    ch point;
                    // Compares against the packed value that marks "unspecified".
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        // x comes from the high 32 bits and y from the low 32 bits, each read as
                        // raw float bits.
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
                        point = new ch(x, y);
                    } else {
                        point = gp5.c;
                    }
                    return point;
                }
                case 7: {
                    ch point = (ch) p0;
                    float x = point.a;
                    float y = point.b;
                    // This is the reverse of mode 6: x's raw bits go to the high half and y's to
                    // the low half. Masking y to 32 bits stops its sign from spreading into the
                    // high half. For example, -1.0f has raw bits 0xBF800000, which would otherwise
                    // set all 32 high bits.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new b63(packed);
                }
                case 8:
                    // Returns true only when the input is null.
                    if (p0 != null) {
                        result = false;
                    }
                    break;
                case 9: {
                    xq4 event = (xq4) p0;
                    return unit;
                }
                case 10:
                case 11: {
                    rg3 value = (rg3) p0;
                    return unit;
                }
                case 12: {
                    mj4 receiver = (mj4) p0;
                    t82[] properties = kj4.a;
                    lj4 key = ij4.m;
                    t82 property = kj4.a[5];
                    Boolean enabled = Boolean.TRUE;
                    // Sets the ij4.m key on the receiver to Boolean.TRUE, then returns dd5.a.
                    receiver.b(key, enabled);
                    return unit;
                }
                case 13: {
                    xg value = (xg) p0;
                    return unit;
                }
                case 14: {
                    Resources resources = (Resources) p0;
                    // True when the night UI mode is active.
                    if ((resources.getConfiguration().uiMode & 0x30) == 32) {
                        break;
                    }
                    // Any other value of those bits, including the undefined one, yields false.
                    result = false;
                    break;
                }
                case 15: {
                    mx4 database = (mx4) p0;
                    // Reads every distinct work_spec_id from SystemIdInfo, taking column 0 of each
                    // row, into a list.
                    xx4 statement = database.c("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.g()) {
                            list.add(statement.c(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 16: {
                    ((Integer) p0).intValue();
                    return s35.a;
                }
                case 17: {
                    d45 state = (d45) p0;
                    String text = state.g.b;
                    long selection = state.f;
                    int rangeConstant = b65.c;
                    // The low 32 bits of f serve as the cursor offset into the text.
                    int cursor = (int) (selection & 0xffffffffL);
                    int previousOffset;
                    // Finds where the previous character starts. A breaker from oq1.n is tried
                    // first. When there is no breaker, or it returns a negative offset, the code
                    // steps back one code point instead, so a surrogate pair counts as one step.
                    if (cursor > 0) {
                        s71 breaker = oq1.n();
                        if (breaker == null) {
                            if (cursor > 0) {
                                previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previousOffset = -1;
                            }
                        } else {
                            previousOffset = breaker.b(text, cursor - 1);
                            if (previousOffset < 0) {
                                if (cursor > 0) {
                                    previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    previousOffset = -1;
                                }
                            }
                        }
                    } else {
                        previousOffset = -1;
                    }
                    if (previousOffset != -1) {
                        // The delta is the cursor minus the previous offset. For example, a cursor
                        // at 5 after a surrogate pair that starts at 3 gives fw0(2, 0). At cursor
                        // 0 the result is null.
                        int delta = (int) (state.f & 0xffffffffL) - previousOffset;
                        change = new fw0(delta, 0);
                    }
                    return change;
                }
                case 18: {
                    d45 state = (d45) p0;
                    String text = state.g.b;
                    long selection = state.f;
                    int rangeConstant = b65.c;
                    // oq1.k gives the next offset after the cursor, or -1 when there is none; in
                    // that case null is returned.
                    int nextOffset = oq1.k((int) (selection & 0xffffffffL), text);
                    if (nextOffset != -1) {
                        // For example, cursor 4 and next offset 6 give fw0(0, 2).
                        int delta = nextOffset - (int) (state.f & 0xffffffffL);
                        change = new fw0(0, delta);
                    }
                    return change;
                }
                case 19: {
                    d45 state = (d45) p0;
                    // Modes 19 to 22 follow one pattern: a null offset from the state returns
                    // null. Otherwise, modes 19 and 21 put cursor minus target in the first slot,
                    // and modes 20 and 22 put target minus cursor in the second. For example,
                    // cursor 10 and target 4 in mode 19 give fw0(6, 0).
                    Number number = state.e();
                    if (number != null) {
                        int selStartRel = number.intValue();
                        long selection = state.f;
                        int rangeConstant = b65.c;
                        change = new fw0((int) (selection & 0xffffffffL) - selStartRel, 0);
                    }
                    return change;
                }
                case 20: {
                    d45 state = (d45) p0;
                    Number number = state.d();
                    if (number != null) {
                        int selEndRel = number.intValue();
                        long selection = state.f;
                        int rangeConstant = b65.c;
                        change = new fw0(0, selEndRel - (int) (selection & 0xffffffffL));
                    }
                    return change;
                }
                case 21: {
                    d45 state = (d45) p0;
                    Number number = state.c();
                    if (number != null) {
                        int selStartAbs = number.intValue();
                        long selection = state.f;
                        int rangeConstant = b65.c;
                        change = new fw0((int) (selection & 0xffffffffL) - selStartAbs, 0);
                    }
                    return change;
                }
                case 22: {
                    d45 state = (d45) p0;
                    Number number = state.b();
                    if (number != null) {
                        int selEndAbs = number.intValue();
                        long selection = state.f;
                        int rangeConstant = b65.c;
                        change = new fw0(0, selEndAbs - (int) (selection & 0xffffffffL));
                    }
                    return change;
                }
                case 23: {
                    List values = (List) p0;
                    Object defaultValue = k45.g;
                    // Expects at least two elements: index 1 is a Boolean that chooses vertical or
                    // horizontal, and index 0 is the Float position. A shorter list throws
                    // IndexOutOfBoundsException.
                    Object vertical = values.get(1);
                    p93 orientation = ((Boolean) vertical).booleanValue() ? p93.Vertical : p93.Horizontal;
                    Object position = values.get(0);
                    float floatValue = (Float) position;
                    return new k45(orientation, floatValue);
                }
                case 24: {
                    c55 holder = (c55) p0;
                    return unit;
                }
                case 25:
                case 27: {
                    List items = (List) p0;
                    return unit;
                }
                case 26:
                case 28: {
                    j02 value = (j02) p0;
                    return unit;
                }
                // Modes 29 and above, and any negative mode, reach here and must pass a q55.
                default: {
                    q55 value = (q55) p0;
                    return unit;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixed per instance, so one ValueMapper always performs the same conversion.
     */
    public final byte mode;

    public ValueMapper(byte mode) {
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
