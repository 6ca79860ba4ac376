/*
 * A BuiltMessage subclass whose constructor only passes the builder to its parent.
 */
package unnamed;

public final class EmptyProtoMessage extends BuiltMessage {
   public EmptyProtoMessage(MessageBuilder builder) {
      super(builder);
   }
}
