/*
 * Runs one of three background jobs chosen by mode, and delivers the result on the main thread to
 * payload. Mode 0 waits half a second and then resets a remote activity's keyboard input area.
 * Mode 1 loads or builds the client identity key store once per process and hands it to a
 * RemoteDevice. Any other mode builds a search URL from a WebViewHost's parameters and loads it
 * into that host's WebView. doInBackground and onPostExecute must agree on mode, because the
 * params array, the payload and the result are cast to different types in each branch.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import app.remote.RokuRemoteActivity;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.UUID;

public final class ActionTask extends AsyncTask {
    /**
     * Shared by every task in the process. Mode 1 fills it on first use, and later mode 1 runs
     * return it without touching the key store.
     */
    public static KeyStoreManager keyStoreManager;

    /**
     * Selects the branch in both doInBackground and onPostExecute. Only 0 and 1 are special; every
     * other value takes the URL-building path.
     */
    public final byte mode;
    /**
     * The type depends on mode: the activity for 0, a RemoteDevice for 1 and a WebViewHost
     * otherwise.
     */
    public final Object payload;

    public ActionTask(Object obj, byte mode) {
        super();
        this.mode = mode;
        this.payload = obj;
    }

    @Override public final Object doInBackground(Object[] voids) {
        switch(mode) {
            case 0: {
                Void[] param = (Void[])voids;
                try {
                    // This step only delays. An interruption is swallowed and the task still
                    // returns null, so onPostExecute runs its UI reset either way.
                    Thread.sleep(500L);
                } catch (Exception e) {
                }
                return null;
            }
            case 1: {
                Context[] param = (Context[])voids;
                if (keyStoreManager == null) {
                    KeyStoreManager created = new KeyStoreManager(param[0]);
                    keyStoreManager = created;
                    try {
                        KeyStore keyStore = created.keyStore;
                        // If the identity alias exists, the store is usable as it is. If the alias
                        // is missing or the check throws, control falls through and the identity
                        // is rebuilt from scratch.
                        if (!keyStore.containsAlias("MaticsRemoteAndroid-remote")) {
                            Log.e("KeyStoreManager", "Key store missing identity for MaticsRemoteAndroid-remote");
                        } else {
                            return keyStoreManager;
                        }
                    } catch (KeyStoreException e) {
                        Log.e("KeyStoreManager", "Key store exception occurred", e);
                    }
                    KeyStoreManager manager = keyStoreManager;
                    // Picks the device identifier for the certificate subject: the build serial,
                    // else the Bluetooth adapter address, else a random UUID, so the subject never
                    // ends with an empty field.
                    String address = Build.SERIAL;
                    if (TextUtils.isEmpty(address)) {
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        address = adapter != null ? adapter.getAddress() : null;
                        if (TextUtils.isEmpty(address)) {
                            address = UUID.randomUUID().toString();
                        }
                    }
                    KeyStore keyStore2 = manager.keyStore;
                    try {
                        // Removes every existing entry before generating, so the store ends up
                        // holding only the new identity. A failure here is logged and generation
                        // still goes ahead.
                        Enumeration<String> eachAlias = keyStore2.aliases();
                        while (eachAlias.hasMoreElements()) {
                            String nextAlias = eachAlias.nextElement();
                            Log.d("KeyStoreManager", "Deleting alias: " + nextAlias);
                            keyStore2.deleteEntry(nextAlias);
                        }
                    } catch (KeyStoreException e) {
                        Log.d("KeyStoreManager", "Clearing certificates failed", e);
                    }
                    // Persists the emptied store while holding the manager's lock.
                    synchronized (manager) {
                        manager.saveKeyStore(manager.keyStore);
                    }
                    try {
                        Log.d("KeyStoreManager", "Generating key pair ...");
                        KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
                        Log.d("KeyStoreManager", "PrivateKey" + keyPair.getPrivate().getAlgorithm());
                        Log.d("KeyStoreManager", "PublicKey" + keyPair.getPublic().toString());
                        Log.d("KeyStoreManager", "Generating certificate ...");
                        StringBuilder sb = new StringBuilder("CN=MaticsRemoteAndroid/");
                        sb.append(Build.PRODUCT);
                        sb.append("/");
                        sb.append(Build.DEVICE);
                        sb.append("/");
                        // The subject is the fixed prefix followed by
                        // product/device/model/identifier. For example, product p, device d, model
                        // m and identifier x give a subject ending in p/d/m/x.
                        Certificate[] certificateArr = {SystemProps.createCertificate(keyPair, HexUtils.concat(sb, Build.MODEL, "/", address))};
                        Log.d("KeyStoreManager", "Certificates" + Arrays.toString(certificateArr));
                        Log.d("KeyStoreManager", "Adding key to keystore  ...");
                        // Stores the key with a null key password under the alias checked above,
                        // so the next run finds it and returns early.
                        keyStore2.setKeyEntry("MaticsRemoteAndroid-remote", keyPair.getPrivate(), null, certificateArr);
                        Log.d("KeyStoreManager", "Key added!");
                    } catch (GeneralSecurityException e) {
                        Errors.report("Unable to create identity KeyStore", e);
                        // On failure the task yields null, and onPostExecute then passes that null
                        // to the device.
                        return null;
                    }
                    // Saves again so that the new key entry is persisted, not just the cleared
                    // state.
                    manager.saveKeyStore(keyStore2);
                }
                return keyStoreManager;
            }
            default: {
                Void[] voidArr = (Void[])voids;
                WebViewHost host = (WebViewHost)payload;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) SearchConfig.searchPath.value());
                NsdDiscoverer msg = host.searchParams;
                String str = (String) msg.query;
                // query is optional and is added only when set. pubId and mappver are always
                // appended.
                if (str != null) {
                    builder.appendQueryParameter("query", str);
                }
                builder.appendQueryParameter("pubId", (String) msg.publisherId);
                builder.appendQueryParameter("mappver", (String) msg.appVersion);

                // A TreeMap iterates its keys in ascending order, so extra parameters follow the
                // fixed ones sorted by key. For example, b=2 and a=1 are appended as a=1&b=2.
                TreeMap tmap = (TreeMap) msg.extraParams;
                Iterator<String> it = tmap.keySet().iterator();

                while (it.hasNext()) {
                    String key = it.next();
                    builder.appendQueryParameter(key, (String) tmap.get(key));
                }

                Uri uri = builder.build();
                String baseUrl = host.getBaseUrl();
                // Only the encoded query of the built Uri is used; its scheme and path do not
                // reach the result.
                String encQuery = uri.getEncodedQuery();
                int length = baseUrl.length();
                // Reserves exact capacity for baseUrl plus '#' plus the query. String.valueOf
                // turns a null query into "null", which append also writes.
                int length2 = 1 + length + String.valueOf(encQuery).length();
                StringBuilder sb = new StringBuilder(length2);
                sb.append(baseUrl);
                sb.append("#");
                // The query goes into the fragment. For example, base page.html and query
                // pubId=p&mappver=1 give page.html#pubId=p&mappver=1.
                sb.append(encQuery);
                return sb.toString();
            }
        }
    }

    @Override public final void onPostExecute(Object obj) {
        switch(mode) {
            case 0: {
                String str = (String)obj;
                RokuRemoteActivity rokuRemoteActivity = (RokuRemoteActivity)payload;
                // Resets the input area after the delay: scrolls the scroll view, shows the search
                // and voice buttons, restores the default background and focus, and finally clears
                // isSending.
                rokuRemoteActivity.scrollView.fullScroll(130);
                rokuRemoteActivity.searchIcon.setVisibility(0);
                rokuRemoteActivity.voiceSearchButton.setVisibility(0);
                rokuRemoteActivity.keyboardInput.setBackground(rokuRemoteActivity.defaultBackground);
                rokuRemoteActivity.keyboardInput.requestFocus();
                rokuRemoteActivity.isSending = false;
                return;
            } 
            case 1: {
                KeyStoreManager manager = (KeyStoreManager) obj;
                RemoteDevice remoteDevice = (RemoteDevice)payload;
                // A cancelled task leaves the device untouched, including its keyStoreTask
                // reference. Otherwise the device gets the manager, restarts toward its pending
                // target with the flag set, and then drops its reference to this task.
                if (!isCancelled()) {
                    remoteDevice.keyStoreManager = manager;
                    remoteDevice.start(remoteDevice.pendingTarget, true);
                    remoteDevice.keyStoreTask = null;
                }
                return;
            }
            default: {
                WebView webview = (((WebViewHost)payload).webView);
                String url = (String) obj;
                // Nothing is loaded when the host has no WebView or the background step produced
                // no URL.
                if (webview != null && url != null) {
                    webview.loadUrl(url);
                }
                return;
            }
        }
    }
}
