/*
 * Coroutine body that loads one bitmap from BitmapCache in the "dragon_tower" group for the stored
 * id, with an empty last argument. g builds a fresh copy through j with the new continuation and
 * runs its l with Unit, which returns whatever loadBitmap returns.
 */
package app.game;

import android.content.Context;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DragonTowerCoroutine extends N1.j_2 implements U1.e_2 {
    public final Context context;
    public final String id;

    public DragonTowerCoroutine(L1.d continuation, Context context, String id) {
        super(2, continuation);
        this.context = context;
        this.id = id;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((DragonTowerCoroutine) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new DragonTowerCoroutine(continuation, this.context, this.id);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        LinkedHashMap linkedHashMap = BitmapCache.entries;
        Context context = this.context;
        // checkNotNull throws before loadBitmap is reached if this coroutine was built with a null
        // Context.
        Intrinsics.checkNotNull(context);
        return BitmapCache.loadBitmap(context, "dragon_tower", this.id, "");
    }
}
