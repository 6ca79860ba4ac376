/*
 * Ties a composition hosted in a view to a lifecycle, so that lifecycle events arriving through
 * onStateChanged either tear everything down or rebind the stored content. Disposal clears the
 * view's tag, unregisters from the lifecycle, releases the saved-state owner held in the view's
 * tree owners and then disposes the composition. Binding installs a callback that the view runs
 * once it is ready for composition.
 */
package unnamed;

import renlevia.universal.tv.remote.control.R;

public final class ComposeViewLifecycleObserver implements CompositionHandle, LifecycleEventObserver {
    public final BaseComposition composition;
    /**
     * Content that is rebound on ON_CREATE; it starts as KeyRequest.DEFAULT_CONTENT.
     */
    public SuspendFunction2 content;
    public boolean disposed;
    public ObservedLifecycle lifecycle;
    public final AnimatingView view;

    public ComposeViewLifecycleObserver(AnimatingView addAbstractComposeView, BaseComposition baseComposition) {
        this.view = addAbstractComposeView;
        this.composition = baseComposition;
        this.content = KeyRequest.DEFAULT_CONTENT;
    }

    public final void dispose() {
        // The flag limits the view, lifecycle and owner cleanup to the first call, but
        // disposeComposition below still runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            ObservedLifecycle observedLifecycle = this.lifecycle;
            if (observedLifecycle != null) {
                observedLifecycle.removeObserver(this);
            }
            this.lifecycle = null;
            ViewTreeOwners viewTreeOwners = this.view.viewTreeOwners;
            if (viewTreeOwners != null) {
                viewTreeOwners.savedStateOwner.release();
            }
            this.view.viewTreeOwners = null;
        }
        this.composition.disposeComposition();
    }

    public final void bindToContent(FunctionBase function) {
        // The function is cast to SuspendFunction2, so a caller passing any other FunctionBase
        // gets a ClassCastException here.
        this.view.setOnReadyForComposition(new ComposeCallback(this, (SuspendFunction2) function, (byte) 6));
    }

    @Override // unnamed.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (lifecycleEvent == LifecycleEvent.ON_CREATE && !this.disposed) {
            bindToContent(this.content);
        }
    }
}
