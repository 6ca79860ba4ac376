/*
 * Pairs a ComposeKeys dispatcher with a Looper; MAIN is built once at class initialization from a
 * fresh ComposeKeys and the process main looper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder MAIN = new MainLooperHolder(new ComposeKeys(), Looper.getMainLooper());
    public final ComposeKeys dispatcher;
    public final Looper looper;

    public MainLooperHolder(ComposeKeys composeKeys, Looper looper2) {
        this.dispatcher = composeKeys;
        this.looper = looper2;
    }
}
