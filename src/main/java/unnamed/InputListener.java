package unnamed;

/** Takes the key codes that a TrackpadView gesture makes. */
public interface InputListener {
    void notifyStateChanged(int keyCode);
}
