/*
 * Reacts to a view attaching to or detaching from a window, and the kind byte set at construction
 * picks the behaviour. Target and payload are cast to different types for each kind, so the
 * constructor used must match the kind. Kind 0 refreshes a fragment holder and completes a
 * reservation on the parent of the fragment's root view. Kind 1 stores the result of
 * ModifierUtils.attach in a ConsentHolder once a lifecycle owner is found. Kind 2 acts only on
 * detach, and any other kind forwards attach events to a dispatcher.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * Sets kind 3, which falls to the default branch in both callbacks.
     */
    public AttachStateListener(Dispatcher dispatcher, Item view) {
        super();
        this.kind = 3;
        this.target = view;
        Objects.requireNonNull(dispatcher);
        this.payload = dispatcher;
    }

    private final void onAttachA(View view) {
    }

    private final void onAttachB(View view) {
    }

    private final void onAttachC(View view) {
    }

    private final void onAttachD(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0: {
                FragmentHolder fragmentHolder = (FragmentHolder) this.target;
                BaseFragment fragment = fragmentHolder.fragment;
                fragmentHolder.update();
                SeekBarReservationView.obtain((ViewGroup) fragment.rootView.getParent(),
                        ((ViewHolderInfo) this.payload).source).complete();
                return;
            }
            case 1: {
                PuiDataHolder pui = (PuiDataHolder) this.target;
                dh2 lco = Modifiers.findOwner(pui);
                // Unregisters after a successful attach so the value is set once. With no owner,
                // the listener stays registered.
                if (lco != null) {
                    ((ConsentHolder) this.payload).value = ModifierUtils.attach(pui, lco.l());
                    pui.removeOnAttachStateChangeListener(this);
                } else {
                    StateErrors.report("View tree for " + pui + " has no ViewTreeLifecycleOwner");
                    Preconditions.fail();
                }
                return;
            }
            case 2:
                break;
            default: {
                // Forwards the attached view and item with the fixed code 10.
                Item item = (Item) this.target;
                ((Dispatcher) this.payload).dispatch(view, item, 10);
                break;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            // Removes itself before releasing the host, so a later detach event cannot reach the
            // host again through this listener.
            case 2:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((ComposeHost) this.payload).release();
                break;
            default:
                return;
        }
    }

    public AttachStateListener(byte kind, View target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public AttachStateListener(ViewHolderInfo info, FragmentHolder fragment) {
        super();
        this.kind = 0;
        this.payload = info;
        this.target = fragment;
    }
}
