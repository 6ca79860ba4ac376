package unnamed;

/** Receives the Fire TV controller's connection changes; the controller holds one, nothing calls it yet. */
public interface ConnectionListener {
}
