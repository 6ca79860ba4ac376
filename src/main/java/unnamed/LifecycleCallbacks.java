/*
 * Declares a Binder-style interface (it extends IInterface) whose callbacks cover creation through
 * destruction, start, stop, pause and resume, state save and restore, activity and permission
 * results and back presses. It also has an enabled check and a setter for a listener wrapper.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface LifecycleCallbacks extends IInterface {
    boolean isEnabled();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onCreate();

    void onDestroy();

    void onPause();

    void onPostResume();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onResume();

    void onRestart();

    void onRestoreState(Bundle savedInstanceState);

    void onSaveState(Bundle outState);

    void onStart();

    void onStop();

    void setListener(ListenerWrapper listener);
}
