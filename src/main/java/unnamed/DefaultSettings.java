/*
 * Adds nothing to BaseSettings; the node is passed straight through.
 */
package unnamed;

public final class DefaultSettings extends BaseSettings {
   public DefaultSettings(FieldNode node) {
      super(node);
   }
}
