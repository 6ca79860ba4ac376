package renlevia.official.myratingview.FirebaseFolder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the messaging registration token in the "FCMSharedPref" preferences.
 */
public final class TokenStore {
    private static TokenStore instance;
    private final SharedPreferences prefs;

    private TokenStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("FCMSharedPref", Context.MODE_PRIVATE);
    }

    public static synchronized TokenStore getInstance(Context context) {
        if (instance == null) instance = new TokenStore(context);
        return instance;
    }

    public void saveToken(String token) {
        prefs.edit().putString("tagtoken", token).apply();
    }

    // "Token is null" until a token is saved.
    public String getToken() {
        return prefs.getString("tagtoken", "Token is null");
    }
}
