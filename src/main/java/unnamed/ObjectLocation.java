/*
 * An immutable value made of a group number and an optional data offset; equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

public final class ObjectLocation {
   public final int group;
   public final Integer dataOffset;

   public ObjectLocation(int group, Integer dataOffset) {
      super();
      this.group = group;
      this.dataOffset = dataOffset;
   }

   @Override
   public final String toString() {
      return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ')';
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.group);
      Integer offset = this.dataOffset;
      // A null offset hashes as 0. For example, group 2 with offset 5 gives 2*31+5 = 67, because
      // Integer.hashCode of an int is the int itself.
      int result1 = (result * 31 + (offset == null ? 0 : offset.hashCode()));
      return result1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ObjectLocation)) return false;

      ObjectLocation location = (ObjectLocation)other;
      if(this.group != location.group) return false;
      return ObjectUtils.areEqual(this.dataOffset, location.dataOffset);
   }
}
