/*
 * Runs one device-discovery update against the owner's DeviceListFragment, picked by the action
 * byte given at construction. Action 0 filters the device and passes a new TvDeviceEntry to
 * addDevice. Action 1 drops the entry stored under the device's IP address and takes it out of the
 * adapter. Any other value stores a fresh entry under that IP and asks the adapter to redraw.
 */
package unnamed;

import com.connectsdk.device.ConnectableDevice;

public final class DeviceUpdateTask implements Runnable {
    public final byte action;       // 0 = add entry, 1 = remove entry, other = store entry and refresh
    public final DiscoveryListener owner;
    public final ConnectableDevice device;

    public DeviceUpdateTask(DiscoveryListener owner, ConnectableDevice device, byte action) {
        this.action = action;
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void run() {
        String unknown = "Unknown";
        switch (action) {
            case 0: {
                DeviceListFragment fragment = owner.fragment;
                String model = device.getServiceDescription() != null ? device.getServiceDescription().getModelName() : "Unknown";
                // The manufacturer is written to the shared fragment field before the filter, so
                // even a device that is skipped leaves its manufacturer there.
                fragment.manufacturer = device.getManufacturer() != null ? device.getManufacturer() : "Unknown";
                // AirPlay, Mediatek and Amazon/Fire devices are not listed
                if (!(device.getConnectedServiceNames() != null ? device.getConnectedServiceNames() : unknown).contains("AirPlay")
                        && !device.getFriendlyName().contains("Mediatek_MTXXXX") && !device.getFriendlyName().contains("Fire")
                        && !device.getFriendlyName().contains("Amazon")) {
                    fragment.addDevice(new TvDeviceEntry(device.getIpAddress(), device.getFriendlyName(), model, fragment.manufacturer, device));
                }
                break;
            }
            case 1: {
                DeviceListFragment fragment = owner.fragment;
                // Removal is keyed by IP address. When nothing is stored for it, remove returns
                // null, the instanceof test fails, and neither the adapter nor the empty state is
                // touched.
                Object entry = fragment.devicesByHost.remove(device.getIpAddress());
                if (entry instanceof TvDeviceEntry) {
                    TvDeviceEntry tvEntry = (TvDeviceEntry) entry;
                    fragment.deviceAdapter.remove(tvEntry);
                    fragment.updateEmptyState();
                }
                break;
            }
            default: {
                DeviceListFragment fragment = owner.fragment;
                String model = device.getServiceDescription() != null ? device.getServiceDescription().getModelName() : "Unknown";
                fragment.manufacturer = device.getManufacturer() != null ? device.getManufacturer() : "Unknown";
                // This is the same filter as action 0. A null service-name string is replaced by
                // "Unknown", which passes the AirPlay check.
                if (!(device.getConnectedServiceNames() != null ? device.getConnectedServiceNames() : unknown).contains("AirPlay")
                        && !device.getFriendlyName().contains("Mediatek_MTXXXX") && !device.getFriendlyName().contains("Fire")
                        && !device.getFriendlyName().contains("Amazon")) {
                    TvDeviceEntry tvEntry = new TvDeviceEntry(device.getIpAddress(), device.getFriendlyName(), model, fragment.manufacturer, device);
                    // put replaces any entry already stored for this IP, so repeated updates for
                    // one address keep a single map entry. The adapter is only told to redraw and
                    // is not handed the entry.
                    fragment.devicesByHost.put(device.getIpAddress(), tvEntry);
                    fragment.deviceAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
