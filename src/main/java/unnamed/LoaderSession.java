package unnamed;

/**
 * Where a native ad is shown: the home screen or a remote screen. Each has its own pool in NativeAdCache.
 */
public enum LoaderSession {
    HOME, REMOTE
}
