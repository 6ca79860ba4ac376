/*
 * Protocol buffer message holding a repeated list of ProtoItem entries and an int version, with
 * parsing, builder creation and reflection hooks all routed through one shared default instance
 * registered when the class loads.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.List;

// proto buffers
public final class ProtoItemList extends GeneratedMessageBase {
   private static final ProtoItemList DEFAULT_INSTANCE;
   private FieldList items;
   private int version;

   static {
      ProtoItemList defaultInstance = new ProtoItemList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(ProtoItemList.class, defaultInstance);
   }

   public ProtoItemList() {
      super();
      // Starts with the shared empty list, which is not mutable, so the first addItems replaces it
      // with a copy.
      this.items = EmptyFieldList.EMPTY;
   }

   /**
    * Parses against the default instance, then checks that required fields are set before casting.
    */
   public static ProtoItemList parseFrom(byte[] bytes, ExtensionRegistry2 registry) throws InvalidMessageException {
      GeneratedMessageBase message = GeneratedMessageBase.parseFromBytes(DEFAULT_INSTANCE, bytes, bytes.length, registry);
      GeneratedMessageBase.checkInitialized(message);
      return (ProtoItemList) message;
   }

   public static ProtoItemList parseFromStream(ByteArrayInputStream stream, ExtensionRegistry2 registry) {
      StreamInput input = new StreamInput(stream);
      GeneratedMessageBase message = GeneratedMessageBase.parseFromInput(DEFAULT_INSTANCE, input, registry);
      GeneratedMessageBase.checkInitialized(message);
      return (ProtoItemList) message;
   }

   public static ProtoItemListBuilder newBuilder() {
      return (ProtoItemListBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public final List getItemsList() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final int getVersion() {
      return this.version;
   }

   public final void setVersion(int version) {
      this.version = version;
   }

   public final void addItems(ProtoItem item) {
      FieldList current = this.items;
      boolean mutable = ((AbstractFieldList) current).isMutable;
      FieldList target = current;
      if (!mutable) {
         // Copy-on-write: a list that is not mutable is replaced by a mutable copy with twice its
         // size as capacity, e.g. 3 items give capacity 6, while an empty list gives capacity 0.
         target = current.mutableCopyWithCapacity(current.size() << 1);
         this.items = target;
      }

      target.add(item);
   }

   /**
    * Dispatches on the ordinal of the method code: 2 yields message info built from the default
    * instance, 3 a new empty message and 4 a builder; any other value returns null.
    */
   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase other) {
       int which = NumberUtils.ordinalOf(method);

		if (which != 2) {
			if (which != 3) {
				if (which != 4) {
					return null;
				} else {
					return new ProtoItemListBuilder(DEFAULT_INSTANCE);
				}
			} else {
				return new ProtoItemList();
			}
		} else {
			return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoItem.class});
		}
   }
}
