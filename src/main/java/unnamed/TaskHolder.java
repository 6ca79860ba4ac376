package unnamed;

/**
 * A task held for its owner; RemoteActivity reaches the voice connection through the owner.
 */
public final class TaskHolder {
    public Object owner;
}
