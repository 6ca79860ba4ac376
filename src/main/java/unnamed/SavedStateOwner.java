/*
 * Wraps a BaseSaveableRegistry and adds a saved-state controller and a lifecycle that are built
 * lazily. When constructed, it looks for a Bundle under the saved-state key. If one is found it
 * builds the controller and restores from it, and then it registers a provider under that key.
 * get, getAll, isValueSet and registerProvider pass straight to the wrapped owner.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements SaveableRegistry, StateRegistryOwner {
    public OwnerLifecycle lifecycleRegistry;
    public final BaseSaveableRegistry owner;
    public ApiSession savedStateController;

    public SavedStateOwner(BaseSaveableRegistry owner) {
        this.owner = owner;
        Object restored = owner.get("androidx.savedstate.SavedStateRegistry");
        boolean isBundle = restored instanceof Bundle;
        // Any stored value that is not a Bundle, including null, counts as having nothing to
        // restore.
        restored = isBundle ? (Bundle) restored : null;
        if (restored != null && this.savedStateController == null) {
            StateRegistryImpl registryImpl = new StateRegistryImpl(this, new SuccessCallback(this, (byte) 28));
            ApiSession controller = new ApiSession(registryImpl);
            this.savedStateController = controller;
            controller.performRestore((Bundle) restored);
        }
        // The provider is registered after any restore, and under the same key that was just read.
        owner.registerProvider("androidx.savedstate.SavedStateRegistry", new SuccessCallback(this, (byte) 26));
    }

    @Override
    public final boolean isValueSet(Object obj) {
        return this.owner.isValueSet(obj);
    }

    @Override
    public final Map getAll() {
        return this.owner.getAll();
    }

    @Override
    public final Object get(String key) {
        return this.owner.get(key);
    }

    @Override
    public final ViewController getSavedStateRegistry() {
        ApiSession controller;
        ApiSession current = this.savedStateController;
        // If construction found no Bundle, the first call here builds the controller and restores
        // with null. Later calls reuse that controller without restoring again.
        if (current == null) {
            StateRegistryImpl registryImpl = new StateRegistryImpl(this, new SuccessCallback(this, (byte) 28));
            controller = new ApiSession(registryImpl);
            this.savedStateController = controller;
            controller.performRestore(null);
        } else {
            controller = current;
        }
        // Returns the controller's registry cast to ViewController, so that field must hold a
        // ViewController.
        return (ViewController) controller.registry;
    }

    @Override
    public final RegistryEntry registerProvider(String key, Action2 provider) {
        return this.owner.registerProvider(key, provider);
    }

    @Override
    public final BaseSetHolder getLifecycle() {
        OwnerLifecycle lifecycle = this.lifecycleRegistry;
        // The lifecycle is created on the first call and the same instance is returned after that.
        if (lifecycle == null) {
            lifecycle = new OwnerLifecycle(this, false);
            this.lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }
}
