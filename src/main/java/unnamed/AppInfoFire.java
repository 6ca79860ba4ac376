/*
 * Immutable value holding an id, a name and an icon string, with equality, hashing and text form
 * all built from those three fields.
 */
package unnamed;

public final class AppInfoFire {
   public final String id;
   public final String name;
   public final String icon;

   public AppInfoFire(String id, String name,
         String icon) {
      super();
      this.id = id;
      this.name = name;
      this.icon = icon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AppInfoFire)) {
            return false;
         } else {
            AppInfoFire that = (AppInfoFire) other;
            // Fields are compared in the order id, name, icon. A null field in this instance
            // throws NullPointerException here and in hashCode.
            if (!this.id.equals(that.id)) {
               return false;
            } else if (!this.name.equals(that.name)) {
               return false;
            } else {
               return this.icon.equals(that.icon);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes with the usual multiplier 31, so equal instances hash equally.
      return ((this.id.hashCode() * 31 + this.name.hashCode()) * 31)
            + this.icon.hashCode();
   }

   @Override
   public final String toString() {
      return (((("AppInfoFire(id=" + this.id) + ", name=" + this.name)
            + ", icon=") + this.icon) + ')';
   }
}
