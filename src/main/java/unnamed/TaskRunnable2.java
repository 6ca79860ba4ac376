/*
 * A Runnable that carries two untyped operands and a type code; run() switches on the code to do
 * one of 29 numbered deferred jobs plus a default. The jobs include list and dialog UI updates,
 * WorkManager cancellation, one-shot provider hand-off, constraint broadcasts, thread setup,
 * callable completion, NSD discovery, socket opening and an upload that releases a latch. Callers
 * choose the job through the byte constructor, while the other two constructors fix the code at 25
 * and 12. Each branch casts first and second to its own types, so the code and operands must match
 * or run() throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import renlevia.universal.tv.remote.control.activities.InAppActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.i.v.a.activities.AppsListActivityF;
import d.i.v.a.activities.AppsListActivityL;

import app.remote.SamsungRemoteActivity;
import app.remote.VizioRemoteActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 28 runs the upload branch in default.
     */
    public final byte type;
    public final Object first;
    public final Object second;

    /**
     * Fixes the code at 25; the controller argument is not kept, so run() only reports exc to the
     * block.
     */
    public TaskRunnable2(Block block, PhilipsTvController philipsTvController, Exception exc) {
        this.type = (byte) 25;
        this.first = block;
        this.second = exc;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SparseArrayDispatcher.dispatch((SparseArrayReceiver) this.first, (LongSparseArray) this.second);
                break;
            case 1:
                CompletionSignal completionSignal = (CompletionSignal) this.first;
                Runnable runnable = (Runnable) this.second;
                // The finally signals completion even when the runnable throws, so a waiting
                // thread is released while the exception still propagates.
                try {
                    runnable.run();
                    break;
                } finally {
                    completionSignal.signal();
                }
            case 2:
                AppsListActivityF appsListActivityF = (AppsListActivityF) this.first;
                List list = (List) this.second;
                ArrayList arrayList = appsListActivityF.apps;
                // The existing list is cleared and refilled in place; a missing recycler view
                // throws as an uninitialized property, while a missing adapter only skips the
                // refresh.
                arrayList.clear();
                arrayList.addAll(list);
                RecyclerView recyclerView = appsListActivityF.recyclerView;
                if (recyclerView == null) {
                    ObjectUtils.throwUninitialized("appsRecyclerView");
                    throw null;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 3:
                AppsListActivityL appsListActivityL = (AppsListActivityL) this.first;
                List list2 = (List) this.second;
                int i = AppsListActivityL.DEFAULT_CODE;
                // Nothing changes for a finishing or destroyed activity; otherwise the list is
                // stored and a new adapter is built over it with the controller.
                if (!appsListActivityL.isFinishing() && !appsListActivityL.isDestroyed()) {
                    appsListActivityL.apps = list2;
                    RecyclerView recyclerView2 = appsListActivityL.recyclerView;
                    if (recyclerView2 == null) {
                        ObjectUtils.throwUninitialized("appsRecyclerView");
                        throw null;
                    }
                    WebOsRemoteClient webOsRemoteClient = appsListActivityL.controller;
                    if (webOsRemoteClient == null) {
                        ObjectUtils.throwUninitialized("controller");
                        throw null;
                    }
                    recyclerView2.setAdapter(new AppListAdapter(list2, webOsRemoteClient));
                    break;
                }
                break;
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                ep5 workManager = (ep5) this.second;
                WorkSpecStore workSpecStore = workDatabase.w();
                workSpecStore.getClass();
                // Runs a query on the work database and cancels work through the ep5 manager for
                // each string it returns.
                for (String str : (List<String>) SystemProps.runQuery(workSpecStore.database, true, false, new QueryBlock((byte) 2))) {
                    DpUtils.cancelWork(workManager, str);
                }
                break;
            case 5:
                ep5 workManager2 = (ep5) this.first;
                String string = ((UUID) this.second).toString();
                string.getClass();
                DpUtils.cancelWork(workManager2, string);
                break;
            case 6:
                ((Event) this.first).dispatcher.dispatch(new EventDispatchTask((BackCallbackHandler) this.second, (Event) this.first));
                break;
            case 7:
                OnceProvider onceProvider = (OnceProvider) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                // provide() may succeed only once: the callback is taken and cleared and the
                // provider stored under the lock, and a second call raises an illegal-state error.
                if (onceProvider.provider == OnceProvider.EMPTY) {
                    ProvideCallback provideCallback;
                    synchronized (onceProvider) {
                        provideCallback = onceProvider.callback;
                        onceProvider.callback = null;
                        onceProvider.provider = valueProvider;
                    }
                    // The callback is called after the lock is released, so it does not run while
                    // onceProvider is held.
                    provideCallback.onProvide(valueProvider);
                } else {
                    Errors.illegalState("provide() can be called only once.");
                }
                break;
            case 8:
                ProviderCollection providerCollection = (ProviderCollection) this.first;
                ValueProvider valueProvider2 = (ValueProvider) this.second;
                synchronized (providerCollection) {
                    // Until values exists, providers wait in pending; after that each one is
                    // resolved at once with get() and its value stored, both under the
                    // collection's lock.
                    if (providerCollection.values == null) {
                        providerCollection.pending.add(valueProvider2);
                    } else {
                        providerCollection.values.add(valueProvider2.get());
                    }
                }
                break;
            case 9:
                for (ConstraintObserver constraintObserver : (List<ConstraintObserver>) this.first) {
                    Object obj = ((ConstraintTrackerState) this.second).currentValue;
                    Constraint constraint = constraintObserver.constraint;
                    // Each observer receives ConstraintUnmet with the constraint's reason when the
                    // tracker's current value is constrained, and ConstraintMet otherwise.
                    constraintObserver.channel.send(constraint.isConstrained(obj) ? new ConstraintUnmet(constraint.getReason()) : ConstraintMet.INSTANCE);
                }
                break;
            case 10:
                ((ToggleListener) this.first).onToggle((String) this.second, Boolean.FALSE);
                break;
            case 11:
                ThreadSettings threadSettings = (ThreadSettings) this.first;
                Runnable runnable2 = (Runnable) this.second;
                // Priority and an optional StrictMode policy are applied to the running thread
                // before the wrapped runnable, so it runs under them; a null policy keeps the
                // current one.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                break;
            case 12:
                ArrayList arrayList2 = (ArrayList) this.first;
                PendingViewOperation pendingOperation = (PendingViewOperation) this.second;
                // The operation is applied only while it is still listed, and it is removed first,
                // so a second run for the same operation does nothing.
                if (arrayList2.contains(pendingOperation)) {
                    arrayList2.remove(pendingOperation);
                    View view = pendingOperation.target.view;
                    int operation = pendingOperation.operation;
                    view.getClass();
                    StringFormatter.apply(view, operation);
                }
                break;
            case 13:
                Callable callable = (Callable) this.first;
                ResultSlot resultSlot = (CallableResult) ((TaskHolder) this.second).result;
                try {
                    // Any Exception from the callable is stored in the result slot instead of
                    // escaping run().
                    resultSlot.set(callable.call());
                } catch (Exception e) {
                    resultSlot.setException(e);
                }
                break;
            case 14:
                DeviceScanner deviceScanner = (DeviceScanner) this.first;
                String str2 = (String) this.second;
                NsdDiscoveryListener2 nsdDiscoveryListener2 = new NsdDiscoveryListener2(deviceScanner, str2);
                // The listener goes into headerCache before discovery starts and is removed if
                // discoverServices throws; protocol 1 is NsdManager.PROTOCOL_DNS_SD.
                deviceScanner.headerCache.put(str2, nsdDiscoveryListener2);
                try {
                    deviceScanner.nsdManager.discoverServices(str2, 1, nsdDiscoveryListener2);
                } catch (Throwable th2) {
                    Log.e("NSD", "discoverServices threw: " + th2.getMessage());
                    deviceScanner.headerCache.remove(str2);
                }
                break;
            case 15:
                ((IntentHandler) this.first).handle((Intent) this.second);
                break;
            case 16:
                Activity activity = (Activity) this.first;
                VizioRemoteActivity vizioRemoteActivity = (VizioRemoteActivity) this.second;
                // Nothing is shown for a finishing or destroyed activity, or while the stored
                // dialog is showing; otherwise a new vk4 with an ActionCallback replaces the
                // stored one and W() is called on it.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    vk4 dialogHolder = vizioRemoteActivity.listener;
                    if (dialogHolder != null) {
                        Dialog dialog = (AlertDialog) dialogHolder.d;
                        if (dialog != null && dialog.isShowing()) {
                            break;
                        }
                    }
                    ActionCallback actionCallback = new ActionCallback(vizioRemoteActivity, (byte) 27);
                    dialogHolder = new vk4(activity, actionCallback);
                    vizioRemoteActivity.listener = dialogHolder;
                    dialogHolder.W();
                }
                break;
            case 17:
                ResultSource resultSource = (ResultSource) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                try {
                    // onResult is inside the same try as produce(), so an Exception thrown by
                    // either one reaches onError.
                    resultCallback.onResult(resultSource.produce());
                } catch (Exception e2) {
                    resultCallback.onError(e2);
                }
                break;
            case 18:
                InAppActivity inAppActivity = (InAppActivity) this.first;
                String str3 = (String) this.second;
                int i3 = InAppActivity.DEFAULT_FLAG;
                // Shows the message as a short toast (0 is Toast.LENGTH_SHORT).
                Toast.makeText(inAppActivity, str3, 0).show();
                break;
            case 19:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int i4 = JobInfoSchedulerService.a;
                // Ends the job with needsReschedule false, so the system does not reschedule it.
                jobService.jobFinished(jobParameters, false);
                break;
            case 20:
                TypedHolder typedHolder = (TypedHolder) this.first;
                VizioDeviceItem vizioDeviceItem = (VizioDeviceItem) this.second;
                DeviceListFragment deviceListFragment = (DeviceListFragment) typedHolder.payload;
                // Adds the device to the fragment carried in the holder and then updates its
                // empty-state view; case 21 does the same through an AppIdStore.
                deviceListFragment.addDiscoveredDevice(vizioDeviceItem);
                deviceListFragment.updateEmptyState();
                break;
            case 21:
                AppIdStore appIdStore = (AppIdStore) this.first;
                VizioDeviceItem vizioDeviceItem2 = (VizioDeviceItem) this.second;
                DeviceListFragment deviceListFragment2 = (DeviceListFragment) appIdStore.delegate;
                deviceListFragment2.addDiscoveredDevice(vizioDeviceItem2);
                deviceListFragment2.updateEmptyState();
                break;
            case 22:
                DiscoveryCallback discoveryCallback = (DiscoveryCallback) this.first;
                DeviceInfo3 deviceInfo3 = (DeviceInfo3) this.second;
                // Adds the TV to the static discovery screen's adapter and hides the progress,
                // searching, empty-state and retry views (8 is View.GONE). It then records the
                // static service name in Firebase Analytics as a user property and as an event.
                VizioDiscoveryScreen.deviceAdapter.add(deviceInfo3);
                VizioDiscoveryScreen.deviceList.setAdapter(VizioDiscoveryScreen.deviceAdapter);
                VizioDiscoveryScreen.progressBar.setVisibility(8);
                VizioDiscoveryScreen.searchingText.setVisibility(8);
                VizioDiscoveryScreen.titleText.setText("VIZIO TV Remote");
                VizioDiscoveryScreen.emptyIcon.setVisibility(8);
                VizioDiscoveryScreen.emptyText.setVisibility(8);
                VizioDiscoveryScreen.retryButton.setVisibility(8);
                VizioDiscoveryScreen.deviceAdapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", String.valueOf(RequestBuilder.serviceInfo.getServiceName()));
                RequestBuilder requestBuilder = (RequestBuilder) discoveryCallback.payload;
                ((FirebaseAnalytics) requestBuilder.secondary).setUserProperty("VIZIO_TV_Listed_NSD", String.valueOf(RequestBuilder.serviceInfo.getServiceName()));
                ((FirebaseAnalytics) requestBuilder.secondary).logEvent("VIZIO_TV_Listed_NSD", bundle);
                break;
            case 23:
                ((PairingListener) this.first).onConsent(((ConsentHolder) this.second).value);
                break;
            case 24:
                PhilipsTvController philipsTvController = (PhilipsTvController) this.first;
                Exception exc = (Exception) this.second;
                PairingCallback pairingCallback = philipsTvController.pendingRequest;
                // The error is reported only while a pairing request is pending; with none, it is
                // dropped.
                if (pairingCallback != null) {
                    pairingCallback.onError(PhilipsTvController.errorMessageFor(exc));
                }
                break;
            case 25:
                ((Block) this.first).onError(PhilipsTvController.errorMessageFor((Exception) this.second));
                break;
            case 26:
                WorkProcessor workProcessor = (WorkProcessor) this.first;
                WorkKey workKey = (WorkKey) this.second;
                ArrayList arrayList3;
                // Listeners are copied under the lock and called outside it, so a listener may add
                // or remove listeners during its callback; each is told the work key executed with
                // false.
                synchronized (workProcessor.lock) {
                    ArrayList listeners = workProcessor.listeners;
                    arrayList3 = new ArrayList(listeners);
                }
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    ((ExecutionListener) it.next()).onExecuted(workKey, false);
                }
                break;
            case 27:
                SamsungRemoteActivity samsungActivity = (SamsungRemoteActivity) this.first;
                String str4 = (String) this.second;
                String str5 = SamsungRemoteActivity.authToken;
                try {
                    // Builds a socket client for the URI and stores it on the activity before
                    // connecting, then gives it a TLS socket factory from an SSLContext set up
                    // with SocketTrustManager. Any Exception, a malformed URI included, is only
                    // logged.
                    URI uri = new URI(str4);
                    ControlSocketClient socketClient = new ControlSocketClient(samsungActivity, uri, (byte) 1);
                    samsungActivity.controlSocket = socketClient;
                    TrustManager[] trustManagerArr = {new SocketTrustManager((byte) 6)};
                    SSLContext sSLContext = SSLContext.getInstance("TLS");
                    sSLContext.init(null, trustManagerArr, null);
                    socketClient.setSocketFactory(sSLContext.getSocketFactory());
                    samsungActivity.controlSocket.connect();
                } catch (Exception e3) {
                    Log.e("SamsungWS", "openControlChannel error", e3);
                }
                break;
            case 28:
                VizioRemoteActivity vizioActivity = (VizioRemoteActivity) this.first;
                Runnable runnable3 = (Runnable) this.second;
                String str6 = VizioRemoteActivity.connectionPath;
                // The action runs only while the activity reports isActive(); otherwise it is
                // dropped.
                if (vizioActivity.isActive()) {
                    runnable3.run();
                }
                break;
            default:
                UploadTask uploadTask = (UploadTask) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // Requests an upload of the target at HIGHEST priority; any Exception is
                // swallowed, so the latch below still counts down for the waiting thread.
                try {
                    RequestBuilder requestBuilder2 = uploadTask.requestBuilder;
                    Priority2 priority2 = Priority2.HIGHEST;
                    UploadTarget uploadTarget = ((UploadTarget) requestBuilder2.primary).withPriority(priority2);
                    UploadRuntime.getInstance().uploader.upload(uploadTarget, 1);
                } catch (Exception e4) {
                }
                countDownLatch.countDown();
                break;
        }
    }

    /**
     * General constructor: b picks the branch in run(), and obj and obj2 must have the types that
     * branch casts to.
     */
    public TaskRunnable2(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes the code at 12 for the pending view operation job; cancelSignal is not stored.
     */
    public TaskRunnable2(ArrayList arrayList, PendingViewOperation pendingOperation, CancelSignal cancelSignal) {
        this.type = (byte) 12;
        this.first = arrayList;
        this.second = pendingOperation;
    }
}
