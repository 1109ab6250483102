/*
 * An LruCache from string keys to Painter values that weighs each entry by its bitmap's pixel
 * area, so the constructor's capacity is in bytes; a 100 by 50 bitmap weighs 20000.
 */
package app.game;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.canvas.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapLruCache extends LruCache {
    @Override // android.util.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        Painter painter = (Painter) obj2;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(painter, "value");
        Bitmap bitmap = painter.bitmap;
        // Size in bytes at four bytes per pixel
        return bitmap.getHeight() * bitmap.getWidth() * 4;
    }

    public BitmapLruCache(int i) {
        super(i);
    }
}
