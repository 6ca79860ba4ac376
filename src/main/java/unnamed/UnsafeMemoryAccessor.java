/*
 * Reads and writes booleans, floats and doubles at raw offsets of a target object through
 * sun.misc.Unsafe. Booleans go through byte-order-specific helpers chosen by
 * UnsafeHelper.IS_BIG_ENDIAN. Floats and doubles are stored as their int and long bit patterns. In
 * each method both switch branches run the same code, so the mode byte does not change what these
 * methods do.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {

  /**
   * Set at construction and only read by the switches below.
   */
  public final byte mode;

  public UnsafeMemoryAccessor(Unsafe unsafe, byte mode) {
    super(unsafe);
    this.mode = mode;
  }

  @Override
  public void putBoolean(Object target, long offset, boolean value) {
    switch (this.mode) {
      case 0 -> {
        // The platform byte-order flag, not the mode, picks which helper writes the boolean.
        if (UnsafeHelper.IS_BIG_ENDIAN) {
          UnsafeHelper.putBooleanBigEndian(target, offset, value);
        } else {
          UnsafeHelper.putBooleanLittleEndian(target, offset, value);
        }

      }
      default -> {
        if (UnsafeHelper.IS_BIG_ENDIAN) {
          UnsafeHelper.putBooleanBigEndian(target, offset, value);
        } else {
          UnsafeHelper.putBooleanLittleEndian(target, offset, value);
        }

      }
    }
  }

  @Override
  public boolean getBoolean(Object target, long offset) {
    switch (this.mode) {
      case 0 -> {
        return UnsafeHelper.IS_BIG_ENDIAN ? UnsafeHelper.getBooleanBigEndian(target, offset) : UnsafeHelper.getBooleanLittleEndian(target, offset);
      }
      default -> {
        return UnsafeHelper.IS_BIG_ENDIAN ? UnsafeHelper.getBooleanBigEndian(target, offset) : UnsafeHelper.getBooleanLittleEndian(target, offset);
      }
    }
  }

  @Override
  public float getFloat(Object target, long offset) {
    switch (this.mode) {
      case 0 -> {
        // The four bytes are reinterpreted rather than converted, so a stored int 0x3F800000 reads
        // back as 1.0f.
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
      }
      default -> {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
      }
    }
  }

  @Override
  public void putFloat(Object target, long offset, float value) {
    switch (this.mode) {
      case 0 -> {
        // Float.floatToIntBits maps every NaN to one canonical bit pattern, so NaN payload bits
        // are not kept on write.
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
      }
      default -> {
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
      }
    }
  }

  @Override
  public double getDouble(Object target, long offset) {
    switch (this.mode) {
      case 0 -> {
        // The same reinterpretation over 64 bits: a stored long 0x3FF0000000000000 reads back as
        // 1.0.
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
      }
      default -> {
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
      }
    }
  }

  @Override
  public void putDouble(Object target, long offset, double value) {
    switch (this.mode) {
      case 0 -> {
        // Double.doubleToLongBits also collapses every NaN to one canonical pattern before the
        // 8-byte write.
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
      }
      default -> {
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
      }
    }
  }
}
