package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * End of a review flow started from a Wi-Fi screen (kind 25: the smart TV list): the review info
 * is spent, so it is dropped.
 */
public final class Callback2 implements OnCompleteListener<Void> {
    public final Object owner;
    public final byte kind;

    public Callback2(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        ContentScale.pendingRequest = null;
    }
}
