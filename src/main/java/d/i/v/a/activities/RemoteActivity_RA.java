package d.i.v.a.activities;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.AndroidTV.TVManager;
import d.i.v.a.controller.Device;

import unnamed.KotlinReflection;
import unnamed.Event;
import unnamed.Geometry;
import unnamed.Errors;
import unnamed.StateSource;
import unnamed.ModelFactory;
import unnamed.EmptyObserver;
import unnamed.ModelStore;
import unnamed.ThemeHelper;
import unnamed.ConnectedState;
import unnamed.ObjectUtils;
import unnamed.KotlinClassRef;
import unnamed.ModelExtras;
import unnamed.PlayIcon;
import unnamed.RemoteViewModel2;
import unnamed.ModelProvider;
import unnamed.AdsController;
import unnamed.ErrorCallback2;

/**
 * Android TV remote that keeps Wi-Fi and the CPU awake while it is visible.
 */
public final class RemoteActivity_RA extends Event {
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;

    /**
     * Each lock is released in its own try block, so a failure on one still releases the other;
     * both fields end up null.
     */
    public final void releaseLocks() {
        WifiManager.WifiLock lock;
        PowerManager.WakeLock lock2;
        try {
            lock = this.wifiLock;
            if(lock != null && lock.isHeld()) {
                lock.release();
            }

            this.wifiLock = null;
        }
        catch(Throwable ignored) {
        }

        try {
            lock2 = this.wakeLock;
            if(lock2 != null && lock2.isHeld()) {
                lock2.release();
            }

            this.wakeLock = null;
        }
        catch(Throwable ignored2) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extraBundle = this.getIntent().getExtras();
        if(extraBundle == null) {
            this.finish();
            return;
        }

        // Missing extras or a missing device close the screen before the interstitial.
        Device new_device = (Device)PlayIcon.getParcelable(((Bundle)extraBundle), "selected_device_va", Device.class);
        if(new_device == null) {
            this.finish();
            return;
        }

        AdsController.showInterstitial(this, new ErrorCallback2(this, new_device, (byte) 8));
    }

    @Override
    public final void onDestroy() {
        this.releaseLocks();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view model is fetched with the default key "androidx...DefaultKey:" plus the
        // qualified name, matching the standard ViewModelProvider.
        ModelStore store = this.modelStore();
        ModelFactory factory = this.modelFactory();
        ModelExtras extras = Geometry.defaultExtras(this);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        KotlinClassRef modelClass = KotlinReflection.classOf(RemoteViewModel2.class);
        String qualifiedName = modelClass.qualifiedName();
        if(qualifiedName != null) {
            RemoteViewModel2 remote = (RemoteViewModel2)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            StateSource state = remote.emptyStateSource;
            Device device = remote.device;
            if(device != null) {
                TVManager manager1 = remote.tvManager;
                // Reconnect unless already connected to a live manager.
                if(!ObjectUtils.areEqual(state.getValue(), ConnectedState.INSTANCE) || manager1 == null || !manager1.isLikelyAlive()) {
                    state.update(null, EmptyObserver.INSTANCE);
                    manager1 = remote.tvManager;
                    if(manager1 != null) {
                        manager1.connect(device.getIp());
                    }
                }
            }

            boolean removeAds = this.getSharedPreferences("utrc_tv_remove_ads", 0).getBoolean("remove_all_ads", false);
            if(removeAds != AppOpenAdsClass.adsRemoved) {
                ThemeHelper.ads(this).setRemoveAds(removeAds);
            }
            return;
        }

        // A class with no qualified name cannot be used as a ViewModel.
        Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A lock is only created when none is held, so repeated onStart calls do not stack locks.
        if(this.wifiLock == null || !this.wifiLock.isHeld()) {
            WifiManager wifiManager = this.getApplicationContext().getSystemService(WifiManager.class);
            // Mode 4 (low latency) is used on API 29 and above; older releases use mode 3 (high
            // performance).
            int lockMode = Build.VERSION.SDK_INT >= 29 ? 4 : 3;
            WifiManager.WifiLock lock = wifiManager.createWifiLock(lockMode, "latesttvremote:wifi_lock");
            if(!lock.isHeld()) {
                lock.acquire();
            }

            this.wifiLock = lock;
        }

        if(this.wakeLock != null && this.wakeLock.isHeld()) {
            return;
        }

        Object service = this.getSystemService("power");
        service.getClass();
        // Partial wake lock (1), not reference counted, so one release frees it however often
        // acquire ran.
        PowerManager.WakeLock wake = ((PowerManager)service).newWakeLock(1, "latesttvremote:remote_wake_lock");
        wake.setReferenceCounted(false);
        if(!wake.isHeld()) {
            wake.acquire();
        }

        this.wakeLock = wake;
    }

    @Override
    public final void onStop() {
        this.releaseLocks();
        super.onStop();
    }
}
