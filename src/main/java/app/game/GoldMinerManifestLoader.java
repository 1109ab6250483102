/*
 * Runs as a two-argument block that returns the parsed manifest JSON, or an empty JSONObject when
 * reading fails. invoke builds a fresh loader for the given continuation through j and starts it
 * with l(Unit). l first requires a non-null stored Context, then reads the asset only while
 * RequestBuilder.storedConfig is null.
 */
package app.game;

import android.content.Context;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.ui2.BotUiHelpers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Loads the gold-miner manifest from assets once per process and keeps it in
 * RequestBuilder.storedConfig.
 */
public final class GoldMinerManifestLoader extends N1.j_2 implements BinaryFunction {
    public final Context context;

    public GoldMinerManifestLoader(Context context, L1.d continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object first, Object second) {
        f2.x_2 scope = (f2.x_2) first;
        // The scope argument goes to j, but j ignores it; only the continuation and the stored
        // context carry over.
        return ((GoldMinerManifestLoader) j((L1.d) second, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new GoldMinerManifestLoader(context, continuation);
    }

    @Override
    public final Object l(Object result) {
        BattleUtils.throwUnwrapped(result);
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        JSONObject manifest = RequestBuilder.storedConfig;
        if (manifest == null) {
            // Read the bundled manifest once; any failure falls back to an empty object.
            Object loaded;
            try {
                InputStream stream = context.getAssets().open("features/gold_miner/manifest.json");
                Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                Charset charset = kotlin.text.Charsets.UTF_8;
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                try {
                    loaded = new JSONObject(TextStreamsKt.readText(reader));
                } catch (Throwable e) {
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                CloseableKt.closeFinally(reader, null);
            } catch (Throwable e) {
                // Missing assets, read errors and malformed JSON all end here as a failure value.
                loaded = BattleUtils.createFailure(e);
            }
            JSONObject fallback = new JSONObject();
            manifest = (JSONObject) (loaded instanceof kotlin.Result.Failure ? fallback : loaded);
            // The empty fallback is cached as well, so a failed read is not retried in this
            // process.
            RequestBuilder.storedConfig = manifest;
        }
        return manifest;
    }
}
