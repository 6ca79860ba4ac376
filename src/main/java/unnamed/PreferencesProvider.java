/*
 * A lazily invoked provider that returns either a DataStore file or a SharedPreferences instance,
 * depending on kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider extends LambdaBase implements Action2 {
    public final byte kind;
    public final Context context;
    public final Object source;

    public PreferencesProvider(Context context, Object fileHandle, byte kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.source = fileHandle;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferences;
        // Kind 0 casts source to DataStoreSpec and names the file by appending ".preferences_pb",
        // so "settings" gives "settings.preferences_pb". Any other kind casts source to a String
        // preferences name and opens it in mode 0, which is private.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                return Preconditions.dataStoreFile(context, ((DataStoreSpec) this.source).name.concat(".preferences_pb"));
            default:
                sharedPreferences = this.context.getSharedPreferences((String) this.source, 0);
                break;
        }
        return sharedPreferences;
    }
}
