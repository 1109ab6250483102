/*
 * Loads the dragon tower stage list from a bundled JSON asset and keeps it in static fields of
 * app.farm.DragonTowerCatalog. g binds a fresh instance to the given continuation through j and
 * then runs l, which does the work. l reads the asset only while DragonTowerCatalog.stages is
 * null. Whatever list it produces, an empty one included, is stored there, so later calls return
 * the cached list without opening the asset again. The "items" object is cached alongside it
 * during the same read.
 */
package app.game;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CatalogLoader2 extends N1.j_2 implements U1.e_2 {
    public final Context $context;

    public CatalogLoader2(Context context, L1.d continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new CatalogLoader2(this.$context, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 scope = (f2.x_2) obj;
        // The scope is passed through j, but the new instance keeps only the context and the
        // continuation.
        return ((CatalogLoader2) j((L1.d) obj2, scope)).l(Unit.INSTANCE);
    }

    // Reads the dragon tower stage list from the assets once and caches it; any failure yields an empty list.
    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        Context context = this.$context;
        Intrinsics.checkNotNull(context);
        Object emptyList = EmptyList.INSTANCE;
        List stages = app.farm.DragonTowerCatalog.stages;
        if (stages == null) {
            Object parsed;
            try {
                InputStream stream = context.getAssets().open("features/dragon_tower/catalog.json");
                Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                Charset charset = kotlin.text.Charsets.UTF_8;
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                try {
                    JSONObject root = new JSONObject(TextStreamsKt.readText(reader));
                    JSONObject items = root.optJSONObject("items");
                    // This is stored before the stage array is examined, so items is set even when
                    // "stages" is missing. An absent "items" key stores an empty object rather
                    // than null.
                    app.farm.DragonTowerCatalog.items = items == null ? new JSONObject() : items;
                    JSONArray stageArray = root.optJSONArray("stages");
                    if (stageArray != null) {
                        a2.c_2 indices = a.a_2.W0(0, stageArray.length());
                        ArrayList list = new ArrayList<>();
                        parsed = list;
                        a2.d iterator = indices.iterator();
                        while (iterator.hasRemaining) {
                            // optJSONObject yields null for entries that are not objects, and
                            // those entries are dropped: an array holding an object, a number and
                            // an object gives a two-element list.
                            JSONObject stage = stageArray.optJSONObject(iterator.nextInt());
                            if (stage != null) {
                                list.add(stage);
                            }
                        }
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    w2.d.R(reader, e);
                    throw e;
                }
                // A root without a "stages" array falls back to the empty list instead of null.
                if (parsed == null) {
                    parsed = emptyList;
                }
                w2.d.R(reader, null);
            } catch (Throwable e) {
                parsed = j0.c_2.N(e);
            }
            // An outcome that is a kotlin.Result.Failure, produced by the outer catch, is replaced
            // by the empty list, so the cache never holds the failure value.
            stages = (List) (!(parsed instanceof kotlin.Result.Failure) ? parsed : emptyList);
            app.farm.DragonTowerCatalog.stages = stages;
        }
        return stages;
    }
}
