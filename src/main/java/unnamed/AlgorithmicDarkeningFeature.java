/*
 * Decides whether the algorithmic-darkening WebView feature can be used. It starts from the base
 * check in WebFeature, and on devices below API 29 it also requires a minimum WebView version.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebFeature {
    /**
     * Matches the run of digits at the very start of a version name, so "105.0.5195.136" yields
     * "105".
     */
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupported() {
        // A false base result is returned at once, and from API 29 up the base result stands
        // alone.
        boolean isSupported = super.isSupported();
        if (isSupported) {
            int i = Build.VERSION.SDK_INT;
            if (i < 29) {
                int loaderState = WebViewPackageLoader.initState;
                PackageInfo packageInfo = null;
                // API 26 to 28 ask the platform for the package. Older releases go through
                // WebViewPackageLoader, and any reflection failure there is swallowed, leaving
                // packageInfo null, which reports the feature as unsupported.
                if (i >= 26) {
                    packageInfo = WebView.getCurrentWebViewPackage();
                } else {
                    try {
                        packageInfo = WebViewPackageLoader.loadCurrentPackage();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
                    }
                }
                if (packageInfo == null) {
                    return false;
                }
                // Below API 29 the WebView's major version must be at least 105.
                Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                // A versionName without leading digits fails find() and reports false.
                // "104.0.5112.97" parses to 104 and fails, while "105.0.1" parses to 105 and
                // passes.
                return matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
        }
        return isSupported;
    }
}
