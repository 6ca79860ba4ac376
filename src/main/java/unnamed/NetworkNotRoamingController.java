/*
 * Constraint controller for commands whose required network type is NOT_ROAMING; it reports reason
 * 7 and decides from NetworkState values.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger3.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean matches(TvCommand tvCommand) {
        return tvCommand.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int getReason() {
        return 7;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Returns false only when the network is connected, not roaming and not blocked; any other
        // combination yields true.
        return (networkState.isConnected && networkState.isNotRoaming && !networkState.isBlocked) ? false : true;
    }

    public NetworkNotRoamingController(ControllerTracker controllerTracker) {
        super(controllerTracker);
    }
}
