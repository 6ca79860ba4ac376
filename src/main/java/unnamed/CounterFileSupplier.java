/*
 * Supplies, depending on kind, either a native shared counter backed by a memory-mapped file or a
 * plain file, each located under the storage directory. Both branches create the file first
 * through CounterStorage.ensureFile, and any error leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

public final class CounterFileSupplier
extends LambdaBase
implements NoArgFunction {
    public final byte kind;
    public final CounterStorage storage;

    public CounterFileSupplier(CounterStorage storage, byte kind) {
        super(0);
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        try {
            CounterStorage storage = this.storage;
            switch (this.kind) {
                case 0: {
                    // The native library must be loaded before the NativeSharedCounter calls
                    // below.
                    System.loadLibrary("datastore_shared_counter");
                    String suffix = storage.counterFileSuffix;
                    // The suffix is appended directly to the absolute path, so any path separator
                    // must be part of the suffix itself.
                    File file = new File(storage.directory.getAbsolutePath() + suffix);
                    CounterStorage.ensureFile(file);
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    SharedCounter counter;
                    try {
                        parcelFileDescriptor = ParcelFileDescriptor.open(file, 939524096);
                        int fd = parcelFileDescriptor.getFd();
                        NativeSharedCounter nativeSharedCounter = SharedCounter.NATIVE;
                        if (nativeSharedCounter.nativeTruncateFile(fd) != 0) {
                            throw new IOException("Failed to truncate counter file");
                        }
                        long address = nativeSharedCounter.nativeCreateSharedCounter(fd);
                        // A negative address is the failure signal from the native mapping call.
                        if (address < 0L) {
                            throw new IOException("Failed to mmap counter file");
                        }
                        counter = new SharedCounter(address);
                    } catch (Throwable throwable) {
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                        throw throwable;
                    }
                    // The descriptor is also closed on success; the counter is built from the
                    // native address alone.
                    parcelFileDescriptor.close();
                    return counter;
                }
                default: {
                    String suffix = storage.fileSuffix;
                    File file = new File(storage.directory.getAbsolutePath() + suffix);
                    CounterStorage.ensureFile(file);
                    return file;
                }
            }
        } catch (Throwable error) {
            // Checked exceptions, such as the IOException thrown above, leave invoke as they are
            // instead of being wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
