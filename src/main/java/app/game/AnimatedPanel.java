/*
 * Adapts a four-argument callback (scope, index, composer, change flags) into a call to
 * StageComposables.LevelEntry with the stored data, items, content function and theme, so the
 * index supplied by the caller picks which level entry is drawn.
 */
package app.game;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class AnimatedPanel implements Function4 {
    public final JSONObject data;
    public final List items;
    public final Function1 content;
    public final m.G_2 theme;

    public AnimatedPanel(JSONObject jSONObject, List list, Function1 function1, m.G_2 theme) {
        this.data = jSONObject;
        this.items = list;
        this.content = function1;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l.k_2 AnimatedContent = (l.k_2) obj;
        int index = ((Number) obj2).intValue();
        G.r_2 composer = (G.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        // The caller's flags are shifted left by three bits and masked with 896, keeping bits 7 to
        // 9 only: changed = 0x7F gives 0x3F8, which masks to 0x380.
        StageComposables.LevelEntry(this.data, this.items, index, this.content, this.theme, composer, (changed << 3) & 896);
        return Unit.INSTANCE;
    }
}
