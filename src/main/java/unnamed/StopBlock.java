/*
 * Suspendable block whose mode byte selects one of eight jobs on its target. The jobs are
 * recording app-launch analytics, running a deferred action, logging a constraint change, stopping
 * network service discoveries, maintaining a disk cache, mapping repository entries to items,
 * combining two stored values, or handing back the target. create makes a copy bound to a new
 * continuation. invoke builds that copy and runs its invokeSuspend at once. Every branch first
 * rethrows a failed resume value through ResultUtil.throwIfFailure.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.os.Bundle;
import android.util.Log;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class StopBlock extends SuspendBlock implements BinaryFunction {
    public final byte mode;
    public final Object target;

    public StopBlock(Object object, Resumable continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.target = object;
    }

    @Override
    public final Resumable create(Object object, Resumable continuation) {
        // The target is cast to the type its mode needs, so a target of the wrong type throws
        // ClassCastException here. Modes 0 to 6 keep their number. Any other mode becomes mode 7
        // with a SessionConfigData target, whose invokeSuspend simply returns that target.
        byte b = this.mode;
        Object object2 = this.target;
        switch (b) {
            default: {
                return new StopBlock((SessionConfigData) object2, continuation, (byte) 7);
            }
            case 6: {
                return new StopBlock((DelayedAction2) object2, continuation, (byte) 6);
            }
            case 5: {
                return new StopBlock((ApiSession) object2, continuation, (byte) 5);
            }
            case 4: {
                return new StopBlock((DiskCache) object2, continuation, (byte) 4);
            }
            case 3: {
                return new StopBlock((DeviceScanner) object2, continuation, (byte) 3);
            }
            case 2: {
                return new StopBlock((TvCommand) object2, continuation, (byte) 2);
            }
            case 1: {
                return new StopBlock((DeferredAction) object2, continuation, (byte) 1);
            }
            case 0: break;
        }
        return new StopBlock((AppOpenAdsClass) object2, continuation, (byte) 0);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Resumable continuation = (Resumable) object2;
        // The body runs on the new copy, not on this instance.
        Object object3 = this.create(object, continuation);
        StopBlock stopBlock = (StopBlock) object3;
        // Modes 4 to 6 and the default pass invokeSuspend's value back, so mode 5 returns its
        // EntryItem list. Modes 0 to 3 discard it and return UnitValue.INSTANCE.
        switch (b) {
            default: {
                return stopBlock.invokeSuspend(unit);
            }
            case 6: {
                return stopBlock.invokeSuspend(unit);
            }
            case 5: {
                return stopBlock.invokeSuspend(unit);
            }
            case 4: {
                return stopBlock.invokeSuspend(unit);
            }
            case 3: {
                stopBlock.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                stopBlock.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                stopBlock.invokeSuspend(unit);
                return unit;
            }
            case 0: break;
        }
        stopBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte b = this.mode;
        switch (b) {
            default: {
                ResultUtil.throwIfFailure(object);
                return this.target;
            }
            case 6: {
                ResultUtil.throwIfFailure(object);
                DelayedAction2 delayedAction2 = (DelayedAction2) this.target;
                // The combined value is stored in the target's result field and also returned.
                return delayedAction2.result = Combiner.combine(delayedAction2.first, delayedAction2.second);
            }
            case 5: {
                ResultUtil.throwIfFailure(object);
                ArrayList list = ((EntryRepository) ((LazyValue) ((ApiSession) this.target).lazyRepository).getValue()).entries();
                // The entries are read through the session's lazily created repository. The new
                // list's capacity comes from CollectionSizes.sizeOrDefault with 10.
                ArrayList list2 = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
                int size = list.size();
                int i = 0;
                while (i < size) {
                    TvEntry entry = (TvEntry) list.get(i);
                    i++;
                    // Fall back to the name, then to the hash code, when the entry has no usable id.
                    String id = entry.id;
                    if (id == null) {
                        id = entry.name;
                        if (id == null) {
                            id = "";
                        }
                    }
                    // For example, if both id and name are null, the id becomes "", which is
                    // checked here.
                    if (StringUtils2.isBlank(id)) {
                        id = String.valueOf(entry.hashCode());
                    }
                    String name = entry.name;
                    if (name == null) {
                        name = "";
                    }
                    // Each flag is true only when the stored field matches the string "true".
                    boolean enabled = ObjectChecks.areEqual(entry.enabled, "true");
                    boolean visible = ObjectChecks.areEqual(entry.visible, "true");
                    list2.add(new EntryItem(id, name, enabled, visible));
                }
                return list2;
            }
            case 4: {
                ResultUtil.throwIfFailure(object);
                DiskCache cache = (DiskCache) this.target;
                // All the maintenance holds the cache's monitor. An uninitialized or closed cache
                // is left untouched.
                synchronized (cache) {
                    if (!cache.initialized || cache.closed) {
                        return UnitValue.INSTANCE;
                    }
                    try {
                        cache.trim();
                    } catch (IOException e) {
                        // A failed trim only sets the flag, and the rebuild check still runs.
                        cache.trimFailed = true;
                    }
                    try {
                        // For example, a redundant-operation count of 1999 skips the rebuild,
                        // while 2000 rebuilds.
                        if (cache.redundantOpCount >= 2000) {
                            cache.rebuild();
                        }
                    } catch (IOException e) {
                        cache.rebuildFailed = true;
                        // After a failed rebuild the writer is swapped for one wrapping a
                        // DiscardingSink.
                        cache.writer = new BufferedSinkWrapper(new DiscardingSink());
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ResultUtil.throwIfFailure(object);
                DeviceScanner deviceScanner = (DeviceScanner) this.target;
                LinkedHashMap map = deviceScanner.headerCache;
                // Every discovery listener held in the map's values is stopped in turn. One
                // failing stop does not keep the others from being stopped.
                for (NsdManager.DiscoveryListener listener : (List<NsdManager.DiscoveryListener>) CollectionHelpers.toList((Iterable) map.values())) {
                    try {
                        deviceScanner.nsdManager.stopServiceDiscovery(listener);
                    } catch (Throwable throwable) {
                        // Failures to stop a single discovery are ignored.
                    }
                }
                // The map is emptied afterwards, including entries whose stop threw.
                map.clear();
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResultUtil.throwIfFailure(object);
                String tag = SuspendRunner.TAG;
                TvCommand tvCommand = (TvCommand) this.target;
                // Only logs at debug level and changes nothing.
                WorkLogger.get().debug(tag, "Constraints changed for " + tvCommand);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Runs the target's action and returns unit.
                ResultUtil.throwIfFailure(object);
                ((DeferredAction) this.target).execute();
                return UnitValue.INSTANCE;
            }
            case 0: {
                ResultUtil.throwIfFailure(object);
                Context context = (AppOpenAdsClass) this.target;
                SharedPreferences sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences("user_use_count_inappReview", 0);
                // The stored count starts at 0 when absent, so the first launch yields 1. apply
                // writes the new value back asynchronously.
                int launchCount = sharedPreferences.getInt("user_use_count_inappReview_id", 0) + 1;
                sharedPreferences.edit().putInt("user_use_count_inappReview_id", launchCount).apply();
                // For example, a stored count of 10 becomes 11, which gives engaged_user. The
                // bands are 1 for first_open, 2 to 3 for new_user, 4 to 10 for returning_user, 11
                // to 50 for engaged_user, and above 50 for loyal_user.
                String milestone = launchCount == 1 ? "first_open"
                        : (launchCount <= 3 ? "new_user"
                        : (launchCount <= 10 ? "returning_user" : (launchCount <= 50 ? "engaged_user" : "loyal_user")));
                boolean isPremium = AppOpenAdsClass.isPremium;
                FirebaseAnalytics firebaseAnalytics = ClickFeedback.analytics();
                Bundle bundle = new Bundle();
                bundle.putLong("launch_count", launchCount);
                bundle.putString("milestone", ClickFeedback.sanitize(milestone));
                firebaseAnalytics.logEvent("app_session", bundle);
                ClickFeedback.setUserProperty("is_premium", String.valueOf(isPremium));
                // This property reports whether the device has a consumer infrared transmitter.
                ClickFeedback.setUserProperty("has_ir_blaster",
                        String.valueOf(context.getPackageManager().hasSystemFeature("android.hardware.consumerir")));
                String languageTag = Locale.getDefault().toLanguageTag();
                ClickFeedback.setUserProperty("app_language", ClickFeedback.sanitize(languageTag));
                Log.d("AppOpenAdsClass", "launch #" + launchCount);
                return UnitValue.INSTANCE;
            }
        }
    }
}
