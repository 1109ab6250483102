/*
 * Coroutine body that returns a shop icon decoded from an app asset, caching it in static fields
 * of RequestBuilder so the asset is read at most once. g builds a fresh instance bound to the
 * given continuation through j and runs l, which does the work under a lock.
 */
package app.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShopIconLoader extends N1.j_2 implements U1.e_2 {
    public final Context context;

    public ShopIconLoader(Context context, L1.d continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        f2.x_2 scope = (f2.x_2) scopeArg;
        return ((ShopIconLoader) j((L1.d) continuationArg, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new ShopIconLoader(this.context, continuation);
    }

    @Override
    public final Object l(Object result) {
        // j0.c_2.q0 is applied to the resumed result before any work starts.
        j0.c_2.q0(result);
        RequestBuilder requestBuilder = RequestBuilder.SECONDARY;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        Z.g_2 icon;
        // The lock on RequestBuilder.SECONDARY stops concurrent callers here from decoding
        // twice. They wait, then read the cached result.
        synchronized (requestBuilder) {
            if (RequestBuilder.shopIconLoaded) {
                icon = (Z.g_2) RequestBuilder.shopIcon;
            } else {
                // The loaded flag is set before decoding, so a failed or undecodable read is
                // cached as a null icon and never retried.
                RequestBuilder.shopIconLoaded = true;
                // Any failure while reading the asset leaves the icon empty.
                Z.g_2 loaded;
                try {
                    InputStream stream = context.getAssets().open("shop/icons/ui_item_props_move0.png");
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // BitmapFactory.decodeStream returns null for data it cannot decode, which
                        // leaves a null icon.
                        loaded = bitmap != null ? new Z.g_2(bitmap) : null;
                    } catch (Throwable e) {
                        // w2.d.R gets the stream with the error on failure and with null on
                        // success, so it runs on both exits.
                        w2.d.R(stream, e);
                        throw e;
                    }
                    w2.d.R(stream, null);
                } catch (Throwable e) {
                    loaded = null;
                }
                RequestBuilder.shopIcon = loaded;
                icon = (Z.g_2) RequestBuilder.shopIcon;
            }
        }
        return icon;
    }
}
