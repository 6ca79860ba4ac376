/*
 * Collects a URI, flags and extras through setters, then produces an IntentData from build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {
    IntentData build();

    void setData(Uri uri);
    void setFlags(int flags);
    void setExtras(Bundle extras);
}
