/*
 * Declares four fixed public int constants and nothing else.
 */
package org.bouncycastle.crypto.encodings.support.constants;

public final class EncodingModes
{
    public static final int MODE_ONE = 955077272;

    public static final int MODE_TWO = 2144817566;

    public static final int MODE_THREE = -432748520;

    public static final int MODE_FOUR = -1753175524;
}
