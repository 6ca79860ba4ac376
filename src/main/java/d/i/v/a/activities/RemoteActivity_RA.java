/*
 * Keeps the TV connection usable while this remote screen is visible. onStart takes a Wi-Fi lock
 * and a partial wake lock, and both onStop and onDestroy release them. onCreate needs a device
 * under "selected_device_va" and shows an interstitial whose callback gets it. onResume fetches
 * the activity-scoped TvViewModel and, if it holds a device, reconnects its TVManager unless the
 * status is already connected and the manager looks alive. Each resume also syncs the remove-ads
 * preference with the application.
 */
package d.i.v.a.activities;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.AndroidTV.TVManager;
import d.i.v.a.controller.Device;

import androidx.core.os.BundleCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BaseActivity;
import unnamed.ConnectingConnection;
import unnamed.ConnectedConnection;
import unnamed.TvViewModel;
import unnamed.AdsController;
import unnamed.ErrorCallback2;

public final class RemoteActivity_RA extends BaseActivity {
    /**
     * Held between onStart and onStop, and null whenever it is not held.
     */
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;

    /**
     * Can run more than once: each lock is released only if held and then set to null. Each lock
     * has its own try, so a failure on the Wi-Fi lock still lets the wake lock be released.
     */
    public final void releaseLocks() {
        WifiManager.WifiLock wifi;
        PowerManager.WakeLock wake;
        try {
            wifi = this.wifiLock;
            if(wifi != null && wifi.isHeld()) {
                wifi.release();
            }

            this.wifiLock = null;
        }
        catch(Throwable ignored) {
        }

        try {
            wake = this.wakeLock;
            if(wake != null && wake.isHeld()) {
                wake.release();
            }

            this.wakeLock = null;
        }
        catch(Throwable ignored) {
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

        // Without this device the screen finishes before any interstitial is shown.
        Device new_device = BundleCompat.getParcelable(extraBundle, "selected_device_va", Device.class);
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
        ViewModelStore store = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = JvmClassMappingKt.getKotlinClass(TvViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if(qualifiedName != null) {
            // This key matches the one ViewModelProvider.get(Class) builds, so the call returns
            // the same TvViewModel instance that default-key lookups for this activity get.
            TvViewModel remote = (TvViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), TvViewModel.class);
            MutableStateFlow state = remote.statusState;
            Device device = remote.device;
            if(device != null) {
                TVManager manager = remote.tvManager;
                // Reconnect unless already connected to a live manager.
                if(!Intrinsics.areEqual(state.getValue(), ConnectedConnection.INSTANCE) || manager == null || !manager.isLikelyAlive()) {
                    state.setValue(ConnectingConnection.INSTANCE);
                    manager = remote.tvManager;
                    if(manager != null) {
                        manager.connect(device.getIp());
                    }
                }
            }

            boolean removeAds = this.getSharedPreferences("utrc_tv_remove_ads", 0).getBoolean("remove_all_ads", false);
            if(removeAds != AppOpenAdsClass.adsRemoved) {
                ((AppOpenAdsClass) this.getApplication()).setRemoveAds(removeAds);
            }
            return;
        }

        // Reached only when TvViewModel has no qualified name.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A held lock is kept, so repeated onStart calls do not stack new locks.
        if(this.wifiLock == null || !this.wifiLock.isHeld()) {
            WifiManager wifiManager = this.getApplicationContext().getSystemService(WifiManager.class);
            // Low-latency mode is used on API 29 and above; older releases use high-performance
            // mode.
            int lockMode = Build.VERSION.SDK_INT >= 29 ? WifiManager.WIFI_MODE_FULL_LOW_LATENCY : WifiManager.WIFI_MODE_FULL_HIGH_PERF;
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
        // Fails with NullPointerException right here if no power service is returned.
        service.getClass();
        // Partial wake lock, not reference counted, so one release frees it however often
        // acquire ran.
        PowerManager.WakeLock wake = ((PowerManager)service).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "latesttvremote:remote_wake_lock");
        wake.setReferenceCounted(false);
        if(!wake.isHeld()) {
            wake.acquire();
        }

        this.wakeLock = wake;
    }

    @Override
    public final void onStop() {
        // Locks are dropped as soon as the screen stops being visible. The later call from
        // onDestroy then finds nothing held.
        this.releaseLocks();
        super.onStop();
    }
}
