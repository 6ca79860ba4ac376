/*
 * Lets the user browse media on external storage in a grid and choose a TV device to connect to.
 * onCreate starts at the storage root and fills the grid with folders that hold media somewhere
 * below them and files whose extensions match a fixed list. It then builds the device picker and
 * pairing dialogs, starts discovery and drops any connection left from an earlier instance.
 * Connection events reach deviceListener. When a device is ready, it and its MediaPlayer,
 * TVControl, Launcher and WebAppLauncher capabilities are stored in static fields, which
 * getMediaPlayer exposes. Because the grid, file lists and device state are static, they are
 * shared by every instance and outlive a single activity.
 */
package renlevia.wifi.sony.remote.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import resources.AppResources;
import resources.ViewIds;
import resources.ViewModes;

import renlevia.tv.cast.device.ConnectableDevice;
import renlevia.tv.cast.device.ConnectableDeviceListener;
import renlevia.tv.cast.device.DevicePicker;
import renlevia.tv.cast.discovery.DiscoveryManager;
import renlevia.tv.cast.discovery.provider.CastDiscoveryProvider;
import renlevia.tv.cast.service.DeviceService;
import renlevia.tv.cast.service.capability.Launcher;
import renlevia.tv.cast.service.capability.MediaControl;
import renlevia.tv.cast.service.capability.MediaPlayer;
import renlevia.tv.cast.service.capability.TVControl;
import renlevia.tv.cast.service.capability.WebAppLauncher;
import renlevia.tv.cast.service.command.ServiceCommandError;

import com.google.ads.consent.ConsentInformation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import ui.DeviceDialogHelper;
import ui.FileGridAdapter;

public class BrowseGallerySony extends Activity {

    /**
     * These static fields are shared by all instances; browseFolder replaces the three file lists
     * on each call.
     */
    public static GridView gridView;
    public static ArrayList<String> pathHistory;
    /**
     * The storage root set in onCreate. browseFolder compares the requested path against it to
     * decide whether to add navigation entries.
     */
    public static String currentFolder;
    public static ArrayList<String> filePaths;
    public static ArrayList<String> fileNames;
    public static ArrayList<Bitmap> thumbnails;
    /**
     * Passed to FileGridAdapter on every browseFolder call.
     */
    public static int viewMode = ViewModes.defaultMode;
    public DeviceDialogHelper deviceDialogHelper;
    public static ConnectableDevice connectedDevice;
    public ConsentInformation consentInformation;
    boolean consentGiven;
    /**
     * The capability handles are filled by setConnectedDevice from the chosen device and are all
     * null when no device is set.
     */
    private static MediaPlayer mediaPlayer;
    private static TVControl tvControl;
    private static Launcher launcher;
    DevicePicker devicePicker;
    AlertDialog pairingDialog;
    AlertDialog pairingCodeDialog;
    AlertDialog pickerDialog;
    private static WebAppLauncher webAppLauncher;

    /**
     * Recursively reports whether anything under path ends in one of the media extensions. The
     * check lowercases the whole path first, so "/sdcard/Music/Song.MP3" matches ".mp3". A
     * subfolder counts when its own contents contain media at any depth. An unreadable or missing
     * directory makes listFiles return null, so the result is false. The loop does not stop at the
     * first match, so the whole tree is walked.
     */
    private boolean hasMediaFiles(String path) {
        File media = new File(path);
        boolean hasFile = false;
        File[] files = media.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp3")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp4")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".mpeg")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".flv")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".swf")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".m4a")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".wmv")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".mov")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".amr")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".avi")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".wav")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpg")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpeg")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".png")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".gif")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".tif")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".bmp")
                        || (f.isDirectory() && hasMediaFiles(f.getPath()))) {
                    hasFile = true;
                }
            }
        }
        return hasFile;
    }

    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Builds the device picker and the two pairing dialogs once, without showing any of them.
     */
    private void setupDialogs() {
        devicePicker = new DevicePicker(this);
        pickerDialog = devicePicker.getPickerDialog("Smart Devices List", new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen device is stored in the shared static field. deviceListener is
                // attached before connect() so that events raised by the connection attempt are
                // received.
                connectedDevice = (ConnectableDevice) parent.getItemAtPosition(position);
                connectedDevice.addListener(deviceListener);
                connectedDevice.setPairingType(null);
                connectedDevice.connect();
                devicePicker.pickDevice(connectedDevice);
            }
        });

        // The Okay button has no listener, so it only closes the dialog. Cancel cancels the picker
        // and drops the connection.
        pairingDialog = new AlertDialog.Builder(this)
                .setTitle("Pair with TV")
                .setMessage("Please confirm the code on your TV")
                .setPositiveButton("Okay", null)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        devicePicker.cancelPicker();
                        resetConnection();
                    }
                })
                .create();

        // The field is final so the button listeners below can capture it and read the typed code.
        final EditText codeInput = new EditText(this);
        codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        pairingCodeDialog = new AlertDialog.Builder(this)
                .setTitle("Enter Pairing Code on TV")
                .setView(codeInput)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code is sent only while a device is still set. Trimming removes
                        // spaces the user may have typed around it.
                        if (connectedDevice != null) {
                            String value = codeInput.getText().toString().trim();
                            connectedDevice.sendPairingKey(value);
                            inputMethodManager.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        devicePicker.cancelPicker();
                        resetConnection();
                        // The keyboard is hidden on cancel as well as on OK, so it does not stay
                        // open after the dialog closes.
                        inputMethodManager.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
                    }
                })
                .create();
    }

    /**
     * Each handled event is forwarded with the static connectedDevice rather than the device
     * argument. Pairing-required and capability-update events are ignored.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            onConnectionFailed2(connectedDevice);
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            onDeviceDisconnected2(connectedDevice);
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device,
                                        List<String> added, List<String> removed) {
        }

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            onDeviceReady2(connectedDevice);
            new CastDiscoveryProvider(getApplicationContext());
        }
    };

    /**
     * Detaches the listener and clears the shared device reference. The capability handles are
     * left as they were.
     */
    void onDeviceDisconnected2(ConnectableDevice connectableDevice) {
        connectedDevice.removeListener(deviceListener);
        connectedDevice = null;
    }

    /**
     * The toast appears only for a non-null argument. Any stored device is then detached,
     * disconnected and cleared, so a later pick starts from nothing.
     */
    void onConnectionFailed2(ConnectableDevice connectableDevice) {

        if (connectableDevice != null) {
            Toast.makeText(getApplicationContext(),
                    "Failed to Connected", Toast.LENGTH_SHORT)
                    .show();
        }
        if (connectedDevice != null) {
            connectedDevice.removeListener(deviceListener);
            connectedDevice.disconnect();
            connectedDevice = null;
        }
    }

    /**
     * Returns a new list of the DiscoveryManager's compatible devices that have at least one
     * MediaControl capability. The list is empty when none qualify.
     */
    public List<ConnectableDevice> getMediaDevices() {
        List<ConnectableDevice> mediaDevices = new ArrayList<ConnectableDevice>();
        Collection<ConnectableDevice> devices = DiscoveryManager.getInstance().getCompatibleDevices().values();
        for (ConnectableDevice device : devices) {
            if (device.hasAnyCapability(MediaControl.Capabilities))
                mediaDevices.add(device);
        }

        return mediaDevices;
    }

    /**
     * Rebuilds the grid from scratch for path. Inside a subfolder, two navigation entries come
     * first: one named and pointing at the root, then "Previous Folder" pointing at the parent.
     * For example, with root "/storage/emulated/0" and path "/storage/emulated/0/DCIM", the list
     * starts with [root → root] and ["Previous Folder" → "/storage/emulated/0"], followed by
     * DCIM's media entries. At the root neither entry is added. thumbnails is reset here but not
     * filled.
     */
    public void browseFolder(String path) {

        fileNames = new ArrayList<>();
        filePaths = new ArrayList<>();
        thumbnails = new ArrayList<>();

        File currentDir = new File(path);
        File[] files = currentDir.listFiles();

        if (!path.equals(currentFolder)) {
            fileNames.add(currentFolder);
            filePaths.add(currentFolder);
            fileNames.add("Previous Folder");
            filePaths.add(currentDir.getParent());
        }
        if (files != null) {
            for (File f : files) {
                // A folder is listed only if media exists somewhere beneath it. A plain file is
                // listed only if its lowercased path ends in one of the extensions below.
                if ((f.isDirectory() && hasMediaFiles(f.getPath()))

                        //check file with extensions

                        || (f.isFile() && (f.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp3")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp4")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".mpeg")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".flv")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".swf")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".m4a")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".wmv")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".mov")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".amr")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".avi")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".wav")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpg")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpeg")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".png")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".gif")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".tif")
                        || f.getPath().toLowerCase(Locale.getDefault()).endsWith(".bmp")))) {
                    // filePaths and fileNames are added to in step, so index i in each describes
                    // the same grid cell.
                    filePaths.add(f.getPath());
                    fileNames.add(f.getName());
                }
            }
        }
        FileGridAdapter adapter = new FileGridAdapter(this, fileNames, filePaths, viewMode);
        // gridView must already be found, which is why onCreate assigns it before its first
        // browseFolder call.
        gridView.setAdapter(adapter);
    }

    public void resetConnection() {

        // Nothing is done while the activity is finishing.
        if (!isFinishing()) {
            // Disconnects only when the device reports it is connected. The listener is always
            // removed and the reference cleared, so no stale callbacks reach this activity.
            if (connectedDevice != null) {// if already connected
                if (connectedDevice.isConnected())// if connected currently
                    connectedDevice.disconnect();// disconnect device
                connectedDevice.removeListener(deviceListener);// remove this
                // device listener
                connectedDevice = null;// null this device
            } else
                getMediaDevices();
        }
    }

    void onDeviceReady2(ConnectableDevice connectableDevice) {
        setConnectedDevice(connectableDevice);
    }

    /**
     * Stores the device in the static field and derives the four capability handles from it.
     * Passing null clears all four.
     */
    public void setConnectedDevice(ConnectableDevice connectedDevice) {
        BrowseGallerySony.connectedDevice = connectedDevice;

        if (connectedDevice == null) {
            tvControl = null;
            launcher = null;
            mediaPlayer = null;
            webAppLauncher = null;
        } else {
            mediaPlayer = connectedDevice
                    .getCapability(MediaPlayer.class);
            tvControl = connectedDevice.getCapability(TVControl.class);
            webAppLauncher = connectedDevice.getCapability(WebAppLauncher.class);
            launcher = connectedDevice.getCapability(Launcher.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // DiscoveryManager must be initialised before the getInstance calls further down.
        DiscoveryManager.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(AppResources.galleryLayout);
        gridView = (GridView) findViewById(ViewIds.galleryGridView);
        pathHistory = new ArrayList<String>();
        // The starting folder doubles as currentFolder, so the first browse adds no navigation
        // entries.
        currentFolder = Environment.getExternalStorageDirectory().toString();
        browseFolder(currentFolder);

        consentInformation = ConsentInformation.getInstance(this);
        consentGiven = consentInformation.h();

        setupDialogs();

        // The pairing level is set before discovery starts so that it applies to devices found
        // from the start.
        DiscoveryManager.getInstance().setPairingLevel(
                DiscoveryManager.PairingLevel.ON);

        DiscoveryManager.getInstance().start();

        // Unless the activity is finishing, this clears any device left in the static field by an
        // earlier instance. setConnectedDevice below then receives null and resets all capability
        // handles.
        resetConnection();

        deviceDialogHelper = new DeviceDialogHelper();

        setConnectedDevice(connectedDevice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker dialog is dismissed so its window does not outlive the destroyed activity.
        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }
    }

}
