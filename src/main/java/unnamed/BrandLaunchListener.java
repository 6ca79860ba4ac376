/*
 * Routes item clicks from several unrelated lists to the action each list needs. It picks the
 * branch by the kind byte given at construction and casts target to the screen that owns the list.
 * One branch posts a Roku launch request on a background thread, and another opens a TLS socket to
 * launch a Samsung app. Others select an Android TV endpoint and start or bind its listener
 * service, save a picked IR or Wi-Fi model as a favourite and launch its remote, open a favourite
 * brand's screen, or start a remote screen for a discovered device. Shared state lives in the
 * targets and in static fields such as AppsListRoku.queryUrl and TvBrandFragment.selectedDevice.
 */
package unnamed;

import a.c.i.m.ClientListenerService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.activities._MyFavourites;
import renlevia.universal.tv.remote.control.irremote.Acer;
import renlevia.universal.tv.remote.control.irremote.AiwaTV_Models;
import renlevia.universal.tv.remote.control.irremote.AkaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.AlbaTV_Models;
import renlevia.universal.tv.remote.control.irremote.AocTV_Models;
import renlevia.universal.tv.remote.control.irremote.ApexTV_Models;
import renlevia.universal.tv.remote.control.irremote.Arcelik;
import renlevia.universal.tv.remote.control.irremote.AtecTV;
import renlevia.universal.tv.remote.control.irremote.AtlantaDTH_Models;
import renlevia.universal.tv.remote.control.irremote.AudioSonic;
import renlevia.universal.tv.remote.control.irremote.AudiovoxTV_Models;
import renlevia.universal.tv.remote.control.irremote.Bahun_Models;
import renlevia.universal.tv.remote.control.irremote.BekoTV;
import renlevia.universal.tv.remote.control.irremote.BlaupunktTV;
import renlevia.universal.tv.remote.control.irremote.BroksonicTV;
import renlevia.universal.tv.remote.control.irremote.BushTV;
import renlevia.universal.tv.remote.control.irremote.CCE_Models;
import renlevia.universal.tv.remote.control.irremote.CelcusTV;
import renlevia.universal.tv.remote.control.irremote.CeleraTV;
import renlevia.universal.tv.remote.control.irremote.ChallengerSTB;
import renlevia.universal.tv.remote.control.irremote.ChallengerTV;
import renlevia.universal.tv.remote.control.irremote.ChanghongTV_Models;
import renlevia.universal.tv.remote.control.irremote.CobyTV_Models;
import renlevia.universal.tv.remote.control.irremote.Comcast_STB;
import renlevia.universal.tv.remote.control.irremote.CondorTV;
import renlevia.universal.tv.remote.control.irremote.Continental;
import renlevia.universal.tv.remote.control.irremote.DaewooTV_Models;
import renlevia.universal.tv.remote.control.irremote.Dell;
import renlevia.universal.tv.remote.control.irremote.DenonTV;
import renlevia.universal.tv.remote.control.irremote.DickSmith_Models;
import renlevia.universal.tv.remote.control.irremote.DurabrandTV_Models;
import renlevia.universal.tv.remote.control.irremote.DynexTV_Models;
import renlevia.universal.tv.remote.control.irremote.Ecco;
import renlevia.universal.tv.remote.control.irremote.EchoStar;
import renlevia.universal.tv.remote.control.irremote.Elekta;
import renlevia.universal.tv.remote.control.irremote.ElementTV_Models;
import renlevia.universal.tv.remote.control.irremote.EmersonTV_Models;
import renlevia.universal.tv.remote.control.irremote.FujitsuTV;
import renlevia.universal.tv.remote.control.irremote.FunaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.GoldMasterSTB_Models;
import renlevia.universal.tv.remote.control.irremote.GoldStarTV_Models;
import renlevia.universal.tv.remote.control.irremote.GrundigTV_Models;
import renlevia.universal.tv.remote.control.irremote.HaierTV_Models;
import renlevia.universal.tv.remote.control.irremote.Hisense;
import renlevia.universal.tv.remote.control.irremote.HitachiTV_Models;
import renlevia.universal.tv.remote.control.irremote.Horizon_STB;
import renlevia.universal.tv.remote.control.irremote.Humax;
import renlevia.universal.tv.remote.control.irremote.HyundaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.ILO_TV;
import renlevia.universal.tv.remote.control.irremote.ISymphony;
import renlevia.universal.tv.remote.control.irremote.InsigniaTV_Models;
import renlevia.universal.tv.remote.control.irremote.JVC_Models;
import renlevia.universal.tv.remote.control.irremote.JensenTV_Models;
import renlevia.universal.tv.remote.control.irremote.Kendo;
import renlevia.universal.tv.remote.control.irremote.KolinTV;
import renlevia.universal.tv.remote.control.irremote.KonkaTV;
import renlevia.universal.tv.remote.control.irremote.LoeweTV_Models;
import renlevia.universal.tv.remote.control.irremote.LogikTV_Models;
import renlevia.universal.tv.remote.control.irremote.MagnavoxTV_Models;
import renlevia.universal.tv.remote.control.irremote.MascomTV_Models;
import renlevia.universal.tv.remote.control.irremote.MedionSTB_Models;
import renlevia.universal.tv.remote.control.irremote.MedionTV_Models;
import renlevia.universal.tv.remote.control.irremote.MicromaxTV;
import renlevia.universal.tv.remote.control.irremote.MitsaiTV;
import renlevia.universal.tv.remote.control.irremote.MitsubishiTV_Models;
import renlevia.universal.tv.remote.control.irremote.MysteryTV_models;
import renlevia.universal.tv.remote.control.irremote.NECTV_Models;
import renlevia.universal.tv.remote.control.irremote.NFusionSTB;
import renlevia.universal.tv.remote.control.irremote.NextSTB_Models;
import renlevia.universal.tv.remote.control.irremote.NexusTV_Models;
import renlevia.universal.tv.remote.control.irremote.Nikai;
import renlevia.universal.tv.remote.control.irremote.NikoTV_Models;
import renlevia.universal.tv.remote.control.irremote.Noblex;
import renlevia.universal.tv.remote.control.irremote.OKI;
import renlevia.universal.tv.remote.control.irremote.OleviaTV_Models;
import renlevia.universal.tv.remote.control.irremote.Onida;
import renlevia.universal.tv.remote.control.irremote.Orange_STB;
import renlevia.universal.tv.remote.control.irremote.OrionTV_Models;
import renlevia.universal.tv.remote.control.irremote.PalsonicTV_Models;
import renlevia.universal.tv.remote.control.irremote.Panasonic_TV;
import renlevia.universal.tv.remote.control.irremote.PhilcoTV_Models;
import renlevia.universal.tv.remote.control.irremote.PioneerTV_Models;
import renlevia.universal.tv.remote.control.irremote.PolaroidTV_Models;
import renlevia.universal.tv.remote.control.irremote.Polytron;
import renlevia.universal.tv.remote.control.irremote.Prima_Models;
import renlevia.universal.tv.remote.control.irremote.Promac;
import renlevia.universal.tv.remote.control.irremote.ProscanTV;
import renlevia.universal.tv.remote.control.irremote.RCATV_Models;
import renlevia.universal.tv.remote.control.irremote.Reliance_STB;
import renlevia.universal.tv.remote.control.irremote.Rubin;
import renlevia.universal.tv.remote.control.irremote.SEG_Models;
import renlevia.universal.tv.remote.control.irremote.SabaTV;
import renlevia.universal.tv.remote.control.irremote.Sansui;
import renlevia.universal.tv.remote.control.irremote.ScottTV;
import renlevia.universal.tv.remote.control.irremote.Shivaki;
import renlevia.universal.tv.remote.control.irremote.Singer;
import renlevia.universal.tv.remote.control.irremote.Sinotec_Models;
import renlevia.universal.tv.remote.control.irremote.SkyworthTV_Models;
import renlevia.universal.tv.remote.control.irremote.SoniqTV_Models;
import renlevia.universal.tv.remote.control.irremote.SonyTV_Models;
import renlevia.universal.tv.remote.control.irremote.SupraTV_Models;
import renlevia.universal.tv.remote.control.irremote.SylvaniaTV_Models;
import renlevia.universal.tv.remote.control.irremote.Symphonic;
import renlevia.universal.tv.remote.control.irremote.TCL;
import renlevia.universal.tv.remote.control.irremote.TataSKY_STB;
import renlevia.universal.tv.remote.control.irremote.TeacTV;
import renlevia.universal.tv.remote.control.irremote.TechnikaTV_Models;
import renlevia.universal.tv.remote.control.irremote.TelStarSTB;
import renlevia.universal.tv.remote.control.irremote.Thomson_Models;
import renlevia.universal.tv.remote.control.irremote.Toshiba2011_12;
import renlevia.universal.tv.remote.control.irremote.UMC;
import renlevia.universal.tv.remote.control.irremote.VeonTV;
import renlevia.universal.tv.remote.control.irremote.VestelTV;
import renlevia.universal.tv.remote.control.irremote.VideoCon;
import renlevia.universal.tv.remote.control.irremote.VideoConSTB_Models;
import renlevia.universal.tv.remote.control.irremote.VioreTV_Models;
import renlevia.universal.tv.remote.control.irremote.VivaxTV;
import renlevia.universal.tv.remote.control.irremote.Wansa;
import renlevia.universal.tv.remote.control.irremote.WestingHouseTV_Models;
import renlevia.universal.tv.remote.control.irremote.WharfedaleTV_Models;
import renlevia.universal.tv.remote.control.irremote.ZenithTV_Models;
import renlevia.universal.tv.remote.control.irremote._GoToRemote;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import h.p.o.l.o.repleh.sretho.fs.testActivity_Lg;

import app.remote.RemoteActivity;
import app.remote.LgRemoteActivity;
import app.remote.RokuRemoteActivity;
import app.remote.SamsungRemoteActivity;
import app.remote.WifiTvListActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import w.a.l.AppsListRoku;
import w.a.l.AppsListSamsung;

/**
 * Each instance serves one list. Both fields are final, so the pairing of kind and target is fixed
 * for the listener's life. A different list needs its own listener.
 */
public final class BrandLaunchListener implements AdapterView.OnItemClickListener {
    /**
     * Owner of the clicked list, and its runtime type must match kind: 1 AppsListRoku, 2
     * AppsListSamsung, 3 TvBrandFragment, 5 _GoToRemote, 6 _MyFavourites, 7 WifiTvListActivity,
     * and testActivity_Lg for any other value. A mismatch shows up as a ClassCastException on the
     * first click, not at construction.
     */
    public final Object target;
    // Selects which list this listener serves; target is cast accordingly.
    public final byte kind;

    /**
     * Stores both values without checking them, so a wrong kind and target pairing is found only
     * when onItemClick casts target. Any byte is accepted, and every value outside 1, 2, 3, 5, 6
     * and 7 selects the default branch.
     */
    public BrandLaunchListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called by the AdapterView with the clicked row's view and its position i. Each branch takes
     * its item from the AdapterView, from the target's own adapter or list, or from TextViews
     * inside the clicked row. It then acts on that item and breaks, so one click runs exactly one
     * branch.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {

        // No branch falls through, because each ends with break. Kind 4, and any value not listed
        // here, lands in the default branch.
        switch (kind) {

            case 1:
                // The Roku list's rows must hold IrCommand items. Their header field is the part
                // appended after "launch/" in the request URL.
                IrCommand command = (IrCommand) adapterView.getItemAtPosition(i);
                AppsListRoku roku = (AppsListRoku) target;

                String header = command.header;

                // With baseUrl B and header "12", the result is B + "launch/12". No slash is
                // inserted, so a baseUrl without a trailing slash would give B + "launch/12" run
                // together. The value goes into the static queryUrl, which is shared by every
                // AppsListRoku.
                AppsListRoku.queryUrl = roku.baseUrl
                        + "launch/" + header;
                // postEcp runs on a new thread, so the click handler returns at once. The lambda
                // reads the static queryUrl when the thread runs, not when the thread is created.
                new Thread(() -> RokuRemoteActivity.postEcp(AppsListRoku.queryUrl)).start();
                break;

            case 2:
                // The Samsung list's rows must hold SamsungAppItem items. Their appId is reused
                // through the header variable as the id passed to the socket.
                SamsungAppItem samsungAppItem = (SamsungAppItem) adapterView.getItemAtPosition(i);
                AppsListSamsung appsListSamsung = (AppsListSamsung) target;
                header = samsungAppItem.appId;
                final String type = samsungAppItem.appType;
                String txIdentifier = "";
                // appType chooses the launch action. "2" maps to DEEP_LINK, and every other value,
                // including an empty string, maps to NATIVE_LAUNCH. A null appType would throw
                // NullPointerException at equals.
                if (type.equals("2")) {
                    txIdentifier = "DEEP_LINK";
                } else {
                    txIdentifier = "NATIVE_LAUNCH";
                }
                // Appends the token saved in the default shared preferences under "token" to the
                // static commandUrl. If no token has been stored, getString returns null and
                // StringBuilder appends the text "null". The URL then ends in "&token=null" rather
                // than failing.
                String commandUrl = new StringBuilder(AppsListSamsung.commandUrl).append("&token=")
                        .append(PreferenceManager.getDefaultSharedPreferences(appsListSamsung).getString("token", null))
                        .toString();

                // The token is left out of the log
                Log.d("CommandURl", AppsListSamsung.commandUrl);

                // new URI throws URISyntaxException before AppLaunchSocket is built, so socket
                // keeps its previous value in that case. The two security exceptions come after
                // the assignment and leave a new socket that was never connected. All three are
                // only printed, and the branch then ends normally.
                try {
                    // The new socket replaces whatever the Samsung list held in its socket field.
                    // It receives the list itself, the URI with the token, the app id and the
                    // launch action chosen above.
                    appsListSamsung.socket = new AppLaunchSocket(appsListSamsung, new URI(commandUrl), header, txIdentifier);

                    // A TrustManagerStub built with mode byte 1 is the only trust manager handed
                    // to the TLS context. Certificate checks on this connection therefore rest on
                    // that class alone.
                    TrustManager trust = new TrustManagerStub((byte) 1);
                    TrustManager[] trustAllCerts = new TrustManager[]{trust};
                    // getInstance can throw NoSuchAlgorithmException and init can throw
                    // KeyManagementException, so both are caught below. init receives no key
                    // managers and no SecureRandom, so the provider's defaults fill those in.
                    SSLContext sc = SSLContext.getInstance("TLS");
                    sc.init(null, trustAllCerts, null);
                    SSLSocketFactory sslSocketFactory = sc.getSocketFactory();
                    // The factory has to be set before connect for the connection to be made
                    // through this TLS context.
                    appsListSamsung.socket.setSocketFactory(sslSocketFactory);
                    // After connect returns, the branch ends. Nothing here reads a reply or checks
                    // whether the launch took effect.
                    appsListSamsung.socket.connect();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                TvBrandFragment tvBrandFragment = (TvBrandFragment) target;
                // The endpoint comes from the fragment's deviceAdapter, not from the AdapterView.
                // Position i must therefore index the same item in both.
                RemoteEndpoint remoteEndpoint = (RemoteEndpoint) tvBrandFragment.deviceAdapter.getItem(i);
                // The static selectedDevice is set before the null check below. The choice is
                // recorded even when no remote screen is attached.
                TvBrandFragment.selectedDevice = remoteEndpoint;

                RemoteActivity remoteActivity = tvBrandFragment.androidTvRemote;
                // With no androidTvRemote attached, the click only records the selection. Nothing
                // is saved, started, bound or logged.
                if (remoteActivity != null) {
                    // The current service is disconnected before the new endpoint is saved and the
                    // listener service is started or bound again.
                    remoteActivity.disconnectService();
                    DeviceStore.saveDevice(remoteActivity, remoteEndpoint);
                    // The service is started only when the activity holds no listenerService.
                    // serviceIntent is assigned only in this block.
                    if (remoteActivity.listenerService == null) {
                        Intent intent = new Intent(remoteActivity, ClientListenerService.class);
                        remoteActivity.serviceIntent = intent;
                        remoteActivity.startService(intent);
                    }

                    // bindService uses the stored serviceIntent. When listenerService is already
                    // set but the service is not bound, serviceIntent must still hold the intent
                    // from an earlier start.
                    if (!remoteActivity.serviceBound) {
                        remoteActivity.bindService(remoteActivity.serviceIntent, remoteActivity.serviceConnection, Context.BIND_AUTO_CREATE);
                    }

                    // Checked again after the start and bind calls. If listenerService is still
                    // null, connectionState is set to 5 before updateState runs, so updateState
                    // sees that value.
                    if (remoteActivity.listenerService == null) {
                        remoteActivity.connectionState = 5;
                    }

                    remoteActivity.updateState();
                    // The choice is logged both as a user property and as an event. String.valueOf
                    // gives "null" for a null endpoint and otherwise the endpoint's toString text.
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", String.valueOf(TvBrandFragment.selectedDevice));
                    tvBrandFragment.analytics.setUserProperty("Android_TV_Listed", String.valueOf(TvBrandFragment.selectedDevice));
                    tvBrandFragment.analytics.logEvent("AndroidTVListed", bundle);
                }
                break;

            case 5:
                // The model id and product name are read from TextViews in the clicked row. Every
                // row layout must contain txt_modal_id and product_name, or findViewById returns
                // null and getText throws.
                TextView textView_modal = (TextView) view.findViewById(R.id.txt_modal_id);
                TextView textView_name = (TextView) view.findViewById(R.id.product_name);
                String modelid = textView_modal.getText().toString();
                String pname = textView_name.getText().toString();

                _GoToRemote activity_ref = (_GoToRemote) target;
                // findById must return at least one entry for the model id. Only the first entry
                // is used, and an empty list makes get(0) throw IndexOutOfBoundsException.
                ArrayList<TvEntry> tvListArrayList = activity_ref.databaseHelper.findById(modelid);

                String brand = tvListArrayList.get(0).id;
                String set_type = tvListArrayList.get(0).modalName;
                String transMode = tvListArrayList.get(0).isWifi;
                String ir_head1 = tvListArrayList.get(0).isIr;

                // Saves the first entry's id, modalName, isWifi and isIr with the flag strings
                // "false" then "true". The Wi-Fi list branch passes the same two flags in the
                // opposite order.
                activity_ref.remoteLookup.saveFavourite(brand, set_type, transMode, ir_head1, "false", "true");
                // The favourite is saved before the remote launches. launchTvRemote receives the
                // product name shown in the row, not the model id.
                RemoteLauncher remoteLauncher2 = new RemoteLauncher(activity_ref);
                remoteLauncher2.launchTvRemote(pname);
                // The interstitial runs only when canServeAds allows it. Otherwise no ad call is
                // made and the launch above is the only action. A DispatchRunnable with byte 0 is
                // the action handed to runWithInterstitial.
                if (AdPolicy.canServeAds()) {
                    AdPolicy.runWithInterstitial(activity_ref, new DispatchRunnable((byte) 0));
                }

                break;

            case 6:
                // Favourites list: openBrandActivity maps the favourite name at position i to a
                // brand screen.
                openBrandActivity(adapterView, view, i, l);
                break;


            case 7:
                // Same row reading as the IR branch, so the same two view ids must exist in this
                // list's rows.
                TextView textView_modal2 = (TextView) view.findViewById(R.id.txt_modal_id);
                TextView textView_name2 = (TextView) view.findViewById(R.id.product_name);

                String modelid2 = textView_modal2.getText().toString();
                String pname2 = textView_name2.getText().toString();

                WifiTvListActivity activity_ref2 = (WifiTvListActivity) target;
                // The lookup goes through the activity's dbHelper. As above, it must return at
                // least one entry, and only the first is used.
                ArrayList<TvEntry> tvListArrayList2 = activity_ref2.dbHelper.findById(modelid2);

                String brand2 = tvListArrayList2.get(0).id;
                String set_type2 = tvListArrayList2.get(0).modalName;
                String transMode2 = tvListArrayList2.get(0).isWifi;
                String ir_head12 = tvListArrayList2.get(0).isIr;

                // The flags are "true" then "false", the reverse of the IR branch, and the
                // favourite is saved through wifimanager rather than remoteLookup.
                activity_ref2.wifimanager.saveFavourite(brand2, set_type2, transMode2, ir_head12, "true", "false");


                RemoteLauncher remoteLauncher = new RemoteLauncher(activity_ref2);
                // launchSmartTvRemote gets the product name. The ad check and the analytics
                // property below both run after the launch call.
                remoteLauncher.launchSmartTvRemote(pname2);
                if (AdPolicy.canServeAds()) {
                    AdPolicy.runWithInterstitial(activity_ref2, new DispatchRunnable((byte) 0));
                }
                // Records the product name, not the model id, as the Smart_TV_Brand user property.
                activity_ref2.firebaseAnalytics.setUserProperty("Smart_TV_Brand", pname2);
                break;
            default:
                // Discovered-device list, used for kind 4 and every other unmatched value. Items
                // come from the testActivity_Lg's adapter, not from the AdapterView.
                testActivity_Lg testActivity_lg = (testActivity_Lg) target;
                ConnectableDevice deviceEntry = testActivity_lg.adapter.getItem(i);

                // A null entry at position i leaves the click with no effect.
                if (deviceEntry != null) {
                    ConnectableDevice connectableDevice = deviceEntry;
                    // Copies the services into a new ArrayList, so the loop walks a snapshot of
                    // the device's service collection. A device with no services launches nothing.
                    List<DeviceService> deviceServices = new ArrayList<>(connectableDevice.getServices());

                    // Each iteration starts from a null intent. The first iteration that produces
                    // an intent launches it, and the break below ends the loop, so at most one
                    // screen opens per click.
                    for (DeviceService service : deviceServices) {
                        String serviceName = service.getServiceName();
                        Intent in = null;

                        // webOS TV and Netcast TV map to the LG remote and Roku maps to the Roku
                        // remote. Any other name leaves the intent null. A string switch throws
                        // NullPointerException on null, so getServiceName must return a value.
                        switch (serviceName) {
                            case "webOS TV":
                                in = new Intent(testActivity_lg, LgRemoteActivity.class);
                                break;
                            case "Netcast TV":
                                in = new Intent(testActivity_lg, LgRemoteActivity.class);
                                break;
                            case "Roku":
                                in = new Intent(testActivity_lg, RokuRemoteActivity.class);
                                String ipAddress = connectableDevice.getIpAddress();
                                break;
                        }

                        // The manufacturer overrides the service-based choice
                        String manufacturer = deviceEntry.getManufacturer();
                        // A null manufacturer becomes the empty string, because switching on a
                        // null String throws NullPointerException, and the empty string matches no
                        // case. A matching manufacturer does not depend on the service, so it
                        // launches on the first iteration. Example: services DLNA then webOS TV
                        // with manufacturer "LGE" give no service match in iteration one, but
                        // "LGE" picks the LG remote and it launches.
                        switch (manufacturer == null ? "" : manufacturer) {
                            case "LGE":
                                in = new Intent(testActivity_lg, LgRemoteActivity.class);
                                break;
                            case "Samsung":
                                in = new Intent(testActivity_lg, SamsungRemoteActivity.class);
                                break;
                            case "Roku":
                                in = new Intent(testActivity_lg, RokuRemoteActivity.class);
                                String ipAddress = connectableDevice.getIpAddress();
                                break;
                            // Sony maps to the general RemoteActivity rather than a brand-specific
                            // screen.
                            case "Sony":
                                in = new Intent(testActivity_lg, RemoteActivity.class);
                                break;
                        }

                        // The extras are read from the device, not the service, so they are the
                        // same whichever service produced the intent. manufacturer is passed as
                        // returned, possibly null, not the empty string used for the switch.
                        if (in != null) {
                            in.putExtra("ipAddress", connectableDevice.getIpAddress());
                            in.putExtra("friendlyName", connectableDevice.getFriendlyName());
                            in.putExtra("modelName", connectableDevice.getModelName());
                            in.putExtra("manufacturer", deviceEntry.getManufacturer());
                            testActivity_lg.startActivity(in);
                            // This break leaves the for loop only. The outer switch is left by the
                            // break after the loop.
                            break;
                        }
                    }
                }

                break;
        }
    }

    /**
     * Compares the favourite at position i with a fixed table of labels, using case-sensitive
     * equals, and starts the matching brand screen. Every test runs, but no label appears twice,
     * so at most one activity starts. A label that matches none does nothing. Example: "Medion
     * STB" starts MedionSTB_Models, while "medion stb" starts nothing. An out-of-range i throws at
     * the first get.
     */
    private void openBrandActivity(AdapterView<?> adapterView, View view, int i, long l) {
        _MyFavourites myFavourites = (_MyFavourites) target;
        // Each Intent is built with the application context but started through the favourites
        // activity. The new screen therefore opens from that activity, and no new-task flag is
        // added.
        if (myFavourites.favourites.get(i).equals("SONY")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), SonyTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Shivaki")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Shivaki.class));
        if (myFavourites.favourites.get(i).equals("Supra")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), SupraTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Sylvania")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), SylvaniaTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Sansui")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Sansui.class));
        if (myFavourites.favourites.get(i).equals("Loewe")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), LoeweTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Logik")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), LogikTV_Models.class));
        if (myFavourites.favourites.get(i).equals("NEC")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(),NECTV_Models.class));
        // Set-top-box labels carry the " STB" suffix and must match it exactly, space included.
        // For example, "NFusion STB" opens NFusionSTB, while "NFusion" opens nothing.
        if (myFavourites.favourites.get(i).equals("NFusion STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), NFusionSTB.class));
        if (myFavourites.favourites.get(i).equals("Next STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), NextSTB_Models.class));
        if (myFavourites.favourites.get(i).equals("Nexus")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), NexusTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Nikai")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Nikai.class));
        if (myFavourites.favourites.get(i).equals("Niko")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), NikoTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Noblex")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Noblex.class));
        if (myFavourites.favourites.get(i).equals("Orion")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), OrionTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Onida")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Onida.class));
        if (myFavourites.favourites.get(i).equals("OKI")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), OKI.class));
        if (myFavourites.favourites.get(i).equals("Olevia")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), OleviaTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Orange STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Orange_STB.class));
        if (myFavourites.favourites.get(i).equals("Panasonic")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Panasonic_TV.class));
        if (myFavourites.favourites.get(i).equals("Palsonic")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), PalsonicTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Philco")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), PhilcoTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Prima")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Prima_Models.class));
        if (myFavourites.favourites.get(i).equals("Promac")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Promac.class));
        if (myFavourites.favourites.get(i).equals("RCA")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), RCATV_Models.class));
        if (myFavourites.favourites.get(i).equals("Reliance STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Reliance_STB.class));
        if (myFavourites.favourites.get(i).equals("TCL")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), TCL.class));
        if (myFavourites.favourites.get(i).equals("Teac")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), TeacTV.class));
        if (myFavourites.favourites.get(i).equals("TelStar STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), TelStarSTB.class));
        // The label "Toshiba" opens Toshiba2011_12. Labels and classes are tied only by this
        // table, so renaming either side means editing the matching line here.
        if (myFavourites.favourites.get(i).equals("Toshiba")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Toshiba2011_12.class));
        if (myFavourites.favourites.get(i).equals("TataSKY STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), TataSKY_STB.class));
        if (myFavourites.favourites.get(i).equals("Thomson")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Thomson_Models.class));
        if (myFavourites.favourites.get(i).equals("Technika")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), TechnikaTV_Models.class));
        if (myFavourites.favourites.get(i).equals("UMC")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), UMC.class));
        if (myFavourites.favourites.get(i).equals("Veon")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), VeonTV.class));
        // "Videocon STB" and "Videocon" are separate labels. Full-string equals keeps "Videocon
        // STB" from also matching the plain "Videocon" test further down.
        if (myFavourites.favourites.get(i).equals("Videocon STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), VideoConSTB_Models.class));
        if (myFavourites.favourites.get(i).equals("Vivax")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), VivaxTV.class));
        if (myFavourites.favourites.get(i).equals("Magnavox")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), MagnavoxTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Mitsubishi")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), MitsubishiTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Mystery")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), MysteryTV_models.class));
        if (myFavourites.favourites.get(i).equals("Mitsai")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), MitsaiTV.class));
        if (myFavourites.favourites.get(i).equals("Micromax")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), MicromaxTV.class));
        if (myFavourites.favourites.get(i).equals("Mascom")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), MascomTV_Models.class));
        // The Medion pair is told apart only by the " TV" and " STB" suffixes. A stored plain
        // "Medion" matches neither.
        if (myFavourites.favourites.get(i).equals("Medion TV")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), MedionTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Medion STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), MedionSTB_Models.class));
        if (myFavourites.favourites.get(i).equals("JVC")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), JVC_Models.class));
        if (myFavourites.favourites.get(i).equals("Jensen")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), JensenTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Elekta")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Elekta.class));
        if (myFavourites.favourites.get(i).equals("Element")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ElementTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Insignia")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), InsigniaTV_Models.class));
        // The tests are not in alphabetical order. Order does not change the result, because each
        // test stands alone and labels are distinct.
        if (myFavourites.favourites.get(i).equals("Acer")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Acer.class));
        if (myFavourites.favourites.get(i).equals("Aiwa")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), AiwaTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Akai")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), AkaiTV_Models.class));
        if (myFavourites.favourites.get(i).equals("AOC")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), AocTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Apex")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ApexTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Arcelik")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Arcelik.class));
        if (myFavourites.favourites.get(i).equals("Rubin")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Rubin.class));
        if (myFavourites.favourites.get(i).equals("Alba")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), AlbaTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Atec")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), AtecTV.class));
        // The slash is part of the label "Atlanta DTH/STB" and must appear in the stored favourite
        // for the match to succeed.
        if (myFavourites.favourites.get(i).equals("Atlanta DTH/STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), AtlantaDTH_Models.class));
        if (myFavourites.favourites.get(i).equals("AudioVox")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), AudiovoxTV_Models.class));
        if (myFavourites.favourites.get(i).equals("AudioSonic")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), AudioSonic.class));
        if (myFavourites.favourites.get(i).equals("Broksonic")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), BroksonicTV.class));
        if (myFavourites.favourites.get(i).equals("Bush")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), BushTV.class));
        if (myFavourites.favourites.get(i).equals("Beko")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), BekoTV.class));
        if (myFavourites.favourites.get(i).equals("Blaupunkt")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), BlaupunktTV.class));
        // The label is spelled "Bauhn" while the class is Bahun_Models. Stored favourites must use
        // the label's spelling.
        if (myFavourites.favourites.get(i).equals("Bauhn")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Bahun_Models.class));
        if (myFavourites.favourites.get(i).equals("Coby")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), CobyTV_Models.class));
        if (myFavourites.favourites.get(i).equals("CCE")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), CCE_Models.class));
        if (myFavourites.favourites.get(i).equals("Celcus")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), CelcusTV.class));
        if (myFavourites.favourites.get(i).equals("Celera")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), CeleraTV.class));
        // Challenger has separate TV and STB screens, each selected by its full suffixed label.
        if (myFavourites.favourites.get(i).equals("Challenger TV")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ChallengerTV.class));
        if (myFavourites.favourites.get(i).equals("Challenger STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ChallengerSTB.class));
        if (myFavourites.favourites.get(i).equals("Changhong")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ChanghongTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Comcast STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Comcast_STB.class));
        if (myFavourites.favourites.get(i).equals("Condor")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), CondorTV.class));
        if (myFavourites.favourites.get(i).equals("Continental")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Continental.class));
        if (myFavourites.favourites.get(i).equals("Daewoo")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), DaewooTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Denon")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), DenonTV.class));
        if (myFavourites.favourites.get(i).equals("Dell")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Dell.class));
        if (myFavourites.favourites.get(i).equals("Dick Smith")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), DickSmith_Models.class));
        if (myFavourites.favourites.get(i).equals("Durabrand")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), DurabrandTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Dynex")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), DynexTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Emerson")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), EmersonTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Ecco")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Ecco.class));
        if (myFavourites.favourites.get(i).equals("EchoStar STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), EchoStar.class));
        if (myFavourites.favourites.get(i).equals("Fujitsu")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), FujitsuTV.class));
        if (myFavourites.favourites.get(i).equals("Funai")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), FunaiTV_Models.class));
        if (myFavourites.favourites.get(i).equals("GoldStar")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), GoldStarTV_Models.class));
        if (myFavourites.favourites.get(i).equals("GoldMaster STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), GoldMasterSTB_Models.class));
        if (myFavourites.favourites.get(i).equals("Grundig")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), GrundigTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Haier")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), HaierTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Hisense")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Hisense.class));
        if (myFavourites.favourites.get(i).equals("Hitachi")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), HitachiTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Hyundai")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), HyundaiTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Horizon STB")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Horizon_STB.class));
        if (myFavourites.favourites.get(i).equals("Humax")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Humax.class));
        // "Ilo" matches only with that capitalization. A stored "ILO" would open nothing, since
        // equals is case-sensitive.
        if (myFavourites.favourites.get(i).equals("Ilo")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ILO_TV.class));
        if (myFavourites.favourites.get(i).equals("ISymphony")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ISymphony.class));
        if (myFavourites.favourites.get(i).equals("Konka")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), KonkaTV.class));
        if (myFavourites.favourites.get(i).equals("Kendo")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Kendo.class));
        if (myFavourites.favourites.get(i).equals("Kolin")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), KolinTV.class));
        if (myFavourites.favourites.get(i).equals("Proscan")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ProscanTV.class));
        if (myFavourites.favourites.get(i).equals("Pioneer")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), PioneerTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Polaroid")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), PolaroidTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Polytron")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Polytron.class));
        if (myFavourites.favourites.get(i).equals("Scott")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ScottTV.class));
        if (myFavourites.favourites.get(i).equals("Skyworth")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), SkyworthTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Soniq")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), SoniqTV_Models.class));
        if (myFavourites.favourites.get(i).equals("SEG")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), SEG_Models.class));
        if (myFavourites.favourites.get(i).equals("Sinotec")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Sinotec_Models.class));
        if (myFavourites.favourites.get(i).equals("Singer")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Singer.class));
        if (myFavourites.favourites.get(i).equals("Symphonic")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Symphonic.class));
        if (myFavourites.favourites.get(i).equals("Saba")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), SabaTV.class));
        if (myFavourites.favourites.get(i).equals("Vestel")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), VestelTV.class));
        if (myFavourites.favourites.get(i).equals("Videocon")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), VideoCon.class));
        if (myFavourites.favourites.get(i).equals("Viore")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), VioreTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Westinghouse")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), WestingHouseTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Wansa")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), Wansa.class));
        if (myFavourites.favourites.get(i).equals("Wharfedale")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), WharfedaleTV_Models.class));
        if (myFavourites.favourites.get(i).equals("Zenith")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), ZenithTV_Models.class));
        // The "MyFavourites" label starts another _MyFavourites screen from within _MyFavourites.
        if (myFavourites.favourites.get(i).equals("MyFavourites")) myFavourites.startActivity(new Intent(myFavourites.getApplicationContext(), _MyFavourites.class));
    }
}
