/*
 * Adds entries to the Session passed in, for one of two tabs chosen by scanScope. On the Nearby
 * tab it adds one keyed row per item. When there are no items, it adds a single placeholder whose
 * kind depends on permission status and showPrompt. On any other tab it adds one keyed row per
 * device, or one placeholder when the device list is empty. Every row and placeholder receives the
 * same controller.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * All inputs are captured at construction and only read by invoke, which never reassigns them.
 */
public final class NearbyRequestAction implements Function1 {
    public final DeviceTab scanScope;
    public final List items;
    public final PermissionChecker permissionChecker;
    public final boolean showPrompt;
    public final List devices;
    public final ByteArgListener controller;
    public final Settings settings;
    public final Context context;
    public final boolean enabled;
    public final Action2 config;

    public NearbyRequestAction(DeviceTab deviceTab, List items, PermissionChecker permissionChecker, boolean showPrompt, List devices, ByteArgListener byteArgListener, Settings settings, Context context, boolean enabled, Action2 action2) {
        this.scanScope = deviceTab;
        this.items = items;
        this.permissionChecker = permissionChecker;
        this.showPrompt = showPrompt;
        this.devices = devices;
        this.controller = byteArgListener;
        this.settings = settings;
        this.context = context;
        this.enabled = enabled;
        this.config = action2;
    }

    @Override
    public final Object invoke(Object arg) {
        Session session = (Session) arg;
        // Throws NullPointerException for a null session before anything is added.
        session.getClass();
        ByteArgListener byteArgListener = this.controller;
        Context context = this.context;
        // Only the Nearby branch reads items, permissionChecker and showPrompt; every other tab
        // value goes to the device list.
        if (this.scanScope == DeviceTab.Nearby) {
            List list = this.items;
            if (list.isEmpty()) {
                // Without granted permission, the placeholder is built from the permission checker
                // instead of settings.
                if (this.permissionChecker.getStatus() == PermissionStatus.GRANTED) {
                    if (this.showPrompt) {
                        // Adds one interval of three entries with no key provider, all sharing
                        // SharedLambdas.itemType and one content lambda.
                        session.intervals.add(3, new Request(null, SharedLambdas.itemType, ComposableLambdaKt.composableLambdaInstance(442232818, true, new PromptAction(byteArgListener, (byte) 2))));
                    } else {
                        Session.addItem(session, ComposableLambdaKt.composableLambdaInstance(-322706373, true, new StateAction(byteArgListener, this.settings, (byte) 2)));
                    }
                } else {
                    Session.addItem(session, ComposableLambdaKt.composableLambdaInstance(-279672156, true, new StateAction(byteArgListener, this.permissionChecker, (byte) 1)));
                }
            } else {
                ComposeKey composeKey = new ComposeKey((byte) 15);
                int size = list.size();
                ItemKeys itemKeys = new ItemKeys(composeKey, list);
                ItemKeys itemKeys2 = new ItemKeys(list, (byte) 4);
                // One content lambda serves all size entries of the interval. The two ItemKeys
                // built above go with it in the same Request.
                ComposableLambda keyedBlock = ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemBinder(list, byteArgListener, this.settings, context));
                session.intervals.add(size, new Request(itemKeys, itemKeys2, keyedBlock));
                // With items present, the prompt is appended after the rows instead of replacing
                // them.
                if (this.showPrompt) {
                    Session.addItem(session, ComposableLambdaKt.composableLambdaInstance(853258811, true, new ByteSwitchLambda(byteArgListener, (byte) 0)));
                }
            }
        } else {
            List deviceList = this.devices;
            // Here neither showPrompt nor permission status matters; an empty list always yields
            // the same placeholder.
            if (deviceList.isEmpty()) {
                Session.addItem(session, ComposableLambdaKt.composableLambdaInstance(-1770416202, true, new ByteSwitchLambda(byteArgListener, (byte) 1)));
            } else {
                ItemType itemType = new ItemType((byte) 10);
                int deviceCount = deviceList.size();
                ItemHolder itemHolder = new ItemHolder(itemType, deviceList, (byte) 8);
                ItemKeys itemKeys3 = new ItemKeys(deviceList, (byte) 2);
                // Device rows also receive enabled and config, which Nearby rows never get.
                ComposableLambda keyedBlock2 = ComposableLambdaKt.composableLambdaInstance(802480018, true, new PeerBinder(deviceList, byteArgListener, context, this.enabled, this.config));
                session.intervals.add(deviceCount, new Request(itemHolder, itemKeys3, keyedBlock2));
            }
        }
        return dd5.a;
    }
}
