/*
 * Loads a named PNG from the app assets and keeps the result in SharedCache.cache. g builds a
 * fresh instance through j and runs l on it; under a lock on SharedCache.INSTANCE, l returns the
 * cached entry when the name is present, otherwise opens and decodes the asset, stores the
 * outcome, null included, and returns it.
 */
package app.union;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import U1.e_2;

import java.io.InputStream;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleIconLoader extends N1.j_2 implements e_2 {

    public final String iconName;

    public final Context context;

    public ScheduleIconLoader(L1.d continuation, Context context, String str) {
        super(2, continuation);
        this.context = context;
        this.iconName = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 scope = (f2.x_2) obj;
        return ((ScheduleIconLoader) j((L1.d) obj2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ScheduleIconLoader(continuation, this.context, this.iconName);
    }

    @Override
    public final Object l(Object obj) {
        Z.g_2 painter;
        j0.c_2.q0(obj);
        SharedCache sharedCache = SharedCache.INSTANCE;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        String str = this.iconName;
        // Check and insert sit inside one synchronized block, so two calls here for the same name
        // cannot both decode it.
        synchronized (sharedCache) {
            HashMap map = SharedCache.cache;
            // containsKey rather than a null test on get, so a stored null counts as a hit and is
            // returned as null.
            if (map.containsKey(str)) {
                painter = (Z.g_2) map.get(str);
            } else {
                // A failed load is cached as null, so it is not retried.
                Object loaded;
                try {
                    // For the name alpha the path is features/r5_schedule/alpha.png;
                    // AssetManager.open throws IOException for a missing asset, which the outer
                    // catch receives.
                    InputStream inputStreamOpen = context.getAssets().open("features/r5_schedule/" + str + ".png");
                    try {
                        Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(inputStreamOpen);
                        // BitmapFactory.decodeStream returns null for data it cannot decode, and
                        // that null is cached too.
                        loaded = bitmapDecodeStream != null ? new Z.g_2(bitmapDecodeStream) : null;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            w2.d.R(inputStreamOpen, th);
                            throw th2;
                        }
                    }
                    w2.d.R(inputStreamOpen, null);
                } catch (Throwable e) {
                    loaded = j0.c_2.N(e);
                }
                // A caught exception goes through j0.c_2.N; a kotlin.Result.Failure is replaced by
                // null before caching.
                Object icon = loaded instanceof kotlin.Result.Failure ? null : loaded;
                Z.g_2 painter2 = (Z.g_2) icon;
                SharedCache.cache.put(str, painter2);
                painter = painter2;
            }
        }
        return painter;
    }
}
