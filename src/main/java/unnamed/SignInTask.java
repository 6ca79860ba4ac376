/*
 * Task for one connection step, running in one of two modes fixed by the constructor that built
 * it. Mode 0 forwards a failed ConnectionStatus to the sink's listener. Mode 1 handles a sign-in
 * reply against a ConnectingState. On success it resolves the account accessor and continues
 * connecting. For an optional sign-in with no resolution it resets sign-in and continues; in every
 * other case it fails the connection.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

public final class SignInTask extends Task {

    /**
     * The sink constructor sets 0 and the sign-in constructor sets 1; execute switches on this
     * value.
     */
    public final byte kind;

    /**
     * Holds a ConnectionStatus in mode 0 and a ConnectingState in mode 1, and execute casts it to
     * match.
     */
    public final Object connectionCallback;

    /**
     * Holds the Sink in mode 0 and the SignInReply in mode 1.
     */
    public final Object owner;

    public SignInTask(Sink sink, ConnectionCallbacks2 connectionCallbacks2, ConnectionStatus connectionResult) {
        super(connectionCallbacks2);
        this.kind = 0;
        this.connectionCallback = connectionResult;
        this.owner = sink;
    }

    @Override
    public final void execute() {
        byte kind = this.kind;
        Object owner = this.owner;
        Object connectionCallback = this.connectionCallback;
        switch (kind) {
            case 0:
                ((Sink) owner).listener.onConnectionFailed((ConnectionStatus) connectionCallback);
                return;
            default:
                ConnectingState state = (ConnectingState) connectionCallback;
                SignInReply reply = (SignInReply) owner;
                // A reply that arrives after the state has moved past step 0 is ignored.
                if (state.isAtStep(0)) {
                    ConnectionStatus connectionResult = reply.status;
                    if (connectionResult.isSuccess()) {
                        AccountResolution resolution = reply.resolution;
                        ModifierUtils.checkNotNull(resolution);
                        ConnectionStatus connectionResult2 = resolution.status;
                        if (!connectionResult2.isSuccess()) {
                            String valueOf = String.valueOf(connectionResult2);
                            // The capacity of 48 equals the length of the message prefix appended
                            // below, so the builder never has to grow.
                            StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                            sb.append("Sign-in succeeded with resolve account failure: ");
                            sb.append(valueOf);
                            Log.wtf("GACConnecting", sb.toString(), new Exception());
                            state.fail(connectionResult2);
                            return;
                        }
                        state.accountResolved = true;
                        IBinder iBinder = resolution.accessorBinder;
                        Callback7 callback7 = null;
                        // For a binder in this process, queryLocalInterface returns its own
                        // Callback7; otherwise calls go through a RemoteBinderProxy. A null binder
                        // leaves callback7 null when it reaches the check below.
                        if (iBinder != null) {
                            int i = AccountAccessorStub.version;
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof Callback7) {
                                callback7 = (Callback7) queryLocalInterface;
                            } else {
                                callback7 = new RemoteBinderProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 1);
                            }
                        }
                        ModifierUtils.checkNotNull(callback7);
                        state.accountAccessor = callback7;
                        state.saveDefaultAccount = resolution.saveDefaultAccount;
                        state.fromCrossClientAuth = resolution.fromCrossClientAuth;
                        state.continueConnecting();
                    } else if (state.signInOptional && !connectionResult.hasResolution()) {
                        state.resetSignIn();
                        state.continueConnecting();
                    } else {
                        state.fail(connectionResult);
                    }
                }
                return;
        }
    }

    /**
     * connectingState goes to the Task base constructor. parcel is the ConnectingState that
     * execute checks and updates, and reply supplies the status and resolution.
     */
    public SignInTask(SignInCallbacks callbacks, ConnectingState connectingState, ConnectingState parcel, SignInReply reply) {
        super(connectingState);
        this.kind = 1;
        this.connectionCallback = parcel;
        this.owner = reply;
    }
}
