/*
 * Lazily opens a source for a file-system path and returns the same cached wrapper on every later
 * call. On close it releases both that wrapper and an optional extra resource. Both methods lock
 * the instance, so an open cannot interleave with a close, and once closed, opening throws
 * IllegalStateException.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableSource extends SourceHandle {
    public boolean closed;
    public CachedSource cachedSource;
    public final FilePath path;
    public final FileSystemBase fileSystem;
    public final String label;
    public final Closeable resource;

    public CloseableSource(FilePath path, FileSystemBase fileSystem, String namePrefix, Closeable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.label = namePrefix;
        this.resource = resource;
    }

    @Override // unnamed.SourceHandle
    public final synchronized BufferedSource openSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        CachedSource source = this.cachedSource;
        if (source != null) {
            return source;
        }
        Source opened = this.fileSystem.source(this.path);
        return this.cachedSource = new CachedSource(opened);
    }

    @Override // unnamed.SourceHandle
    public final synchronized void close() {
        // Set before anything is released, so a later open fails even if no source was ever
        // opened.
        this.closed = true;
        CachedSource source = this.cachedSource;
        if (source != null) {
            Closer.closeQuietly(source);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            Closer.closeQuietly(closeable);
        }
    }
}
