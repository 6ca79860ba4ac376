/*
 * Protocol buffer message whose static block creates one default instance and registers it with
 * ProtoMessageBase; dispatchMethod gives the runtime that instance, new instances, builders or
 * schema info on request.
 */
package unnamed;

public final class ConfigMessage5 extends ProtoMessageBase {
   // Fields are read reflectively through the message schema.
   private int flags;
   private String label = "";
   private String summary = "";
   private boolean verbose;
   private boolean enabled;
   private boolean sticky;
   private boolean locked;
   private static final ConfigMessage5 DEFAULT_INSTANCE;

   static {
      ConfigMessage5 instance = new ConfigMessage5();
      DEFAULT_INSTANCE = instance;
      ProtoMessageBase.registerDefault(ConfigMessage5.class, instance);
   }

   @Override
   public final Object dispatchMethod(int method) {
      // The switch shifts method down by one: method 1 yields the byte 1, 3 the raw message info,
      // 4 a new message, 5 a builder and 6 the default instance, while method 2 or any other value
      // throws.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            ConfigMessage5 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo3(defaultInstance, "", objects);
         case 3:
            return new ConfigMessage5();
         case 4:
            return new ConfigMessage5Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
