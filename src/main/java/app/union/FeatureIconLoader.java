/*
 * Coroutine body that loads an image named by featureName from the app assets as a Painter,
 * sharing one per-name cache in AllianceUiKt.resultCache. invoke builds a fresh instance through
 * create, which copies the context and name and stores the scope, then runs invokeSuspend at once.
 * A cache hit returns the stored Painter. A miss opens "features/<name>.png", decodes it, and
 * stores the result or null. All of this runs under the cache lock, so concurrent loads queue
 * behind one another.
 */
package app.union;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.HashMap;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import continuations.SuspendLambda;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import app.canvas.Painter;

public final class FeatureIconLoader extends SuspendLambda implements BinaryFunction {
    public Object coroutineScope;
    public final String featureName;
    public final Context context;

    public FeatureIconLoader(Continuation completion, Context context, String featureName) {
        super(2, completion);
        this.featureName = featureName;
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScopeParam, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeParam;
        return ((FeatureIconLoader) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        String s = this.featureName;
        FeatureIconLoader featureIconLoader = new FeatureIconLoader(completion, this.context, s);
        featureIconLoader.coroutineScope = value;
        return featureIconLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final Painter painter;
        Object loaded;
        BattleUtils.throwUnwrapped($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        HashMap cache = AllianceUiKt.resultCache;
        String name = this.featureName;
        Context ctx = this.context;
        // The lookup, the asset read and the insert all happen while holding the same lock, so two
        // callers cannot decode the same name twice at the same moment.
        synchronized (cache) {
            Object result = cache.get(name);
            // A stored null cannot be told apart from a miss, so a name whose load failed or whose
            // image did not decode is attempted again on every call.
            if (result == null) {
                Object result2 = null;
                try {
                    // The stream is closed on both paths: with the error when decoding throws,
                    // which is then rethrown, and with null after a normal decode.
                    InputStream assets = ctx.getAssets().open("features/" + name + ".png");
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(assets);
                        // decodeStream gives null for data it cannot decode; that becomes a null
                        // Painter rather than a failure.
                        loaded = bitmap != null ? new Painter(bitmap) : null;
                    } catch (Throwable error) {
                        BatteryTips.closeFinally(assets, error);
                        throw error;
                    }
                    BatteryTips.closeFinally(assets, null);
                } catch (Throwable failure) {
                    // Any throwable from opening or decoding, such as a missing asset, is wrapped
                    // as a Failure. The instanceof check below turns it into null, so callers
                    // never see an exception from here.
                    loaded = BattleUtils.toFailure(failure);
                }
                if (!(loaded instanceof Failure)) {
                    result2 = loaded;
                }
                Painter painter2 = (Painter) result2;
                cache.put(name, painter2);
                result = painter2;
            }
            painter = (Painter) result;
        }
        return painter;
    }
}
