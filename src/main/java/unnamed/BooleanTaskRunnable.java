/*
 * Runs one boolean-carrying action on a target object, with the kind byte picking both the
 * target's expected type and the action. Several kinds change a stored flag and notify listeners
 * only when the value really changes. Kind 2 does no work itself: it posts a new kind 0 runnable
 * onto the event's channel, so kind 0 then runs on whatever thread that channel serves. Kind 7 has
 * its own constructor that fixes the kind and rejects a null target. The target must match the
 * kind's cast, or run() fails with a ClassCastException.
 */
package unnamed;

import a.c.i.m.ClientListenerService;

import android.util.Log;

import java.util.Objects;

public final class BooleanTaskRunnable implements Runnable {
    public final byte kind;
    public final boolean flag;
    public final Object target;

    /**
     * The caller must pair the kind with a target of the type that run() casts to for that kind.
     */
    public BooleanTaskRunnable(byte b, Object obj, boolean z) {
        this.kind = b;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        boolean z = true;
        boolean z2 = this.flag;
        boolean z3 = false;
        switch (b) {
            case 0:
                DeviceEvent deviceEvent = (DeviceEvent) this.target;
                // getClass() is called only for its effect: it throws a NullPointerException when
                // callbacks is null.
                deviceEvent.callbacks.getClass();
                int i = ClientListenerService.connectionState;
                Log.w("AtvRemote.ClntLstnrSrvc", "onDeveloperStatus " + z2);
                ClientListenerService clientListenerService = deviceEvent.callbacks.service;
                // With no listener registered the developer status is logged but not dispatched.
                if (clientListenerService.listener != null) {
                    clientListenerService.dispatch(new DeveloperStatusTask(deviceEvent.callbacks, deviceEvent.channel, z2));
                    return;
                }
                return;
            case 1:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                // The toggle state must only be changed on the main thread.
                ThreadChecks.assertMainThread();
                ToggleState toggleState = (ToggleState) toggleHolder.state;
                boolean z4 = toggleState.enabled;
                toggleState.enabled = z2;
                // The listener hears only real changes, so setting the same value twice notifies
                // once.
                if (z4 != z2) {
                    ((ToggleListener) toggleState.listener).onToggled(z2);
                    return;
                }
                return;
            case 2:
                DeviceEvent deviceEvent2 = ((TaskOwner) ((TaskHolder) this.target).owner).event;
                // Re-wraps the same flag as kind 0 so the status handling runs when the channel
                // executes it.
                deviceEvent2.channel.post(new BooleanTaskRunnable((byte) 0, deviceEvent2, z2));
                return;
            case 3:
                ((FlagTarget) this.target).setFlag(z2);
                return;
            case 4:
                NativeAdController controller = (NativeAdController) this.target;
                AdViewHost adView = controller.adView;
                // Without an ad view the click is logged as an error and nothing is recorded.
                if (adView == null) {
                    int i2 = Logger2.level;
                    Logger2.error("Ad should be associated with an ad view before calling recordCustomClickGesture()");
                    return;
                } else {
                    controller.clickRecorder.recordClick(null, adView.getContainer(), controller.adView.getAssetViews(), controller.adView.getClickableViews(), z2, controller.scaleOption(), 0);
                    return;
                }
            case 5:
                ((StateDispatcher) this.target).dispatch(z2, false);
                return;
            case 6:
                SignalTask signalTask = (SignalTask) this.target;
                // The start time lets a failure report carry how long the task ran.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    SignalTask.create(signalTask.source, signalTask.settings, z2, signalTask.extras).run();
                    return;
                } catch (NullPointerException e) {
                    // A NullPointerException from building or running the task is reported with
                    // its elapsed milliseconds instead of propagating.
                    signalTask.errorReporter.report(2027, System.currentTimeMillis() - currentTimeMillis, e);
                    return;
                }
            case 7:
                ActionTarget actionTarget = (ActionTarget) this.target;
                MeasurementService service = (MeasurementService) actionTarget.service;
                // The effective state is read before the default changes, so the comparison below
                // can see whether this call changed it.
                boolean wasEnabled = service.isDataCollectionEnabled();
                // A null previous default counts as false.
                if (service.defaultDataCollection != null && service.defaultDataCollection.booleanValue()) {
                    z3 = true;
                }
                service.defaultDataCollection = Boolean.valueOf(z2);
                // If the new default equals the old one, it is logged as already set.
                if (z3 == z2) {
                    ServiceLog serviceLog = service.log;
                    MeasurementService.checkReady(serviceLog);
                    serviceLog.stateLog.logValue(z2, "Default data collection state already set to");
                }
                // z stays true only when the effective state changed and now matches the new
                // default; for example, if collection was enabled, the default is set to false and
                // collection stays enabled, the mismatch is logged.
                if (service.isDataCollectionEnabled() == wasEnabled || service.isDataCollectionEnabled() != (service.defaultDataCollection != null && service.defaultDataCollection.booleanValue())) {
                    z = false;
                }
                if (!z) {
                    ServiceLog serviceLog2 = service.log;
                    MeasurementService.checkReady(serviceLog2);
                    serviceLog2.statusLog.logValues("Default data collection is different than actual status", Boolean.valueOf(z2), Boolean.valueOf(wasEnabled));
                }
                actionTarget.onDataCollectionChanged();
                return;
            default:
                PlayerCallback playerCallback = (PlayerCallback) this.target;
                String str = DefaultLocale.value;
                PlayerImpl player = ((PlayerHolder) playerCallback.holder).player;
                // Event 23 is queued and flushed only on a real change, so listeners never get a
                // repeated value.
                if (player.flagEnabled != z2) {
                    player.flagEnabled = z2;
                    ListenerQueue listenerQueue = player.listeners;
                    listenerQueue.queueEvent(23, new FlagChangedEvent(z2));
                    listenerQueue.flushEvents();
                    return;
                }
                return;
        }
    }

    /**
     * Builds a kind 7 task; requireNonNull makes a null target fail at construction rather than
     * inside run().
     */
    public BooleanTaskRunnable(ActionTarget actionTarget, boolean z) {
        this.kind = (byte) 7;
        this.flag = z;
        Objects.requireNonNull(actionTarget);
        this.target = actionTarget;
    }
}
