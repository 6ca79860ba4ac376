/*
 * Drives a television over HTTPS from a screen of remote-control buttons: each button sends a PUT
 * with a JSON body to the host in MainActivity_Vizio.selectedUrl on port 7345, either as a key
 * code through sendKey or as an app launch through launchApp. Requests carry an auth token kept in
 * default shared preferences. Without a token, onCreate starts pairing: startPairing obtains a
 * request token and opens a PIN dialog, and pairDevice sends the PIN and stores the token it gets
 * back. Every network call runs on a new thread, and a 403 reply to a key, launch or pair request
 * reopens the PIN dialog on the UI thread. Around this, the activity fills a native ad slot from a
 * chain of three ad units, shows an interstitial on back, and calls requestReview a minute after
 * pairing.
 */
package renlevia.vizio.remote.control.smartcast;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

import review.AdsManager;

/**
 * The fields pairingReqToken, authToken, baseUrl and both preference handles are static, so they
 * are shared by every instance, and a newer instance's onCreate rewrites baseUrl for all of them.
 */
public class RemoteActivity_Vizio extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
 public static SharedPreferences defaultPrefs;
 public static SharedPreferences changedPrefs;
 private Vibrator vibrator;
 public Button buttonRight;
 public Button buttonExit;
 public Button buttonDown;
 public Button buttonHome;
 public Button buttonInput;
 public Button buttonAllApps;
 public Button buttonTv;
 public Button buttonChannelUp;
 public Button buttonChannelDown;
 public CheckBox buttonPower;
 public Button numberButtons;
 public Button buttonEnter;
 public Button checkMute;
 public Button buttonVolumeDown;
 public Button buttonPlayPause;
 public Button isPlaying;
 public Button buttonNext;
 public Button buttonPrev;
 public Button buttonRewind;
 public Button buttonForward;
 public Button buttonVoice;
 public Button storagePermissions;
 public Button buttonAppA;
 public Button buttonAppB;
 public Button buttonCenter;
 public Button buttonUp;
 public Button buttonLeft;
 /**
  * Flips on each press of buttonVolumeDown to choose which of two codes that button sends.
  * onCreate resets it to false, so the first press after launch sends code 2 of codeset 2.
  */
 boolean connectionState;
 /**
  * Set by startPairing from the ITEM object of the pairing-start reply. pairDevice splices it into
  * its body without quotes.
  */
 public static String pairingReqToken;
 /**
  * Null means unpaired, and sendKey and launchApp then call pairDevice instead of sending.
  * onCreate loads it from default preferences, and a successful pairDevice replaces it.
  */
 public static String authToken;
 String responseValue;
 String pairingStartPath = "/pairing/start";
 String pairPath = "/pairing/pair";
 String keyCommandPath = "/key_command/";
 String appLaunchPath = "/app/launch";
 /**
  * Both pairing requests rebuild this from deviceNamePrefix and Build.MODEL, so the DEVICE_ID they
  * send is the same.
  */
 String deviceId = "";
 String deviceNamePrefix = "VizMaticsMote";
 EditText pinInput;
 boolean sessionFlag = false;
 static String baseUrl = "https://";
 /**
  * Holds the most recent PIN dialog, so showPairDialog can dismiss it before it builds the next
  * one.
  */
 Dialog dialog;
 FirebaseAnalytics analytics;

 @Override
 public void onBackPressed() {
  // Every back press writes the int 1 into a private preferences file with apply, which writes
  // asynchronously.
  SharedPreferences prefs = getSharedPreferences("Vizio_prefs", MODE_PRIVATE);
  SharedPreferences.Editor editor = prefs.edit();
  editor.putInt("vizioAndroid", 1);
  editor.apply();
  // The interstitial is requested before super.onBackPressed finishes the activity.
  if (!MainActivity_Vizio.interstitialAdsRemoved) {
   showInterstitial();
  }
  super.onBackPressed();
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.remote_layout_vizio);
  baseUrl = "https://";
  // readPref returns null when no token has been saved, and that null triggers startPairing at the
  // end of onCreate.
  authToken = readPref("AUTH_TOKEN");
  Log.d("AUTH_TOKEN", "hello" + (authToken != null));
  baseUrl = baseUrl + MainActivity_Vizio.selectedUrl + ":7345";
  Log.d("CONNECTIONPATH", baseUrl);
  //Keep Screen ON
  getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  analytics = FirebaseAnalytics.getInstance(this);
  vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

  LinearLayout adContainer = findViewById(R.id.ad_container);
  // When native ads are removed, the container is hidden and no load is started; otherwise the
  // three-unit chain in loadNativeAd begins.
  if (!MainActivity_Vizio.nativeAdsRemoved) {
   loadNativeAd();
  } else if (MainActivity_Vizio.nativeAdsRemoved) {
   adContainer.setVisibility(View.GONE);
  }

  connectionState = false;
  //******INITIALIZE BUTTONS AND EVENT HANDLERS***********
  buttonChannelUp = findViewById(R.id.ch_up);
  buttonPower = findViewById(R.id.b_power);
  numberButtons = findViewById(R.id.button_number);
  buttonEnter = findViewById(R.id.button_menu);
  buttonAllApps = findViewById(R.id.button_allapps);
  buttonTv = findViewById(R.id.button_tv);
  buttonCenter = findViewById(R.id.button_center);
  buttonExit = findViewById(R.id.button_back);
  buttonUp = findViewById(R.id.b_up);
  buttonLeft = findViewById(R.id.b_left);
  buttonChannelDown = findViewById(R.id.ch_down);
  buttonRight = findViewById(R.id.b_right);
  buttonHome = findViewById(R.id.button_home);
  buttonInput = findViewById(R.id.bt_changesource);
  checkMute = findViewById(R.id.button_mute);
  buttonDown = findViewById(R.id.button_down);
  buttonVolumeDown = findViewById(R.id.b_volume_up);
  buttonPlayPause = findViewById(R.id.button_play_pause);
  isPlaying = findViewById(R.id.button_is_playing);
  buttonNext = findViewById(R.id.button_ch_next);
  buttonPrev = findViewById(R.id.button_ch_prev);
  buttonRewind = findViewById(R.id.button_rewind);
  buttonForward = findViewById(R.id.button_forward);
  buttonVoice = findViewById(R.id.button_ch_voice);
  storagePermissions = findViewById(R.id.bt_media_permission);
  buttonAppA = findViewById(R.id.button_preset_a);
  buttonAppB = findViewById(R.id.button_preset_b);
  // Each handler sends one fixed codeset and code pair and then vibrates for 5 ms. sendKey only
  // starts a thread and returns, so the vibration happens whether or not the request succeeds.
  buttonChannelUp.setOnClickListener(v -> {
   sendKey(11, 2, "KEYPRESS");
   vibrator.vibrate(5);
  });

  numberButtons.setOnClickListener(v -> {
   sendKey(5, 1, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonEnter.setOnClickListener(v -> {
   sendKey(5, 0, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonPower.setOnClickListener(v -> {
   sendKey(5, 4, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonAllApps.setOnClickListener(v -> {
   sendKey(8, 1, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonTv.setOnClickListener(v -> {
   sendKey(8, 0, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonCenter.setOnClickListener(v -> {
   sendKey(3, 8, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonExit.setOnClickListener(v -> {
   sendKey(3, 0, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonUp.setOnClickListener(v -> {
   sendKey(3, 1, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonLeft.setOnClickListener(v -> {
   sendKey(3, 7, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonChannelDown.setOnClickListener(v -> {
   sendKey(3, 2, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonRight.setOnClickListener(v -> {
   sendKey(4, 0, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonHome.setOnClickListener(v -> {
   sendKey(7, 1, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonInput.setOnClickListener(v -> {
   sendKey(4, 6, "KEYPRESS");
   vibrator.vibrate(5);
  });

  checkMute.setOnClickListener(v -> {
   sendKey(4, 8, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonDown.setOnClickListener(v -> {
   sendKey(4, 3, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonNext.setOnClickListener(v -> {
   // launchApp inserts its first argument into the body as raw JSON text, so callers pass the
   // literal null, a quoted string or a JSON object.
   launchApp("null", 5, "1");
   vibrator.vibrate(5);
  });
  buttonPrev.setOnClickListener(v -> {
   launchApp("\"https://my.vudu.com/castReceiver/index.html?launch-source=app-icon\"", 2, "31");
   vibrator.vibrate(5);
  });

  buttonRewind.setOnClickListener(v -> {
   launchApp("null", 3, "1");
   vibrator.vibrate(5);
  });

  buttonForward.setOnClickListener(v -> {
   launchApp("null", 2, "4");
   vibrator.vibrate(5);
  });

  buttonVoice.setOnClickListener(v -> {
   launchApp("{\"CAST_NAMESPACE\":\"urn:x-cast:com.google.cast.media\",\"CAST_MESSAGE\":{\"type\":\"LOAD\",\"media\":{},\"autoplay\":true,\"currentTime\":0,\"customData\":{}}}", 0, "36E1EA1F");
   vibrator.vibrate(5);
  });

  storagePermissions.setOnClickListener(v -> {
   launchApp("null", 2, "3");
   vibrator.vibrate(5);
  });

  buttonAppA.setOnClickListener(v -> {
   launchApp("null", 2, "41");
   vibrator.vibrate(5);
  });

  buttonAppB.setOnClickListener(v -> {
   launchApp("null", 2, "22");
   vibrator.vibrate(5);
  });

  buttonVolumeDown.setOnClickListener(v -> {

   // Alternates between code 2 and code 3 of codeset 2 on successive presses, driven by
   // connectionState.
   if (connectionState) {
    sendKey(2, 3, "KEYPRESS");
    vibrator.vibrate(5);
    connectionState = false;
   } else {
    sendKey(2, 2, "KEYPRESS");
    vibrator.vibrate(5);
    connectionState = true;
   }
  });

  isPlaying.setOnClickListener(v -> {
   sendKey(2, 0, "KEYPRESS");
   vibrator.vibrate(5);
  });

  buttonPlayPause.setOnClickListener(v -> {

   sendKey(2, 1, "KEYPRESS");
   vibrator.vibrate(5);

  });

  // A stored token skips pairing here. A later 403 reply to a key press opens the PIN dialog
  // instead.
  if (authToken == null) { //Session is paired or not?
   startPairing();
  }

 }

 /**
  * Does nothing on the calling thread but start a worker. With no token, it hands off to
  * pairDevice, so the pressed key is not sent.
  */
 private void sendKey(final int codeSet, final int code, final String action) {
  if (authToken != null) {
   new Thread(new Runnable() {
    @Override
    public void run() {
     try {
      final String address = String.format("%s%s", baseUrl, keyCommandPath);

      // For codeSet 3 and code 8 this gives {"KEYLIST": [{"CODESET": "3", "CODE":8, "ACTION":
      // "KEYPRESS" }]}: CODESET goes out as a string and CODE as a number.
      String jsonInputString = "{\"KEYLIST\": [{\"CODESET\": \"" + codeSet + "\", \"CODE\":" + code + ", \"ACTION\": \"" + action + "\" }]}";
      Log.d("Command", jsonInputString);

      final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(address).openConnection();
      // The instance hostnameVerifier rejects any name other than the host in baseUrl, and that
      // rejection surfaces as an IOException, which is caught below.
      httpsURLConnection.setHostnameVerifier(hostnameVerifier);
      httpsURLConnection.setRequestMethod("PUT");
      httpsURLConnection.setDoOutput(true);
      httpsURLConnection.addRequestProperty("Content-Type", "application/json");
      httpsURLConnection.setRequestProperty("Accept", "application/json");
      httpsURLConnection.setRequestProperty("Auth", authToken);

      OutputStreamWriter out = new OutputStreamWriter(
       httpsURLConnection.getOutputStream());
      out.write(jsonInputString);
      out.flush();
      out.close();

      // 403 is the only status that reopens the PIN dialog. Other statuses of 400 or more make
      // getInputStream throw an IOException.
      if (httpsURLConnection.getResponseCode() == 403) {
       showPairDialog();
      } else {
       BufferedReader rd = new BufferedReader(
        new InputStreamReader(httpsURLConnection.getInputStream()));
       String line;
       // Each response line is parsed as its own JSON object and only printed. A line that is not
       // complete JSON throws JSONException, which ends the loop.
       while ((line = rd.readLine()) != null) {
        JSONObject reader = new JSONObject(line);
        System.out.println(reader);


       }

       // Disconnect happens only on this branch, after the reply has been read.
       httpsURLConnection.disconnect();
      }

     } catch (ProtocolException ex) {
      ex.printStackTrace();
     } catch (MalformedURLException ex) {
      ex.printStackTrace();
     } catch (IOException ex) {
      ex.printStackTrace();
     } catch (JSONException ex) {
      ex.printStackTrace();
     }
    }
   }).start();
  } else {
   pairDevice();
  }
 }

 private void launchApp(final String message, final int nameSpace, final String appId) {
  if (authToken != null) {
   new Thread(new Runnable() {
    @Override
    public void run() {
     try {
      final String address = String.format("%s%s", baseUrl, appLaunchPath);

      // launchApp("null", 2, "41") gives {"VALUE": {"MESSAGE": null,"NAME_SPACE":2 ,"APP_ID":
      // "41"}}: NAME_SPACE is a number and APP_ID is always quoted.
      String jsonInputString = "{\"VALUE\": {\"MESSAGE\": " + message + ",\"NAME_SPACE\":" + nameSpace + " ,\"APP_ID\": \"" + appId + "\"}}";
      Log.d("Json", jsonInputString);

      final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(address).openConnection();
      httpsURLConnection.setHostnameVerifier(hostnameVerifier);
      httpsURLConnection.setRequestMethod("PUT");
      httpsURLConnection.setDoOutput(true);
      httpsURLConnection.addRequestProperty("Content-Type", "application/json");
      httpsURLConnection.setRequestProperty("Accept", "application/json");
      httpsURLConnection.setRequestProperty("Auth", authToken);
      OutputStreamWriter out = new OutputStreamWriter(
       httpsURLConnection.getOutputStream());
      out.write(jsonInputString);
      out.flush();
      out.close();

      // This handles status codes the same way sendKey does, but the connection is never
      // disconnected on either branch.
      if (httpsURLConnection.getResponseCode() == 403) {
       showPairDialog();
      } else {
       BufferedReader rd = new BufferedReader(
        new InputStreamReader(httpsURLConnection.getInputStream()));
       String line;
       while ((line = rd.readLine()) != null) {
        JSONObject reader = new JSONObject(line);
        System.out.println(reader);
       }

      }

     } catch (ProtocolException ex) {
      ex.printStackTrace();
     } catch (MalformedURLException ex) {
      ex.printStackTrace();
     } catch (IOException ex) {
      ex.printStackTrace();
     } catch (JSONException ex) {
      ex.printStackTrace();
     }
    }
   }).start();
  } else {
   pairDevice();
  }
 }

 private void savePref(String PREF, String input) {
  // Saves to the default preferences that readPref reads back. commit writes synchronously, and
  // every caller runs on a worker thread.
  defaultPrefs = PreferenceManager.getDefaultSharedPreferences(RemoteActivity_Vizio.this);
  SharedPreferences.Editor sp = defaultPrefs.edit();

  sp.putString(PREF, input);
  sp.commit();
  // A null value calls the listener method directly with the handle last set by readPref. That
  // method has an empty body, so the call has no effect.
  if (input == null) {
   onSharedPreferenceChanged(changedPrefs, null);
  }
 }

 @Override
 public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

 }

 final HostnameVerifier hostnameVerifier = new HostnameVerifier() {

  // Parses the static baseUrl on every handshake, so it follows whatever host the latest onCreate
  // set.
  public boolean verify(String hostname, SSLSession session) {
   String expectedHost;
   try {
    expectedHost = new URL(RemoteActivity_Vizio.baseUrl).getHost();
   } catch (MalformedURLException ex) {
    expectedHost = null;
   }
   if (expectedHost != null && !expectedHost.isEmpty() && expectedHost.equalsIgnoreCase(hostname)) {
    Log.d("Host Name", hostname);
    return true;
   }
   Log.d("Host Name", RemoteActivity_Vizio.baseUrl);
   return false;
  }
 };

 public String readPref(String DATA) {
  // Also stores the handle in changedPrefs, which savePref passes on when it is given a null
  // value.
  changedPrefs = PreferenceManager.getDefaultSharedPreferences(RemoteActivity_Vizio.this);
  return changedPrefs.getString(DATA, null);
 }

 void startPairing() {

  // Sends no Auth header, because this request is what obtains the pairing request token.
  new Thread(new Runnable() {

   @Override
   public void run() {
    try {
     final String address = String.format("%s%s", baseUrl, pairingStartPath);
     deviceId = deviceNamePrefix + "(" + Build.MODEL + ")";
     // With Build.MODEL M, DEVICE_NAME is deviceNamePrefix followed by (M), and DEVICE_ID is the
     // same text with 111 appended. pairDevice appends 111 the same way, so the two requests name
     // the same device.
     String jsonInputString = "{\"DEVICE_ID\":\"" + deviceId + "111\",\"DEVICE_NAME\":\"" + deviceId + "\"}";
     final HttpsURLConnection con = (HttpsURLConnection) new URL(address).openConnection();
     con.setHostnameVerifier(hostnameVerifier);
     con.setRequestMethod("PUT");
     con.setDoOutput(true);
     con.addRequestProperty("Content-Type", "application/json");
     con.setRequestProperty("Accept", "application/json");
     OutputStreamWriter out = new OutputStreamWriter(con.getOutputStream());
     out.write(jsonInputString);
     out.flush();
     out.close();

     // A 500 reply skips reading altogether. Any other status of 400 or more makes getInputStream
     // throw an IOException.
     if (con.getResponseCode() != 500) {
      BufferedReader rd = new BufferedReader(
       new InputStreamReader(con.getInputStream()));
      String line;
      while ((line = rd.readLine()) != null) {
       JSONObject reader = new JSONObject(line);
       System.out.println(reader);
       // The request token is taken from the ITEM object and saved, so pairDevice can send it
       // along with the PIN.
       if (line.contains("PAIRING_REQ_TOKEN")) {
        pairingReqToken = reader
         .getJSONObject("ITEM")
         .getString("PAIRING_REQ_TOKEN");
        savePref("PAIRING_REQ_TOKEN", pairingReqToken);
       }

       // This runs for every line read, whether or not that line held the token, so each line
       // opens a fresh PIN dialog.
       showPairDialog();
      }
     }
     con.disconnect();

    } catch (ProtocolException ex) {
     ex.printStackTrace();
    } catch (MalformedURLException ex) {
     ex.printStackTrace();
    } catch (IOException ex) {
     ex.printStackTrace();
    } catch (JSONException ex) {
     ex.printStackTrace();
    }
   }
  }).start();

 }

 void pairDevice() {
  // pinInput is assigned only in showPairDialog: while no PIN dialog has been shown (pairing start
  // failed), a key pressed without a token starts pairing again instead.
  if (pinInput == null) {
   startPairing();
   return;
  }

  new Thread(new Runnable() {
   @Override
   public void run() {
    try {
     // pinInput keeps pointing at the last dialog's field after that dialog is dismissed, so the
     // PIN typed there is read here.
     responseValue = pinInput.getText().toString();

     final String address = String.format("%s%s", baseUrl, pairPath);
     deviceId = deviceNamePrefix + "(" + Build.MODEL + ")";
     // JSONObject.quote wraps and escapes the PIN, so 1234 goes out as "1234". The request token
     // is inserted raw, so a stored value of 5 gives "PAIRING_REQ_TOKEN":5.
     String jsonInputString = "{\"DEVICE_ID\": \"" + deviceId + "111\",\"CHALLENGE_TYPE\": 1,\"RESPONSE_VALUE\": " + JSONObject.quote(responseValue) + ",\"PAIRING_REQ_TOKEN\":" + pairingReqToken + "}";
     final HttpsURLConnection con = (HttpsURLConnection) new URL(address).openConnection();

     con.setHostnameVerifier(hostnameVerifier);
     con.setRequestMethod("PUT");
     con.setDoOutput(true);
     con.addRequestProperty("Content-Type", "application/json");
     con.setRequestProperty("Accept", "application/json");
     OutputStreamWriter out = new OutputStreamWriter(con.getOutputStream());
     out.write(jsonInputString);
     out.flush();
     out.close();

     if (con.getResponseCode() == 403) {
      showPairDialog();
     } else {
      BufferedReader rd = new BufferedReader(
       new InputStreamReader(con.getInputStream()));
      String line;
      while ((line = rd.readLine()) != null) {
       JSONObject reader = new JSONObject(line);
       // the response carrying the auth token is not printed
       if (!line.contains("AUTH_TOKEN")) {
        System.out.println(reader);
       }
       // On success the token comes from ITEM.AUTH_TOKEN and is saved. From then on, sendKey and
       // launchApp send requests instead of pairing.
       if (line.contains("AUTH_TOKEN")) {
        authToken = reader
         .getJSONObject("ITEM")
         .getString("AUTH_TOKEN");
        savePref("AUTH_TOKEN", authToken);

        // A separate private file gets the int 5, written synchronously with commit.
        SharedPreferences rateUsPreferences = getSharedPreferences("vizio_rate_us", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = rateUsPreferences.edit();
        editor.putInt("vizio_rate_us_id", 5);
        editor.commit();

        // Code to execute after 1 minute
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
         @Override
         public void run() {
          requestReview();
         }
        }, 60000); // 1 minute in milliseconds
       }
       // A denied pairing keeps the same request token and asks for the PIN again.
       if (line.contains("Pairing request denied")) {
        showPairDialog();
       }
       // An invalid-parameter reply starts the whole pairing over, which fetches a new request
       // token and opens a new dialog.
       if (line.contains("Invalid parameter")) {
        startPairing();
       }
      }

      con.disconnect();
     }

    } catch (ProtocolException ex) {
     ex.printStackTrace();
    } catch (MalformedURLException ex) {
     ex.printStackTrace();
    } catch (IOException ex) {
     ex.printStackTrace();
    } catch (JSONException ex) {
     ex.printStackTrace();
    }
   }
  }).start();
 }

 private void showInterstitial() {
  m3.a_2 inter = null;

  // Tries the primary objects of AdSourceC, AdSourceA and AdSourceB, then their backups in the
  // same order, then the fallback of AdSourceB. If all seven are null, it returns without showing
  // anything.
  if(AdSourceC.ad !=null ) {
   inter= AdSourceC.ad;
  }
  else if(AdSourceA.ad !=null ) {
   inter= AdSourceA.ad;
  }
  else if(AdSourceB.ad !=null ) {
   inter= AdSourceB.ad;
  }
  else if(AdSourceC.backupAd !=null ) {
   inter= AdSourceC.backupAd;
  }
  else if(AdSourceA.backupAd !=null ) {
   inter= AdSourceA.backupAd;
  }
  else if(AdSourceB.backupAd !=null ) {
   inter= AdSourceB.backupAd;
  }
  else if(AdSourceB.fallbackAd !=null ) {
   inter= AdSourceB.fallbackAd;
  }
  else{
   return;
  }

  // Passes this activity to e of whichever object was chosen first.
  inter.e(this);

 }

 private void showPairDialog() {
  // The thread exists only to call runOnUiThread, so network workers can call this method
  // directly.
  new Thread() {
   public void run() {
    runOnUiThread(new Runnable() {
     public void run() {
      // A reply that arrives after the screen was left shows no dialog on the finished activity.
      if (isFinishing() || isDestroyed()) {
       return;
      }

      // A PIN dialog still open from an earlier refused request is closed before the field is
      // replaced, so no dialog is left that its buttons can no longer reach.
      if (dialog != null) {
       dialog.dismiss();
      }
      dialog = new Dialog(RemoteActivity_Vizio.this);
      dialog.setContentView(R.layout.custom_dialog);
      dialog.getWindow().setBackgroundDrawable(
       new ColorDrawable(android.graphics.Color.TRANSPARENT));
      // The keyboard opens together with the dialog, so the PIN can be typed at once.
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

      // set the custom dialog components - buttons and PIN input
      Button bt_submit = dialog.findViewById(R.id.button_submit);
      Button bt_cancel = dialog.findViewById(R.id.button_cancel);
      // Replacing pinInput here means pairDevice always reads the newest dialog's field.
      pinInput = dialog.findViewById(R.id.pin_input);

      // if button is clicked, close the custom dialog
      bt_cancel.setOnClickListener(new View.OnClickListener() {

       @Override
       public void onClick(View v) {
        dialog.dismiss();
       }
      });

      bt_submit.setOnClickListener(new View.OnClickListener() {

       @Override
       public void onClick(View v) {
        // pairDevice reads the PIN on its own thread. The review call below is posted whatever the
        // pairing result.
        pairDevice();
        dialog.dismiss();

        // Code to execute after 1 minute
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
         @Override
         public void run() {
          requestReview();
         }
        }, 60000); // 1 minute in milliseconds
       }
      });
      // The dialog cannot be dismissed by back or an outside tap; only the two buttons, or a newer
      // PIN dialog, close it.
      dialog.setCancelable(false);

      dialog.show();

     }
    });
   }
  }.start();

 }

 private void requestReview() {
  // The review is requested only when AdsManager.reviewInfo is non-null after init. Completion of
  // that request is handed to logReviewShown.
  AdsManager.init(this);
  if (AdsManager.reviewInfo != null) {
   AdsManager.init(this);
   j6.b_2 reviewManager = AdsManager.reviewManager;
   AdsManager.init(this);
   reviewManager.a(this, AdsManager.reviewInfo)
    .a(task -> logReviewShown(task));
  }
 }

 /**
  * The logged event and its content type are fixed; they do not depend on the task's outcome.
  */
 private void logReviewShown(m6.e_2 task) {
        Bundle params = new Bundle();
        params.putString("content_type", "UTRC_Review_Vizio");
        analytics.logEvent("InAppReview_Shown", params);
 }

 private void loadNativeAd() {
  b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_ad_id));
  builder.c(new NativeAd.OnNativeAdLoadedListener() {
   @Override
   public void onNativeAdLoaded(NativeAd nativeAd) {
    // removeAllViews before addView keeps at most one ad view in the frame, even if loads from
    // more than one unit arrive.
    FrameLayout frameLayout = findViewById(R.id.native_ad_frame);
    NativeAdView adView =
     (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_view, null);
    populateNativeAd(nativeAd, adView);
    frameLayout.removeAllViews();
    frameLayout.addView(adView);
   }
  });

  // All three loaders build the same option objects, so only the ad unit string differs between
  // them.
  x_2 videoOptions = new x_2.a_2().b(true).a();
  builder.g(new q3.b_2.a_2().h(videoOptions).d(2).f(true).a());
  // The override passed here starts loadSecondAd, so a failed first unit falls through to the
  // second and then to the third.
  builder.e(new b3.c_2() {
   @Override
   public void l(l_2 adError) {
    // Handle the failure by loading the second ad source
    loadSecondAd();
   }
  }).a().b(new f_2.a_2().c());
 }

 public void loadSecondAd() {
  b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_ad_id_second));
  builder.c(new NativeAd.OnNativeAdLoadedListener() {
   @Override
   public void onNativeAdLoaded(NativeAd nativeAd) {
    FrameLayout frameLayout = findViewById(R.id.native_ad_frame);
    NativeAdView adView =
     (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_view, null);
    populateNativeAd(nativeAd, adView);
    frameLayout.removeAllViews();
    frameLayout.addView(adView);
   }
  });

  x_2 videoOptions = new x_2.a_2().b(true).a();
  builder.g(new q3.b_2.a_2().h(videoOptions).d(2).f(true).a());
  // The override passed here starts loadPaAd, the last unit in the chain.
  builder.e(new b3.c_2() {
   @Override
   public void l(l_2 adError) {
    // Handle the failure by loading the third ad source
    loadPaAd();
   }
  }).a().b(new f_2.a_2().c());
 }

 public void loadPaAd() {
  b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_ad_id_pa));
  builder.c(new NativeAd.OnNativeAdLoadedListener() {
   @Override
   public void onNativeAdLoaded(NativeAd nativeAd) {
    FrameLayout frameLayout = findViewById(R.id.native_ad_frame);
    NativeAdView adView =
     (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_view, null);
    populateNativeAd(nativeAd, adView);
    frameLayout.removeAllViews();
    frameLayout.addView(adView);
   }
  });

  x_2 videoOptions = new x_2.a_2().b(true).a();
  builder.g(new q3.b_2.a_2().h(videoOptions).d(2).f(true).a());
  // This override is empty, so a failure of the third unit ends the chain and leaves the frame as
  // it was.
  builder.e(new b3.c_2() {
   @Override
   public void l(l_2 adError) {
   }
  }).a().b(new f_2.a_2().c());
  // Logs right after the request is issued, not when an ad arrives.
  Log.d("log_pa_native_all", "pa_ad_all");
 }

 private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
  // The subviews are registered on adView before the content is filled in and before setNativeAd
  // is called.
  adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
  adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
  adView.setBodyView(adView.findViewById(R.id.ad_body));
  adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
  adView.setIconView(adView.findViewById(R.id.ad_app_icon));

  ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

  // A null result hides the body with INVISIBLE, so its space in the layout is kept.
  if (nativeAd.a() == null) {
   adView.getBodyView().setVisibility(View.INVISIBLE);
  } else {
   adView.getBodyView().setVisibility(View.VISIBLE);
   ((TextView) adView.getBodyView()).setText(nativeAd.a());
  }

  if (nativeAd.b() == null) {
   adView.getCallToActionView().setVisibility(View.INVISIBLE);
  } else {
   adView.getCallToActionView().setVisibility(View.VISIBLE);
   ((Button) adView.getCallToActionView()).setText(nativeAd.b());
  }

  // A null result from d() hides the icon and shows the media view; otherwise the icon is shown
  // and the media view hidden. Either way, exactly one of the two is visible.
  if (nativeAd.d() == null) {
   adView.getIconView().setVisibility(View.GONE);
   adView.getMediaView().setVisibility(View.VISIBLE);
  } else {
   ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.d().a());
   adView.getIconView().setVisibility(View.VISIBLE);
   adView.getMediaView().setVisibility(View.GONE);
  }

  adView.setNativeAd(nativeAd);

/*This method tells the Google Mobile Ads SDK that you have finished populating your
native ad view with this native ad.*/
  w_2 vc = nativeAd.e().getVideoController();

  // A callback is registered only when a() of the controller returns true. Its override only calls
  // super.
  if (vc.a()) {
   vc.b(new w_2.a_2() {
    @Override
    public void a() {
     super.a();
    }
   });
  }
 }
}
