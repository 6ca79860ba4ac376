/*
 * A message with one int field, bits, and a default instance that is registered when the class
 * loads. parseFrom and getDefaultInstance both use that instance, and dynamicMethod answers the
 * base class's requests for a new message, message info or a holder.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessageBase {
   private static final StatusMessage DEFAULT_INSTANCE;
   private int bits;

   public static StatusMessage parseFrom(ByteString2 data, ExtensionRegistry2 extensionRegistry) {
      return (StatusMessage)GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StatusMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase generatedMessageBase) {
      // Kind 3 gives a fresh message, 2 gives message info over the default instance, and 4 gives
      // a DelegatingHolder wrapping the default instance; any other kind gives null.
      switch (MethodKinds.ordinal(method)) {
         case 3:
            return new StatusMessage();
         case 2:
            Object[] objects = new Object[]{""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
         case 4:
            return new DelegatingHolder(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   public final int getBits() {
      return this.bits;
   }

   static {
      // Registration happens in the static initializer, so the default instance exists before the
      // first parseFrom call.
      StatusMessage defaultInstance = new StatusMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(StatusMessage.class, defaultInstance);
   }
}
