package unnamed;

/** How a remote reaches its TV, as the analytics record it. */
public enum ConnectionType {
    IR, WIFI
}
