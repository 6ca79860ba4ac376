/*
 * Read-only description of a resource, declared as an IInterface so it can cross a Binder
 * boundary.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

import java.util.Map;

public interface ResourceDescriptor extends IInterface {
    Payload getPayload();

    int getIndex();

    Map getHeaders();

    Uri getUri();

    double getDuration();

    int getSize();
}
