package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction on the given manager: addFragment adds without a container (a dialog
 * fragment shows itself), commit(true) commits allowing state loss.
 */
public final class FragmentTransactionBuilder {
    public final FragmentTransaction transaction;

    public FragmentTransactionBuilder(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final void addFragment(Fragment fragment) {
        transaction.add(fragment, null);
    }

    public final void commit(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
