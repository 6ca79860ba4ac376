package unnamed;

import static java.lang.Float.floatToRawIntBits;
import static java.lang.Float.intBitsToFloat;

import java.util.Arrays;

/**
 * A column major 4x4 matrix.
 * <p>
 * It is stored using a <code>float[]</code> containing {@value #ELEMENTS} elements.
 */
@SuppressWarnings({ "PointlessArithmeticExpression", "unused" })
public final class Matrix4 {

    // Implementation

    public final float[] values;

    // Holds the given array itself, without copying, so writes through values or the static
    // helpers change this matrix. Its length is not checked here.
    public Matrix4(float[] values) {
        this.values = values;
    }


    // Constants

    /** The amount of elements in this matrix. */
    public static final int ELEMENTS = 16;

    // Returns a new array on each call, so changing one result never affects another.
    public static float[] identity() {
        float[] result = new float[ELEMENTS];
        result[_M00] = 1;
        result[_M01] = 0;
        result[_M02] = 0;
        result[_M03] = 0;
        result[_M10] = 0;
        result[_M11] = 1;
        result[_M12] = 0;
        result[_M13] = 0;
        result[_M20] = 0;
        result[_M21] = 0;
        result[_M22] = 1;
        result[_M23] = 0;
        result[_M30] = 0;
        result[_M31] = 0;
        result[_M32] = 0;
        result[_M33] = 1;
        return result;
    }


    // Transformations

    /**
     * Transforms a 2D point whose x and y are stored as float bits in the high and low 32 bits of
     * {@code point}.
     *
     * @param arr The matrix values.
     */
    public static final long transformPoint(float[] arr, long point) {
        // Arrays with fewer than ELEMENTS entries leave the point unchanged instead of throwing.
        if (arr.length < Matrix4.ELEMENTS) {
            return point;
        }
        // z is taken as 0, so no m2x or mx2 entry is read.
        float m00 = arr[_M00];
        float m01 = arr[_M01];
        float m03 = arr[_M03];
        float m10 = arr[_M10];
        float m11 = arr[_M11];
        float m13 = arr[_M13];
        float m30 = arr[_M30];
        float m31 = arr[_M31];
        float m33 = arr[_M33];

        // Isolate two floats inside a long
        float x = intBitsToFloat((int) (point >> 32));
        // x sits in the high 32 bits and y in the low 32; the int cast keeps the low half. The
        // result is packed the same way, with y masked by 0xFFFFFFFFL so the sign extension of a
        // negative y does not overwrite x.
        float y = intBitsToFloat((int) (point & 0xFFFFFFFF));

        // Transform

        // w = m03 * x + m13 * y + m33
        // Use 0 when 1 / w is infinite or NaN
        float resultW = 1.0f / (m03 * x + m13 * y + m33);
        // Clearing the sign bit lets one comparison catch +Infinity, -Infinity and every NaN,
        // since all have an all-ones exponent. With m03 = m13 = 0 and m33 = 1, w is 1 and the
        // point becomes (m00*x + m10*y + m30, m01*x + m11*y + m31).
        if ((floatToRawIntBits(resultW) & 0x7FFFFFFF) >= 0x7F800000) {
            resultW = 0f;
        }

        // x = (m00 * x + m10 * y + m30) / w
        float resultX = resultW * (m00 * x + m10 * y + m30);

        // y = (m01 * x + m11 * y + m31) / w
        float resultY = resultW * (m01 * x + m11 * y + m31);

        // Combine the two floats together into a long in the same position
        return ((long) floatToRawIntBits(resultX)) << 32 | floatToRawIntBits(resultY) & 0xFFFFFFFFL;
    }

    /**
     * Transforms the four corners of the rect and replaces the rect with their bounds.
     */
    public static final void transformRect(float[] arr, FloatRect rect) {
        // A short array leaves rect untouched. Each corner is divided by its own w, so under
        // perspective the corners scale differently and the bounds must come from all four.
        if (arr.length < Matrix4.ELEMENTS) {
            return;
        }
        float m00 = arr[_M00];
        float m01 = arr[_M01];
        float m03 = arr[_M03];
        float m10 = arr[_M10];
        float m11 = arr[_M11];
        float m13 = arr[_M13];
        float m30 = arr[_M30];
        float m31 = arr[_M31];
        float m33 = arr[_M33];

        // Rectangle edges: left, top, right, bottom
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;

        // Transform

        // w = m03 * left + m13 * top + m33
        // Use 0 when 1 / w is infinite or NaN
        float resultW = 1.0f / (m03 * left + m13 * top + m33);
        // A corner whose w is 0 maps to (0, 0) when its numerators are finite, and that point
        // still counts toward the bounds.
        if ((floatToRawIntBits(resultW) & 0x7FFFFFFF) >= 0x7F800000) {
            resultW = 0f;
        }

        // x = (m00 * left + m10 * top + m30) / w
        float x0 = resultW * (m00 * left + m10 * top + m30);

        // y = (m01 * left + m11 * top + m31) / w
        float y0 = resultW * (m01 * left + m11 * top + m31);

        // w = m03 * left + m13 * bottom + m33
        resultW = 1.0f / (m03 * left + m13 * bottom + m33);
        if ((floatToRawIntBits(resultW) & 0x7FFFFFFF) >= 0x7F800000) {
            resultW = 0f;
        }

        // x = (m00 * left + m10 * bottom + m30) / w
        float x1 = resultW * (m00 * left + m10 * bottom + m30);

        // y = (m01 * left + m11 * bottom + m31) / w
        float y1 = resultW * (m01 * left + m11 * bottom + m31);

        // w = m03 * right + m13 * top + m33
        resultW = 1.0f / (m03 * right + m13 * top + m33);
        if ((floatToRawIntBits(resultW) & 0x7FFFFFFF) >= 0x7F800000) {
            resultW = 0f;
        }

        // x = (m00 * right + m10 * top + m30) / w
        float x2 = resultW * (m00 * right + m10 * top + m30);

        // y = (m01 * right + m11 * top + m31) / w
        float y2 = resultW * (m01 * right + m11 * top + m31);

        // w = m03 * right + m13 * bottom + m33
        resultW = 1.0f / (m03 * right + m13 * bottom + m33);
        if ((floatToRawIntBits(resultW) & 0x7FFFFFFF) >= 0x7F800000) {
            resultW = 0f;
        }

        // x = (m00 * right + m10 * bottom + m30) / w
        float x3 = resultW * (m00 * right + m10 * bottom + m30);

        // y = (m01 * right + m11 * bottom + m31) / w
        float y3 = resultW * (m01 * right + m11 * bottom + m31);

        // The bounds are re-sorted, so a flip still gives left <= right. For example, rect (0, 0,
        // 2, 1) with m00 = -1 gives corner x values 0 and -2, so left = -2 and right = 0. A NaN
        // corner makes its bound NaN, as Math.min and Math.max return NaN.
        float minX = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        float minY = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        float maxX = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        float maxY = Math.max(y0, Math.max(y1, Math.max(y2, y3)));

        // The rect is overwritten in place and its original edges are lost.
        rect.left = minX;
        rect.top = minY;
        rect.right = maxX;
        rect.bottom = maxY;
    }

    /**
     * Sets the matrix to an identity matrix.
     */
    public static final void setIdentity(float[] arr) {
        // Short arrays are left as they are. All 16 entries are written, so no earlier content
        // survives.
        if (arr.length < Matrix4.ELEMENTS) {
            return;
        }
        arr[_M00] = 1;
        arr[_M01] = 0;
        arr[_M02] = 0;
        arr[_M03] = 0;
        arr[_M10] = 0;
        arr[_M11] = 1;
        arr[_M12] = 0;
        arr[_M13] = 0;
        arr[_M20] = 0;
        arr[_M21] = 0;
        arr[_M22] = 1;
        arr[_M23] = 0;
        arr[_M30] = 0;
        arr[_M31] = 0;
        arr[_M32] = 0;
        arr[_M33] = 1;
    }

    /**
     * Sets the matrix to the product of the two supplied matrices.
     * Order: arr = arr x other
     */
    public static final void multiply(float[] arr, float[] other) {
        // If either array is short, arr is not changed.
        if (arr.length < Matrix4.ELEMENTS || other.length < Matrix4.ELEMENTS) {
            return;
        }

        // All 16 products go into locals before arr is written, because each one reads entries of
        // arr that the writes replace. This also keeps the result right when arr and other are the
        // same array.
        float r0 = arr[Matrix4._M00] * other[Matrix4._M00] + arr[Matrix4._M01] * other[Matrix4._M10] + arr[Matrix4._M02] * other[Matrix4._M20] + arr[Matrix4._M03] * other[Matrix4._M30];
        float r1 = arr[Matrix4._M00] * other[Matrix4._M01] + arr[Matrix4._M01] * other[Matrix4._M11] + arr[Matrix4._M02] * other[Matrix4._M21] + arr[Matrix4._M03] * other[Matrix4._M31];
        float r2 = arr[Matrix4._M00] * other[Matrix4._M02] + arr[Matrix4._M01] * other[Matrix4._M12] + arr[Matrix4._M02] * other[Matrix4._M22] + arr[Matrix4._M03] * other[Matrix4._M32];
        float r3 = arr[Matrix4._M00] * other[Matrix4._M03] + arr[Matrix4._M01] * other[Matrix4._M13] + arr[Matrix4._M02] * other[Matrix4._M23] + arr[Matrix4._M03] * other[Matrix4._M33];
        float r4 = arr[Matrix4._M10] * other[Matrix4._M00] + arr[Matrix4._M11] * other[Matrix4._M10] + arr[Matrix4._M12] * other[Matrix4._M20] + arr[Matrix4._M13] * other[Matrix4._M30];
        float r5 = arr[Matrix4._M10] * other[Matrix4._M01] + arr[Matrix4._M11] * other[Matrix4._M11] + arr[Matrix4._M12] * other[Matrix4._M21] + arr[Matrix4._M13] * other[Matrix4._M31];
        float r6 = arr[Matrix4._M10] * other[Matrix4._M02] + arr[Matrix4._M11] * other[Matrix4._M12] + arr[Matrix4._M12] * other[Matrix4._M22] + arr[Matrix4._M13] * other[Matrix4._M32];
        float r7 = arr[Matrix4._M10] * other[Matrix4._M03] + arr[Matrix4._M11] * other[Matrix4._M13] + arr[Matrix4._M12] * other[Matrix4._M23] + arr[Matrix4._M13] * other[Matrix4._M33];
        float r8 = arr[Matrix4._M20] * other[Matrix4._M00] + arr[Matrix4._M21] * other[Matrix4._M10] + arr[Matrix4._M22] * other[Matrix4._M20] + arr[Matrix4._M23] * other[Matrix4._M30];
        float r9 = arr[Matrix4._M20] * other[Matrix4._M01] + arr[Matrix4._M21] * other[Matrix4._M11] + arr[Matrix4._M22] * other[Matrix4._M21] + arr[Matrix4._M23] * other[Matrix4._M31];
        float r10 = arr[Matrix4._M20] * other[Matrix4._M02] + arr[Matrix4._M21] * other[Matrix4._M12] + arr[Matrix4._M22] * other[Matrix4._M22] + arr[Matrix4._M23] * other[Matrix4._M32];
        float r11 = arr[Matrix4._M20] * other[Matrix4._M03] + arr[Matrix4._M21] * other[Matrix4._M13] + arr[Matrix4._M22] * other[Matrix4._M23] + arr[Matrix4._M23] * other[Matrix4._M33];
        float r12 = arr[Matrix4._M30] * other[Matrix4._M00] + arr[Matrix4._M31] * other[Matrix4._M10] + arr[Matrix4._M32] * other[Matrix4._M20] + arr[Matrix4._M33] * other[Matrix4._M30];
        float r13 = arr[Matrix4._M30] * other[Matrix4._M01] + arr[Matrix4._M31] * other[Matrix4._M11] + arr[Matrix4._M32] * other[Matrix4._M21] + arr[Matrix4._M33] * other[Matrix4._M31];
        float r14 = arr[Matrix4._M30] * other[Matrix4._M02] + arr[Matrix4._M31] * other[Matrix4._M12] + arr[Matrix4._M32] * other[Matrix4._M22] + arr[Matrix4._M33] * other[Matrix4._M32];
        float r15 = arr[Matrix4._M30] * other[Matrix4._M03] + arr[Matrix4._M31] * other[Matrix4._M13] + arr[Matrix4._M32] * other[Matrix4._M23] + arr[Matrix4._M33] * other[Matrix4._M33];
        arr[Matrix4._M00] = r0;
        arr[Matrix4._M01] = r1;
        arr[Matrix4._M02] = r2;
        arr[Matrix4._M03] = r3;
        arr[Matrix4._M10] = r4;
        arr[Matrix4._M11] = r5;
        arr[Matrix4._M12] = r6;
        arr[Matrix4._M13] = r7;
        arr[Matrix4._M20] = r8;
        arr[Matrix4._M21] = r9;
        arr[Matrix4._M22] = r10;
        arr[Matrix4._M23] = r11;
        arr[Matrix4._M30] = r12;
        arr[Matrix4._M31] = r13;
        arr[Matrix4._M32] = r14;
        arr[Matrix4._M33] = r15;
    }

    /**
     * Translates the matrix.
     */
    public static final void translate(float[] arr, float translationX, float translationY) {
        // Short arrays are ignored. Only _M30 to _M33 change: they gain translationX times the
        // first column plus translationY times the second, so the shift applies before the
        // existing transform. For example, with m00 = 2 and otherwise identity, translate(arr, 3,
        // 0) adds 6 to m30, and x maps to 2 * (x + 3).
        if (arr.length < Matrix4.ELEMENTS) {
            return;
        }
        // The z terms are multiplied by 0, so only x and y translate.
        float r0 = arr[Matrix4._M00] * translationX + arr[Matrix4._M10] * translationY + arr[Matrix4._M20] * 0;
        float r4 = arr[Matrix4._M01] * translationX + arr[Matrix4._M11] * translationY + arr[Matrix4._M21] * 0;
        float r8 = arr[Matrix4._M02] * translationX + arr[Matrix4._M12] * translationY + arr[Matrix4._M22] * 0;
        float r12 = arr[Matrix4._M03] * translationX + arr[Matrix4._M13] * translationY + arr[Matrix4._M23] * 0;
        arr[Matrix4._M30] += r0;
        arr[Matrix4._M31] += r4;
        arr[Matrix4._M32] += r8;
        arr[Matrix4._M33] += r12;
    }

    // Utils

    /**
     * Indicates whether some other object is equal to this one. They are equal if both are matrices and have the same {@link #values values}.
     *
     * @param other the reference object with which to compare
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Matrix4 && ObjectUtils.areEqual(values, ((Matrix4) other).values);
    }

    /**
     * Returns a hash code value for the {@link #values} of the matrix.
     */
    @Override
    public final int hashCode() {
        // The hash follows the current contents of values. Changing them while the matrix is a key
        // in a hashed collection makes it unfindable.
        return Arrays.hashCode(values);
    }

    /**
     * Returns a string representation of the matrix values.
     */
    @Override
    public final String toString() {
        return toString(values);
    }

    // Reads all 16 indices with no length check, so a shorter array throws
    // ArrayIndexOutOfBoundsException. Each printed line holds four consecutive elements, which in
    // this column-major layout is one column.
    private static String toString(float[] values) {
        return TextMargins.trimMargin(
                       "\n" +
                       "            |" + values[_M00] + " " + values[_M01] + " " + values[_M02] + " " + values[_M03] + "|\n" +
                       "            |" + values[_M10] + " " + values[_M11] + " " + values[_M12] + " " + values[_M13] + "|\n" +
                       "            |" + values[_M20] + " " + values[_M21] + " " + values[_M22] + " " + values[_M23] + "|\n" +
                       "            |" + values[_M30] + " " + values[_M31] + " " + values[_M32] + " " + values[_M33] + "|\n" +
                       "        "
               );
    }


    // Indices

    /** The index for the component m00. */
    public static final int _M00 = 0;
    /** The index for the component m01. */
    public static final int _M01 = 1;
    /** The index for the component m02. */
    public static final int _M02 = 2;
    /** The index for the component m03. */
    public static final int _M03 = 3;

    /** The index for the component m10. */
    public static final int _M10 = 4;
    /** The index for the component m11. */
    public static final int _M11 = 5;
    /** The index for the component m12. */
    public static final int _M12 = 6;
    /** The index for the component m13. */
    public static final int _M13 = 7;

    /** The index for the component m20. */
    public static final int _M20 = 8;
    /** The index for the component m21. */
    public static final int _M21 = 9;
    /** The index for the component m22. */
    public static final int _M22 = 10;
    /** The index for the component m23. */
    public static final int _M23 = 11;

    /** The index for the component m30. */
    public static final int _M30 = 12;
    /** The index for the component m31. */
    public static final int _M31 = 13;
    /** The index for the component m32. */
    public static final int _M32 = 14;
    /** The index for the component m33. */
    public static final int _M33 = 15;
}
