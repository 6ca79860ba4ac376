/*
 * Holds a repeated list of Item values for a generated protobuf-lite style message. dynamicMethod
 * switches on what HexUtils.getWireType returns for its argument: schema info naming Item, a fresh
 * instance, a builder, or null for any other value. The static block registers the default
 * instance that newBuilder starts from, and addItem copies the list before its first write.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageBase {
  private ProtobufItemList items_ = ArrayBackedList.EMPTY;

  public static final int ITEMS_FIELD_NUMBER = 1;

  @Override
  public final Object dynamicMethod(int methodNumber, GeneratedMessageBase arg1) {

    switch (HexUtils.getWireType(methodNumber)) {
      case 2: {
        final Object[] objects;

        objects = new Object[] {
            "",
            Item.class,
        };
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ItemListMessage();
      }
      case 4: {
        return new ItemListBuilder(DEFAULT_INSTANCE);
      }
    }

    return null;
  }

  private static final ItemListMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ItemListMessage();
    GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
  }

  public static ItemListBuilder newBuilder() {
    return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final void addItem(Item value) {
    ProtobufItemList tmp = this.items_;
    // Replace a read-only list with a larger mutable copy before adding
    if (!((MutableFlagList) tmp).mutable) {
      // Capacity is double the current size, so a list of 3 items gets room for 6.
      tmp = tmp.mutableCopyWithCapacity(tmp.size() << 1);
      this.items_ = tmp;
    }
    tmp.add(value);
  }
}
