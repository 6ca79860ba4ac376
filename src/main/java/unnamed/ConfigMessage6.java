/*
 * A message holding one ConfigHeader field. Its presence is tracked by a bit in zza. Parsing and
 * building go through GeneratedMessageBase using DEFAULT_INSTANCE, which the static block creates
 * and registers when the class initializes. dynamicMethod is the hook the base class calls to get
 * a new instance, a builder or the message-info table.
 */
package unnamed;

public final class ConfigMessage6 extends GeneratedMessageBase {
  // field names are looked up by name through the message info
  private int zza;
  private ConfigHeader zzb;
  private int zzc;

  public final ConfigHeader getHeader() {
    // An unset header reads as ConfigHeader's default instance rather than null.
    return zzb == null ? ConfigHeader.getDefaultInstance() : zzb;
  }

  public final void setHeader(ConfigHeader value) {
  this.zzb = value;
    // Sets the lowest bit of zza along with the field. Passing null still sets the bit.
    zza |= 1;
    }

  public static ConfigMessage6 parseFrom(
      ByteString2 input, ExtensionRegistry2 registry)
      {
    // Parses with DEFAULT_INSTANCE as the prototype and casts the result back to this type.
    return (ConfigMessage6) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, input, registry);
  }

  public static ModifierDelegateA newBuilder() {
    return (ModifierDelegateA) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      int method,
      GeneratedMessageBase arg0)
       {
    // The selector is mapped through Ordinals.indexOf. Any index other than 2, 3 or 4 falls
    // through to the null at the end.
    switch (Ordinals.indexOf(method)) {
      case 3: {
        return new ConfigMessage6();
      }
      case 4: {
        return new ModifierDelegateA(
            DEFAULT_INSTANCE);
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
          };
          String info =
              "";
          return new MessageInfoData(DEFAULT_INSTANCE, info, objects);
      }
    }
    return null;
  }

  private static final ConfigMessage6 DEFAULT_INSTANCE;
  static {
    ConfigMessage6 defaultInstance = new ConfigMessage6();
    // Assigned before registering, so the static field is set by the time the base class holds the
    // instance.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(
      ConfigMessage6.class, defaultInstance);
  }

}
