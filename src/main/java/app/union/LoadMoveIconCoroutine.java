/*
 * Loads one icon from the app's assets at most once and keeps it in GameDataParser's static
 * fields. g builds a fresh instance through j and runs l. l locks GameDataParser.instance, returns
 * the stored settings if loaded is already set, and otherwise opens, decodes and wraps the bitmap.
 * Every caller shares that lock, so concurrent calls see a single load.
 */
package app.union;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.kvk3.BatteryTips;

import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Загружает и кэширует иконку из shop/icons/ui_item_props_move0.png. */
public final class LoadMoveIconCoroutine extends N1.j_2 implements U1.e_2 {
    public final Context context;

    public LoadMoveIconCoroutine(Context context, L1.d d1) {
        super(2, d1);
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadMoveIconCoroutine) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d d1, Object obj) {
        return new LoadMoveIconCoroutine(context, d1);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        GameDataParser bitmapLoader = GameDataParser.instance;
        Context it = context;
        Intrinsics.checkNotNull(it);
        synchronized (bitmapLoader) {
            if (GameDataParser.loaded) {
                return GameDataParser.settings;
            }
            // Set before the attempt, so a missing or undecodable asset is never retried and later
            // calls return the stored null.
            GameDataParser.loaded = true;
            String asset = "shop/icons/ui_item_props_move0.png";
            Object loaded;
            try {
                InputStream stream = it.getAssets().open(asset);
                Z.g_2 painter;
                try {
                    Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(stream);
                    // decodeStream returns null for data it cannot decode, which leaves the
                    // painter null instead of raising an error.
                    painter = bitmapDecodeStream != null ? new Z.g_2(bitmapDecodeStream) : null;
                } catch (Throwable failure) {
                    // Closes the stream with the failure attached and rethrows, so the outer catch
                    // turns it into a Result failure.
                    BatteryTips.closeStream(stream, failure);
                    throw failure;
                }
                BatteryTips.closeStream(stream, null);
                loaded = painter;
            } catch (Throwable failure) {
                loaded = j0.c_2.N(failure);
            }
            // A failed load leaves no icon
            GameDataParser.settings = (Z.g_2) (!(loaded instanceof kotlin.Result.Failure) ? loaded : null);
            return GameDataParser.settings;
        }
    }
}
