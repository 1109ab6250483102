/*
 * Loads a union-tech icon by name from the app's assets and memoizes it per name in
 * LookupCache.cache. g builds a fresh instance through j and runs l. l holds the
 * LookupCache.INSTANCE lock for the whole lookup, load and store, so two callers asking for the
 * same name trigger one asset read.
 */
package app.union;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.kvk3.BatteryTips;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadUnionTechIcon extends N1.j_2 implements U1.e_2 {
    public final Context context;
    public final String techName;

    public LoadUnionTechIcon(L1.d d1, Context context, String techName) {
        super(2, d1);
        this.context = context;
        this.techName = techName;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadUnionTechIcon) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d d1, Object obj) {
        return new LoadUnionTechIcon(d1, context, techName);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        LookupCache cache = LookupCache.INSTANCE;
        Context it = context;
        Intrinsics.checkNotNull(it);
        String name = techName;
        synchronized (cache) {
            HashMap map = LookupCache.cache;
            // containsKey rather than a null check on get, so a name stored with null after a
            // failed load still counts as a hit and is not reloaded.
            if (map.containsKey(name)) {
                return map.get(name);
            }
            Object loaded;
            try {
                AssetManager assets = it.getAssets();
                // Locale.ROOT keeps lowercasing independent of device language. E.g.
                // 'Attack_Boost' opens features/union_tech/attack_boost.png, while the cache key
                // stays 'Attack_Boost', so differently cased names are cached separately.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                StringBuilder kt = new StringBuilder("features/union_tech/");
                kt.append(lowerCase);
                kt.append(".png");
                String asset = kt.toString();
                InputStream stream = assets.open(asset);
                Z.g_2 painter;
                try {
                    Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(stream);
                    // An undecodable file yields a null bitmap and thus a null painter rather than
                    // an error.
                    painter = bitmapDecodeStream != null ? new Z.g_2(bitmapDecodeStream) : null;
                } catch (Throwable failure) {
                    BatteryTips.closeStream(stream, failure);
                    throw failure;
                }
                BatteryTips.closeStream(stream, null);
                loaded = painter;
            } catch (Throwable failure) {
                // Any failure to open or decode, a missing asset included, is caught here and
                // becomes null below.
                loaded = j0.c_2.N(failure);
            }
            // Failed loads are cached as null too
            Z.g_2 icon = (Z.g_2) (loaded instanceof kotlin.Result.Failure ? null : loaded);
            LookupCache.cache.put(name, icon);
            return icon;
        }
    }
}
