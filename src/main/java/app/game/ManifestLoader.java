/*
 * Returns the native_workspace.alliance.emblem object from the asset features/manifest.json and
 * caches it in RequestBuilder.fallbackConfig. g builds a fresh instance with the given completion
 * through j and then runs l with Unit. l does the work while holding the lock on
 * RequestBuilder.PRIMARY, so two callers here cannot both read the file. A read or parse failure,
 * or a missing key along the path, yields an empty JSONObject. That empty object is cached the
 * same way, so later calls do not read the file again.
 */
package app.game;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.kvk3.BatteryTips;
import app.ui2.BotUiHelpers;

public final class ManifestLoader extends N1.j_2 implements U1.e_2 {
    /**
     * Only its assets are used. checkNotNull runs before the lock is taken, so a null context
     * fails without touching the cache.
     */
    public final Context context;

    public ManifestLoader(Context context, L1.d completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object g(Object first, Object second) {
        f2.x_2 scope = (f2.x_2) first;
        return ((ManifestLoader) j((L1.d) second, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        return new ManifestLoader(this.context, completion);
    }

    @Override
    public final Object l(Object result) {
        BattleUtils.throwUnwrapped(result);
        RequestBuilder requestBuilder = RequestBuilder.PRIMARY;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        JSONObject emblem;
        synchronized (requestBuilder) {
            emblem = RequestBuilder.fallbackConfig;
            // Read the emblem section of the bundled manifest only once
            if (emblem == null) {
                Object outcome;
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("features/manifest.json"), kotlin.text.Charsets.UTF_8), 8192);
                    JSONObject manifest;
                    try {
                        manifest = new JSONObject(BotUiHelpers.readFully(reader));
                    } catch (Throwable parseError) {
                        BatteryTips.closeFinally(reader, parseError);
                        throw parseError;
                    }
                    BatteryTips.closeFinally(reader, null);
                    JSONObject workspace = manifest.optJSONObject("native_workspace");
                    JSONObject alliance = workspace != null ? workspace.optJSONObject("alliance") : null;
                    outcome = alliance != null ? alliance.optJSONObject("emblem") : null;
                } catch (Throwable error) {
                    outcome = BattleUtils.toFailure(error);
                }
                // A Result.Failure from toFailure becomes null here. So does a null from any
                // optJSONObject step, and the next check replaces either one with an empty object.
                emblem = (JSONObject) (!(outcome instanceof kotlin.Result.Failure) ? outcome : null);
                if (emblem == null) {
                    emblem = new JSONObject();
                }
                RequestBuilder.fallbackConfig = emblem;
            }
        }
        return emblem;
    }
}
