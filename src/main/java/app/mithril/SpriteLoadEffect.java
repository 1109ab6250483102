package app.mithril;

import android.content.Context;
import kotlin.Unit;
import runtime.MutableState;

/**
 * Coroutine of SquadComponents.composableListOf: loads the sprite mithril/<name>.png from the
 * assets, keeps it in SpriteCache and puts it into the state. A missing picture leaves the state
 * as it was.
 */
public final class SpriteLoadEffect extends N1.j_2 implements U1.e_2 {
    public final MutableState sprite;
    public final Context context;
    public final String name;

    public SpriteLoadEffect(MutableState sprite, L1.d $completion, Context context, String name) {
        super(2, $completion);
        this.sprite = sprite;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object g(Object obj, Object completion) {
        return ((SpriteLoadEffect) j((L1.d) completion, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object obj) {
        return new SpriteLoadEffect(this.sprite, completion, this.context, this.name);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        Z.g_2 image = MithrilCard.loadMithrilImage(this.context, this.name);
        if (image != null) {
            synchronized (SpriteCache.sprites) {
                SpriteCache.sprites.put(this.name, image);
            }
            this.sprite.setValue(image);
        }
        return Unit.INSTANCE;
    }
}
