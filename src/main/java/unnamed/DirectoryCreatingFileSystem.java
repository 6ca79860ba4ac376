/*
 * Wraps another file system and creates any missing parent directories before opening a sink.
 * Reads, sources, removal and metadata go to the delegate, and directory listings are copied and
 * sorted. close() leaves the delegate open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DirectoryCreatingFileSystem extends FileSystemBase {
    public final BaseFileSystem delegate;

    public DirectoryCreatingFileSystem(BaseFileSystem delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReadOnlyFileHandle openForRead(FilePath filepath) {
        return this.delegate.openForRead(filepath);
    }

    @Override
    public FileResult openSink(FilePath path) {
        // Walks up from the parent until it finds an existing ancestor. addFirst keeps the list
        // shallowest-first, so for /a/b/c/f with only /a existing it creates /a/b, then /a/b/c.
        FilePath parentDir = path.parentPath();
        if (parentDir != null) {
            DequeList deque = new DequeList();
            FilePath directory = parentDir;
            while (directory != null) {
                FilePath dir2 = directory;
                if (pathExists(dir2)) {
                    break;
                }
                deque.addFirst(dir2);
                directory = dir2.parentPath();
            }
            for (Object next : deque) {
                FilePath directory2 = (FilePath) next;
                // A failed mkdir is accepted when the delegate reports the path as a directory,
                // which covers one created meanwhile. Any other failure raises an error naming the
                // directory.
                if (!directory2.toFile().mkdir()) {
                    PathMetadata metadata = this.delegate.readMetadata(directory2);
                    if (metadata != null && metadata.directory) {
                        continue;
                    }
                    FileErrors.raise(directory2, "failed to create directory: ");
                }
            }
        }
        return this.delegate.openSink(path);
    }

    @Override
    public PathMetadata readMetadata(FilePath filepath) {
        PathMetadata fileMetadata = this.delegate.readMetadata(filepath);
        if (fileMetadata == null) {
            return null;
        }
        // Metadata without a link target is returned as is. Otherwise each field of the delegate's
        // metadata is passed into a new PathMetadata.
        FilePath filepathOrNull = (FilePath) fileMetadata.linkTarget;
        if (filepathOrNull == null) {
            return fileMetadata;
        }
        boolean regularFile = fileMetadata.regularFile;
        boolean directory = fileMetadata.directory;
        Long size = (Long) fileMetadata.size;
        Long createdAt = (Long) fileMetadata.createdAt;
        Long modifiedAt = (Long) fileMetadata.modifiedAt;
        Long accessedAt = (Long) fileMetadata.accessedAt;
        Map mutableMap = (Map) fileMetadata.extras;
        return new PathMetadata(regularFile, directory, filepathOrNull, size, createdAt, modifiedAt, accessedAt, mutableMap);
    }

    @Override
    public FileSource openSource(FilePath filepath) {
        return this.delegate.openSource(filepath);
    }

    @Override
    public void remove(FilePath filepath) {
        this.delegate.remove(filepath);
    }

    /**
     * Intentionally does nothing; the caller that owns the delegate must close it.
     */
    @Override
    public void close() {
    }

    @Override
    public List listChildren(FilePath dir) {
        List children = this.delegate.listChildren(dir);
        ArrayList result = new ArrayList<>();
        // The delegate's result must be an ArrayList, or this cast throws ClassCastException.
        ArrayList entries = (ArrayList) children;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object entry = entries.get(i);
            i++;
            FilePath child = (FilePath) entry;
            result.add(child);
        }
        // Sorting makes the listing order independent of the order the delegate returned.
        ListUtils.sort(result);
        return result;
    }

    @Override
    public String toString() {
        return ReflectionUtil.classOf(DirectoryCreatingFileSystem.class).simpleName() + "(" + this.delegate + ")";
    }
}
