/*
 * Loads map icon bitmaps into a HashMap keyed by asset path. invoke builds a fresh instance bound
 * to the given continuation through j and runs its body l with Unit. The body collects four level
 * icon paths per unit class and appends five fixed map icons. It loads each path through
 * BitmapCache and keeps only those whose bitmap is not null.
 */
package app.game;

import android.content.Context;
import app.messages.NestMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MapIconLoader extends N1.j_2 implements Function2 {
    public final Context context;

    public MapIconLoader(Context context, L1.d continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        return ((MapIconLoader) j((L1.d) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new MapIconLoader(this.context, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        int defaultFlag = app.union.LavaHakaKt.DEFAULT_FLAGS;
        Iterable unitClasses = MapUtils.unitClasses;
        ArrayList paths = new ArrayList<>();
        // Icon paths for levels 1..4 of every unit class.
        for (String unitClass : (Iterable<String>) unitClasses) {
            // An inclusive range 1..4 with step 1, so each class contributes exactly four paths;
            // with 3 classes there are 12 class paths plus the 5 fixed icons, 17 in all.
            a2.c_2 range = new a2.e_2(1, 4, 1);
            ArrayList levelPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            a2.d iterator = range.iterator();
            while (iterator.hasRemaining) {
                int level = iterator.nextInt();
                NestMessages nestMessages = NestMessages.INSTANCE;
                levelPaths.add(NestMessages.iconPath(unitClass, level));
            }
            CollectionsKt.addAll(paths, levelPaths);
        }
        ArrayList allPaths = I1.n_2.r1(paths,
                CollectionsKt.listOf(new String[]{"map/ui_icon_map_fortress.png", "map/ui_icon_map_flag.png",
                "ui/icon_map_throne4.png", "map/ui_icon_map_ally.png", "map/ui_icon_map_enemy.png"}));
        HashMap map = new HashMap<>();
        for (String path : (ArrayList<String>) allPaths) {
            List unitFilters = MapUtils.unitFilters;
            Intrinsics.checkNotNullParameter(path, "path");
            // The file name after the last '/' loses its .png suffix before lookup, so
            // "map/ui_icon_map_flag.png" is requested as "ui_icon_map_flag".
            graphics.BitmapImage bitmap = BitmapCache.loadBitmap(context, d2.l_2.Y0(path, '/'), "", StringsKt.removeSuffix(StringsKt.substringAfterLast(path, '/', ""), ".png"));
            // A path whose bitmap fails to load is left out of the map, so callers cannot assume
            // every path is present as a key.
            if (bitmap != null) {
                map.put(path, bitmap);
            }
        }
        return map;
    }
}
