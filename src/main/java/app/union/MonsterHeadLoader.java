/*
 * A task that loads the image named ui_img_battle_monsterhead_lava through
 * FarmJsonParser.loadMonsterImage with the stored Context and returns it as its result.
 */
package app.union;

import android.content.Context;
import app.farm.FarmJsonParser;
import app.farm.ReferenceData;
import kotlin.Unit;

public final class MonsterHeadLoader extends N1.j_2 implements U1.e_2 {
    public final Context context;

    public MonsterHeadLoader(Context context, L1.d continuation) {
        super(2, continuation);
        this.context = context;

    }


    @Override
    public final Object g(Object obj, Object obj2) {
        // Each call builds a fresh instance through j and runs l on it, so the receiver serves
        // only as a template holding the context.
        return ((MonsterHeadLoader) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        // The second argument is ignored; only the context carries over.
        return new MonsterHeadLoader(this.context, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        FarmJsonParser farmJsonParser = ReferenceData.resolver;
        return FarmJsonParser.loadMonsterImage(this.context, "ui_img_battle_monsterhead_lava");
    }
}
