/*
 * Coroutine body that reads the mithril/bg_high.png asset through MithrilCard.loadMithrilImage and
 * returns the image, or null when loading fails.
 */
package app.mithril;

import android.content.Context;
import kotlin.Unit;

/**
 * Корутина: загружает картинку mithril/bg_high.png из assets.
 */
public final class BgHighImageLoader extends N1.j_2 implements U1.e_2 {
    public final Context context;

    public BgHighImageLoader(Context context, L1.d $completion) {
        super(2, $completion);
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object completion) {
        f2.x_2 scope = (f2.x_2) obj;
        // Builds a fresh instance bound to the given completion, then runs its body with Unit; the
        // scope argument is not used.
        return ((BgHighImageLoader) j((L1.d) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object obj) {
        return new BgHighImageLoader(this.context, completion);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        return MithrilCard.loadMithrilImage(context, "bg_high");
    }
}
