/*
 * A two-argument task that loads a bitmap through BitmapCache.loadBitmap using the context, name
 * and os captured at construction. g uses j to build a fresh copy bound to the given continuation,
 * then runs that copy's l step with Unit. l first passes the incoming result to j0.c_2.q0 and then
 * returns the loader's result directly.
 */
package app.game;

import android.content.Context;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FetchDefault extends N1.j_2 implements U1.e_2 {
    public final Context ctx;
    public final String name;
    public final String os;

    public FetchDefault(Context context, String name, String os, L1.d continuation) {
        super(2, continuation);
        this.ctx = context;
        this.name = name;
        this.os = os;
    }

    @Override
    public final Object g(Object scopeObj, Object continuationObj) {
        f2.x_2 scope = (f2.x_2) scopeObj;
        return ((FetchDefault) j((L1.d) continuationObj, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        String name = this.name;
        String os = this.os;
        return new FetchDefault(ctx, name, os, continuation);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        LinkedHashMap entries = BitmapCache.entries;
        Context ctx = this.ctx;
        // A null ctx throws NullPointerException here, before any loading starts.
        Intrinsics.checkNotNull(ctx);
        String os = this.os;
        // os fills the third slot, and an empty string fills the fourth, the slot FetchTask2
        // fills with locale.
        return BitmapCache.loadBitmap(ctx, name, os, "");
    }
}
