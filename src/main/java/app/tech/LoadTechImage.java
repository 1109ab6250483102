/*
 * Suspend block that returns a Painter for a tech image asset, decoding it at most once per path.
 * It looks the path up in ImageCache, reads the bitmap from the kvk4_tech asset folder with a
 * power-of-two downscale sized to maxSize, and stores the outcome back in the cache. Any failure
 * yields null, and that null is cached too, so later calls for the same path return null without
 * reading the asset again. invoke runs the whole block at once through create and invokeSuspend.
 */
package app.tech;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.canvas.Painter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import app.functional.BinaryFunction;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.util.HashMap;

public final class LoadTechImage extends SuspendLambda implements BinaryFunction {
    public final Context $context;
    public final String $path;
    public final int $maxSize;

    public LoadTechImage(int i, Continuation continuation, Context context, String str) {
        super(2, continuation);
        this.$context = context;
        this.$path = str;
        this.$maxSize = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HashMap hashMap = ImageCache.cache;
        Context context = this.$context;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String str = this.$path;
        int i = this.$maxSize;
        Intrinsics.checkNotNullParameter(str, "path");
        HashMap hashMap2 = ImageCache.cache;
        // Lookup and store are separate synchronized blocks, so the decode below runs without
        // holding the map's lock. The cache key is the path alone, so the maxSize of the first
        // load decides the size returned for that path afterwards.
        synchronized (hashMap2) {
            if (hashMap2.containsKey(str)) {
                return (Painter) hashMap2.get(str);
            }
        }
        String str2 = "kvk4_tech/".concat(str);
        Object result;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int i2 = 1;
            // The first pass reads only the image dimensions into options; no pixels are
            // allocated.
            options.inJustDecodeBounds = true;
            InputStream open = applicationContext.getAssets().open(str2);
            try {
                BitmapFactory.decodeStream(open, null, options);
            } catch (Throwable th) {
                CloseableKt.closeFinally(open, th);
                throw th;
            }
            CloseableKt.closeFinally(open, null);
            int max = Math.max(options.outWidth, options.outHeight);
            // largest power-of-two sample size that still keeps the image at least maxSize
            while (max / (i2 * 2) >= i) {
                i2 *= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = i2;
            InputStream open2 = applicationContext.getAssets().open(str2);
            try {
                Bitmap decodeStream = BitmapFactory.decodeStream(open2, null, options2);
                result = decodeStream != null ? new Painter(decodeStream) : null;
            } catch (Throwable th) {
                CloseableKt.closeFinally(open2, th);
                throw th;
            }
            CloseableKt.closeFinally(open2, null);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Exceptions from opening or decoding the asset end up here as a failure and become null,
        // the same outcome as a stream the decoder returned null for.
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        Painter painter2 = (Painter) result;
        HashMap hashMap3 = ImageCache.cache;
        synchronized (hashMap3) {
            hashMap3.put(str, painter2);
        }
        return painter2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Context context = this.$context;
        String str = this.$path;
        return new LoadTechImage(this.$maxSize, continuation, context, str);
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadTechImage) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
