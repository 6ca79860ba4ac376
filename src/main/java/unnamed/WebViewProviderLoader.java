package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Holds the WebView provider factory, which is resolved once when the class is initialised.
 */
public abstract class WebViewProviderLoader {
    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory webViewProviderFactory;

        try {
            InvocationHandler invocationHandler = WebViewReflection.getProviderFactoryHandler();

            webViewProviderFactory = new TypedHolder((WebViewProviderFactoryBoundaryInterface) ModifierOffsets.createProxy(WebViewProviderFactoryBoundaryInterface.class, invocationHandler), (byte) 24);
        } catch(ClassNotFoundException ignore) {
            webViewProviderFactory = new NoOpProviderFactory((byte) 5);
        } catch(IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            ErrorLogger.report(ex);

            // When reflection fails the factory stays null, so callers have to handle a null
            // factory.
            webViewProviderFactory = null;
        }

        factory = webViewProviderFactory;
    }
}
