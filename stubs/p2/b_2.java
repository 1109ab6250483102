package p2;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** Stands in for okhttp3.internal.Util (minified name): d closeQuietly, b checkDuration, c checkOffsetAndCount. */
public final class b_2 {
    // EMPTY_BYTE_ARRAY and okHttpName
    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    public static final String g = okhttp3.internal.Util.okHttpName;

    public static void d(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    public static void c(long arraySize, long offset, long count) {
        Util.checkOffsetAndCount(arraySize, offset, count);
    }
}
