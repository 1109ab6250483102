package app.kvk2;

import android.content.Context;
import app.battle.BattleUtils;
import app.game.BitmapCache;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that returns the KvK banner bitmap from the "ui" group of BitmapCache.
 */
public final class KvkBannerLoader extends N1.j_2 implements Function2 {
    public final Context context;

    public KvkBannerLoader(Context context, L1.d continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((KvkBannerLoader) j((L1.d) completion, (f2.x_2) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new KvkBannerLoader(this.context, continuation);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        LinkedHashMap entries = BitmapCache.entries;
        Context context = this.context;
        // A null context throws here, before loadBitmap is reached.
        Intrinsics.checkNotNull(context);
        return BitmapCache.loadBitmap(context, "ui", "", "ui_activity_kvk_banner_01");
    }
}
