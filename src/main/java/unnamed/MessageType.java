/*
 * Lists message kinds with fixed numeric codes 0 to 3, stored as bytes and returned by getNumber.
 */
package unnamed;

public enum MessageType implements NumberedEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final byte number;

  MessageType(final int n) {
    number = (byte) n;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
