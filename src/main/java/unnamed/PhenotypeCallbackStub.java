/*
 * Receives Binder transactions for one of three Phenotype callback interfaces. Each constructor
 * passes its interface descriptor to BaseBinderStub and records a kind and a callback object.
 * dispatchTransaction switches on kind and then on the transaction code, reads the arguments from
 * src in the order they were written, and calls ParcelReader.finishRead. It then hands the Status
 * and any result to the ResultSink through CodecWriter.completeWithStatus. The flag-update
 * listener instead copies the raw bytes and schedules a FlagUpdateTask on the listener's executor.
 * Codes it does not recognise return false, and handled codes return true.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

// Binder stub for several Phenotype callback interfaces; kind selects which one is served.
public final class PhenotypeCallbackStub extends BaseBinderStub {

    /**
     * 0 selects storage-info callbacks, 1 selects the general callbacks and 2 selects the flag
     * update listener; dispatchTransaction sends every value other than 0 or 1 down the listener
     * branch.
     */
    public final byte kind;
    /**
     * This is a ResultSink for kinds 0 and 1 and an ExecutorListener for kind 2, and each branch
     * casts it to match.
     */
    public final Object callback;

    public PhenotypeCallbackStub(ResultSink callback) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.kind = 1;
        this.callback = callback;
    }

    public PhenotypeCallbackStub(PhenotypeClient phenotypeImpl, ExecutorListener callback) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.kind = 2;
        this.callback = callback;
    }

    public PhenotypeCallbackStub(PhenotypeClient phenotypeImpl, ResultSink callback) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = 0;
        this.callback = callback;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel src, Parcel dst) {
        byte[] frames;

        switch (kind) {
            case 0:
                // Storage info defines only code 2, which carries a Status followed by a byte
                // array holding a serialized StorageInfo.
                if (code == 2) {
                    Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                    frames = src.createByteArray();
                    // In every branch, finishRead is called after the last argument is read and
                    // before the sink or executor is touched.
                    ParcelReader.finishRead(src);
                    ResultSink callback = (ResultSink) this.callback;
                    // When status.f() returns false the bytes are not parsed, and the sink
                    // completes with the status and a null result.
                    if (!status.f()) {
                        CodecWriter.completeWithStatus(status, null, callback);
                    } else {
                        StorageInfo info;
                        try {
                            ParseRegistry registry = ParseRegistry.instance;
                            int flags = Config.flags;
                            // Parsing uses the default registry. A ProtoParseException fails the
                            // sink directly, and the code is still reported as handled.
                            info = StorageInfo.parseFrom(frames, ParseRegistry.defaultRegistry);
                        } catch (ProtoParseException e) {
                            callback.fail(e);
                            return true;
                        }
                        CodecWriter.completeWithStatus(status, info, callback);
                    }
                    return true;
                }
                return false;

            case 1:
                // Each code from 1 to 16 reads a Status first. Codes 4, 6, 7, 9, 10 and 13 then
                // read one typed result, codes 11 and 16 read a long, and the rest carry only the
                // status and complete the sink with a null result.
                switch (code) {
                    case 1: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 2: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 3: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 4: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        // The read order must match the write order: the Status comes first, then
                        // the configuration.
                        ConfigurationResult configuration = (ConfigurationResult) ParcelReader.readTyped(src, ConfigurationResult.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, configuration, (ResultSink) this.callback);
                        return true;
                    }
                    case 5: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 6: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ExperimentResult experiment = (ExperimentResult) ParcelReader.readTyped(src, ExperimentResult.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, experiment, (ResultSink) this.callback);
                        return true;
                    }
                    case 7: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        TokenResult token = (TokenResult) ParcelReader.readTyped(src, TokenResult.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, token, (ResultSink) this.callback);
                        return true;
                    }
                    case 8: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 9: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        FlagResult flag = (FlagResult) ParcelReader.readTyped(src, FlagResult.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, flag, (ResultSink) this.callback);
                        return true;
                    }
                    case 10: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ConfigurationResult configuration = (ConfigurationResult) ParcelReader.readTyped(src, ConfigurationResult.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, configuration, (ResultSink) this.callback);
                        return true;
                    }
                    case 11: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        // The long is read but not passed on, so the sink receives only the status
                        // and a null result.
                        src.readLong();
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 12: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 13: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        OverrideResult overrides = (OverrideResult) ParcelReader.readTyped(src, OverrideResult.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, overrides, (ResultSink) this.callback);
                        return true;
                    }
                    case 14: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 15: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        ParcelReader.finishRead(src);
                        CodecWriter.completeWithStatus(status, null, (ResultSink) this.callback);
                        return true;
                    }
                    case 16: {
                        Status status = (Status) ParcelReader.readTyped(src, Status.CREATOR);
                        long value = src.readLong();
                        ParcelReader.finishRead(src);
                        // Unlike code 11, this long is boxed and delivered as the result; for
                        // example, 42 arrives as Long 42.
                        CodecWriter.completeWithStatus(status, Long.valueOf(value), (ResultSink) this.callback);
                        return true;
                    }
                    // Codes outside 1 to 16 are left unhandled.
                    default:
                        return false;
                }
            default:
                // The listener handles only code 2, whose single argument is a byte array. The
                // work runs on the listener's executor rather than during the transaction.
                if (code == 2) {
                    frames = src.createByteArray();
                    ParcelReader.finishRead(src);
                    // FlagUpdateTask receives this stub and the bytes, and TaskRunnable pairs it
                    // with the listener before it is queued.
                    FlagUpdateTask updateTask = new FlagUpdateTask(this, frames, (byte) 23);
                    ExecutorListener listener = (ExecutorListener) this.callback;
                    TaskRunnable runnable = new TaskRunnable(listener, updateTask, (byte) 18);
                    listener.executor.execute(runnable);
                    return true;
                }
                return false;
        }
    }
}
