package app.bridge;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.Closeable;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * Releases the sidecar lock of a CSV write (when it was taken) and closes its file.
 */
public final class LockGuard implements Closeable {
    public final ObjectRef holder;
    public final RandomAccessFile file;

    public LockGuard(ObjectRef holder, RandomAccessFile file) {
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final void close() {
        try {
            FileLock lock = (FileLock) this.holder.element;
            if (lock != null) {
                lock.release();
            }
        } catch (Exception ignored) {
        }
        try {
            this.file.close();
        } catch (Exception ignored) {
        }
    }
}
