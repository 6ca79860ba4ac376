/*
 * Handles taps on the device list by looking up the tapped adapter item, recording its identity in
 * static fields of the list fragment, and opening a matching remote screen. Three item kinds are
 * handled: a remote endpoint is matched by its URI text, a Vizio item by the type of the
 * discoverer's shared service info, and a TV entry by its service names and then by brand words in
 * a composed description. For any non-null item, including kinds not matched here, the list's
 * checked state is cleared and the click is logged twice with the same description.
 */
package unnamed;

import android.content.Intent;
import android.net.nsd.NsdManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.remote.RemoteActivity;
import app.remote.LgRemoteActivity;
import app.remote.RokuRemoteActivity;
import app.remote.SamsungRemoteActivity;
import app.remote.VizioRemoteActivity;

public final class DeviceClickListener implements android.widget.AdapterView.OnItemClickListener {
   /**
    * Fragment whose adapter, scanner and static selection fields each click reads and updates.
    */
   public final DeviceListFragment host;

   public DeviceClickListener(DeviceListFragment host) {
      this.host = host;
   }

   @Override
   public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      DeviceListFragment fragment = this.host;
      Object item = fragment.deviceAdapter.getItem(position);
      // A null item skips all work, including clearing choices and logging.
      if (item != null) {
         if (item instanceof RemoteEndpoint) {
            RemoteEndpoint endpoint = (RemoteEndpoint)item;
            // The endpoint's URI text becomes the selected id, and the marker check below searches
            // that same text.
            DeviceListFragment.selectedDeviceId = endpoint.toUri().toString();
            DeviceListFragment.lastDiscoveredHost = endpoint.fragment.toString() + DeviceListFragment.selectedDeviceId;
            // Either marker opens the generic remote; any other endpoint only reaches the logging
            // below, without opening a screen.
            if (DeviceListFragment.selectedDeviceId.contains("_androidtvremote2")
               || DeviceListFragment.selectedDeviceId.contains("_androidtvremote")) {
               fragment.startActivityFor(RemoteActivity.class);
            }
         } else if (item instanceof VizioDeviceItem) {
            DeviceListFragment.lastDiscoveredHost = VizioDeviceItem.name;
            // Type and host come from the discoverer's static service info, not from the tapped
            // item.
            fragment.pendingHost = String.valueOf(NsdDiscoverer.serviceInfo.getServiceType());
            DeviceListFragment.selectedDeviceId = String.valueOf(NsdDiscoverer.serviceInfo.getHost());
            // Before the Vizio remote opens, an active discovery is stopped and its listener
            // cleared, so a later check finds nothing left to stop.
            if (fragment.pendingHost.contains("_viziocast")) {
               NsdDiscoverer scanner = fragment.deviceScanner;
               NsdDiscoveryListener listener = (NsdDiscoveryListener)scanner.listener;
               if (listener != null) {
                  ((NsdManager)scanner.nsdManager).stopServiceDiscovery(listener);
                  scanner.listener = null;
               }

               fragment.startActivityFor(VizioRemoteActivity.class);
            }
         } else if (item instanceof TvDeviceEntry) {
            TvDeviceEntry entry = (TvDeviceEntry)item;
            String entryId = entry.id;
            // The name and first separator are appended here, the IP, id and separators through
            // the helper, and the service-name list last.
            StringBuilder builder = new StringBuilder();
            builder.append(entry.name);
            builder.append(" - ");
            MiscUtils.appendAll(builder, entry.ipAddress, " - ", entryId, " - ");
            DeviceListFragment.lastDiscoveredHost = builder.append(entry.getServiceNames()).toString();
            Log.d("DeviceName", "handleDeviceClick: " + DeviceListFragment.lastDiscoveredHost);
            // Unlike the other item kinds, the selected id here is the entry's own id, and the
            // search query is set to its IP.
            DeviceListFragment.selectedDeviceId = entryId;
            fragment.searchQuery = entry.ipAddress;

            // opens the remote for the first service type that has one
            for (Object serviceName : entry.getServiceNames()) {
               Intent intent;
               // Unknown service names leave the intent null and the loop moves on to the next
               // name; webOS and Netcast both map to the LG remote.
               switch ((String)serviceName) {
                  case "webOS TV":
                     intent = new Intent(fragment.getContext(), LgRemoteActivity.class);
                     break;
                  case "Roku":
                     intent = new Intent(fragment.getContext(), RokuRemoteActivity.class);
                     break;
                  case "Chromecast":
                     intent = new Intent(fragment.getContext(), RemoteActivity.class);
                     break;
                  case "Netcast TV":
                     intent = new Intent(fragment.getContext(), LgRemoteActivity.class);
                     break;
                  default:
                     intent = null;
               }

               // The break stops at the first service that has a remote, so this loop starts at
               // most one activity; the entry id travels under the ipAddress key.
               if (intent != null) {
                  intent.putExtra("ipAddress", entryId);
                  intent.putExtra("friendlyName", entry.name);
                  intent.putExtra("modelName", entry.model);
                  intent.putExtra("manufacturer", entry.ipAddress);
                  fragment.startActivity(intent);
                  break;
               }
            }

            // These brand checks run even when the loop has already started a remote, and they
            // search the whole description, so a brand word in the name, IP, id or service list
            // counts; Samsung is checked before Sony, and Sony before Fire or Amazon.
            if (DeviceListFragment.lastDiscoveredHost.contains("Samsung")) {
               fragment.startActivityFor(SamsungRemoteActivity.class);
            } else if (DeviceListFragment.lastDiscoveredHost.contains("Sony") || DeviceListFragment.lastDiscoveredHost.contains("SONY")) {
               fragment.startActivityFor(RemoteActivity.class);
            } else if (DeviceListFragment.lastDiscoveredHost.contains("Fire") || DeviceListFragment.lastDiscoveredHost.contains("Amazon")) {
               fragment.startActivityFor(AmazonRemoteActivity.class);
            }
         }

         DeviceListFragment.deviceListView.clearChoices();
         Bundle bundle = new Bundle();
         // The same event name is logged once with the description as a plain value and once as a
         // bundle under item_id.
         fragment.analyticsLogger.logEvent("TV_Clicked_fs", DeviceListFragment.lastDiscoveredHost);
         bundle.putString("item_id", DeviceListFragment.lastDiscoveredHost);
         fragment.analyticsLogger.logEventBundle("TV_Clicked_fs", bundle);
         if (!AdConfig.enabled) {
            fragment.pendingAction.getClass();
            throw null;
         }
      }
   }
}
