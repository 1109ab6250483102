/*
 * Works the same way as FetchDefault but also carries a locale. g uses j to copy itself onto the
 * given continuation and runs l with Unit. l passes the result to j0.c_2.q0 and then returns
 * BitmapCache.loadBitmap(ctx, name, os, locale).
 */
package app.game;

import android.content.Context;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FetchTask2 extends N1.j_2 implements U1.e_2 {
    public final Context ctx;
    public final String name;
    public final String os;
    public final String locale;

    public FetchTask2(Context context, String name, String os, String locale, L1.d continuation) {
        super(2, continuation);
        this.ctx = context;
        this.name = name;
        this.os = os;
        this.locale = locale;
    }

    @Override
    public final Object g(Object scopeObj, Object continuationObj) {
        f2.x_2 scope = (f2.x_2) scopeObj;
        return ((FetchTask2) j((L1.d) continuationObj, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        String os = this.os;
        String locale = this.locale;
        return new FetchTask2(ctx, name, os, locale, continuation);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        LinkedHashMap entries = BitmapCache.entries;
        Context ctx = this.ctx;
        // A null ctx throws here, before loadBitmap runs. locale is passed on without any check.
        Intrinsics.checkNotNull(ctx);
        String locale = this.locale;
        return BitmapCache.loadBitmap(ctx, name, os, locale);
    }
}
