/*
 * Adds an action event to the builder message held by the base settings, making it writable first.
 */
package unnamed;

public final class ActionDispatcher extends BaseSettings {
   public final void dispatch(ActionEvent event) {
      this.prepareWrite();
      ActionBuilder.addEvent((ActionBuilder)this.message, event);
   }

   public ActionDispatcher(DefaultMessage defaultMessage) {
      super(defaultMessage);
   }
}
