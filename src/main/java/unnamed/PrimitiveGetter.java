/*
 * Maps a key request to a primitive, possibly throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveGetter
{
    public Primitive getPrimitive(KeyRequest keyRequest)
            throws GeneralSecurityException;
}
