package app.game;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.battle.BattleUtils;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.farm.BattlePassStatus;
import app.functional.BinaryFunction;
import app.kvk3.BatteryTips;
import kotlin.text.Charsets;

import org.json.JSONObject;

/**
 * Coroutine body that returns the asset catalog and caches it in BattlePassStatus.defaultObject
 * for every later call.
 */
public final class CatalogLoader extends SuspendLambda implements BinaryFunction {
    public final Context context;

    public CatalogLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call creates a fresh instance, and the scope is not passed on.
        return ((CatalogLoader) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CatalogLoader(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        JSONObject catalog = BattlePassStatus.defaultObject;
        if (catalog == null) {
            // Read the bundled catalog once; any failure falls back to an empty object
            Object parsed;
            try {
                InputStream stream = context.getAssets().open("features/rogue_tower/catalog.json");
                Charset charset = Charsets.UTF_8;
                InputStreamReader streamReader = new InputStreamReader(stream, charset);
                BufferedReader reader = new BufferedReader(streamReader, 8192);
                try {
                    parsed = new JSONObject(TextStreamsKt.readText(reader));
                } catch (Throwable error) {
                    BatteryTips.closeFinally(reader, error);
                    throw error;
                }
                BatteryTips.closeFinally(reader, null);
            } catch (Throwable failure) {
                // A missing asset, a read error or malformed JSON all end here. The empty object
                // is cached as well, so the file is not read again.
                parsed = BattleUtils.toFailure(failure);
            }
            JSONObject fallback = new JSONObject();
            catalog = (JSONObject) (parsed instanceof Result.Failure ? fallback : parsed);
            BattlePassStatus.defaultObject = catalog;
        }
        return catalog;
    }
}
