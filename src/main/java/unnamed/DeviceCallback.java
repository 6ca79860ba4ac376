/*
 * Base listener for device events: four hooks have empty defaults and may be overridden, while the
 * application status, application disconnect and volume hooks must be implemented.
 */
package unnamed;

public abstract class DeviceCallback {
    public void onDeviceNameChanged() {
    }

    public abstract void onApplicationStatusChanged();

    public abstract void onApplicationDisconnected(int i);

    public void onApplicationMetadataChanged(CastAppMetadata metadata) {
    }

    public void onStandbyStateChanged(int i) {
    }

    public void onActiveInputStateChanged(int i) {
    }

    public abstract void onVolumeChanged();
}
