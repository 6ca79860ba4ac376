/*
 * Network constraint controller for work specs. hasConstraint says a spec needs a network when it
 * has an explicit network request or a required network type other than NOT_REQUIRED. track
 * returns a ChannelFlow driven by a ConstraintProducer on the default dispatcher.
 * isCurrentlyConstrained reports an error for specs with a network constraint and returns false in
 * every case.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isCurrentlyConstrained(WorkSpecInfo workSpecInfo) {
        if (!hasConstraint(workSpecInfo)) {
            return false;
        }
        Errors.report("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final ChannelFlow track(Constraints constraints) {
        // getClass() serves as a null check: a null constraints throws before the producer is
        // built.
        constraints.getClass();
        ConstraintProducer producer = new ConstraintProducer(constraints, this, null, (byte) 16);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        return new ChannelFlow(producer, dispatcher, -2, overflow);
    }

    @Override
    public final boolean hasConstraint(WorkSpecInfo workSpecInfo) {
        // A null spec throws here, before its constraints are read.
        workSpecInfo.getClass();
        Constraints constraints = workSpecInfo.constraints;
        return constraints.networkRequest.request != null || constraints.requiredNetworkType != NetworkType.NOT_REQUIRED;
    }
}
