/*
 * Value object holding a package name, which must pass checkNotEmpty, and a debuggable flag.
 * equals and hashCode also fold in constants that are the same for every instance, so only
 * packageName and debuggable can tell two identities apart.
 */
package unnamed;

import java.util.Arrays;

public final class ClientIdentity {
  public final boolean debuggable;
  public final String packageName;

  public ClientIdentity(String str, boolean z) {
    ModifierUtils.checkNotEmpty(str);
    this.packageName = str;
    ModifierUtils.checkNotEmpty("com.google.android.gms");
    this.debuggable = z;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ClientIdentity) {
        ClientIdentity other = (ClientIdentity) obj;
        String str = this.packageName;
        String str2 = other.packageName;
        if (!Gradient.areEqual(str, str2)
            || !Gradient.areEqual("com.google.android.gms", "com.google.android.gms")
            || !Gradient.areEqual(null, null)
            || this.debuggable != other.debuggable) {
          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes the same constants that equals compares with the two fields, so identities that are
    // equal also hash alike.
    return Arrays.hashCode(new Object[] {this.packageName, "com.google.android.gms", null, 4225, this.debuggable});
  }

  @Override
  public final String toString() {
    String str = this.packageName;
    if (str != null) {
      return str;
    }
    ModifierUtils.checkNotNull(null);
    throw null;
  }
}
