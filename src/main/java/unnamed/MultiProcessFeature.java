/*
 * Reports whether the loaded WebView runs in multi-process mode. It answers false unless the base
 * flag, the MULTI_PROCESS feature check and the provider statics all agree.
 */
package unnamed;

public final class MultiProcessFeature extends FeatureFlag {
    @Override
    public final boolean isEnabled() {
        boolean supported = super.isEnabled();

        if (supported) {
            String s = "MULTI_PROCESS";
            supported = WebViewFeatureChecks.isFeatureSupported(s);

            if (supported) {
                int version = FeatureRegistry.version;

                boolean webViewSupports = WebViewFeatureChecks.multiProcess.isSupportedByWebView();

                if (webViewSupports) {
                    boolean enabled = WebViewProviderLoader.factory.getStatics().isMultiProcessEnabled();

                    if (enabled) {
                        return true;
                    }

                    return false;
                }

                // When the feature is listed but the loaded WebView does not support it, this
                // throws instead of returning false.
                throw WebViewFeatureChecks.unsupportedOperation();
            }

            return false;
        }

        return false;
    }

    public MultiProcessFeature(String featureName, String internalName, byte kind) {
        super(featureName, internalName, kind);
    }
}
