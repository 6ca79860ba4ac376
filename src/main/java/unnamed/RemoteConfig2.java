/*
 * A message with a config submessage, an int version and a byte payload. A default instance is
 * created and registered with GeneratedMessageBase when the class loads. parseFrom and newBuilder
 * both start from that default instance, and dynamicMethod answers the base class when it asks for
 * a new message, message info or a builder.
 */
package unnamed;

import java.util.Objects;

public final class RemoteConfig2 extends GeneratedMessageBase {
   private static final RemoteConfig2 DEFAULT_INSTANCE;
   private int bitField;
   private ConfigMessage config;
   private int version;
   private ByteString2 payload;

   public RemoteConfig2() {
      // The payload starts as ByteString2.EMPTY, and setPayload rejects null, so getPayload never
      // returns null.
      this.payload = ByteString2.EMPTY;
   }

   public static RemoteConfig2 parseFrom(ByteString2 data, ExtensionRegistry2 extensionRegistry) {
      return (RemoteConfig2)GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RemoteConfig2Builder newBuilder() {
      return (RemoteConfig2Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase generatedMessageBase) {
      // Kind 3 gives a fresh message, 2 gives message info built on the default instance, and 4
      // gives a builder; any other kind gives null.
      switch (MethodKinds.ordinal(method)) {
         case 3:
            return new RemoteConfig2();
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
         case 4:
            return new RemoteConfig2Builder(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   public final ConfigMessage getConfig() {
      ConfigMessage current = this.config;
      // An unset config reads as ConfigMessage's default instance instead of null, while the field
      // itself stays null.
      return current == null ? ConfigMessage.getDefaultInstance() : current;
   }

   public final int getVersion() {
      return this.version;
   }

   public final ByteString2 getPayload() {
      return this.payload;
   }

   public final void setConfig(ConfigMessage config) {
      this.config = config;
      // Bit 0 of bitField records that config was set. Version has no presence bit, so setting it
      // to 0 looks the same as never setting it.
      this.bitField |= 1;
   }

   public final void setVersion(int version) {
      this.version = version;
   }

   public final void setPayload(ByteString2 payload) {
      Objects.requireNonNull(payload);
      this.payload = payload;
   }

   static {
      // The static block creates the default instance when the class loads, so it is ready before
      // parseFrom or newBuilder uses it.
      RemoteConfig2 defaultInstance = new RemoteConfig2();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(RemoteConfig2.class, defaultInstance);
   }
}
