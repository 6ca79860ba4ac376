/*
 * Wraps an IBinder with the named creator interface descriptor and a fixed byte argument through
 * the base class.
 */
package unnamed;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends AbstractRemoteBinder {

  public MobileAdsSettingManagerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", (byte) 4);
  }
}
