package unnamed;

import android.util.Log;

public abstract class FragmentStrictModeHelper {
    public static final NoOpFragmentManager noOpManager = NoOpFragmentManager.DEFAULT;

    /**
     * Walks up the parent chain and always returns the default no-op manager. The getParentManager
     * results are not used.
     */
    public static NoOpFragmentManager cleanUpFragment(BaseFragment fragment) {
        BaseFragment current = fragment;

        while(current != null) {
            if(current.isAdded()) {
                current.getParentManager();
            }

            current = current.parentFragment;
        }

        return noOpManager;
    }

    public static void logStrictModeViolation(StrictModeException e) {
        // Only logs when the FragmentManager logger is enabled at level 3.
        if(FragmentManagerLogger.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(e.fragment.getClass().getName()), e);
        }
    }

    public static final void reportReusedFragmentId(BaseFragment fragment, String prevFragmentId) {
        // These calls force a NullPointerException straight away if either argument is null.
        fragment.getClass();
        prevFragmentId.getClass();

        logStrictModeViolation(new StrictModeViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + prevFragmentId));

        cleanUpFragment(fragment);
    }
}
