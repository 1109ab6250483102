/*
 * Holds the arguments of a StageComposables.stagesPanel call and replays it from g, casting the
 * first argument to G.r_2 and passing changedFlags with bit 1 set.
 */
package app.game;

import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;

public final class ContentLambda implements U1.e_2 {
    public final int kind;
    public final U1.c_2 callback;
    public final int changedFlags;
    public final JSONObject data;
    public final List items;
    public final int index;
    public final G.d1_2 modifier;

    public ContentLambda(JSONObject data, List items, int index, G.d1_2 modifier, U1.c_2 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.items = items;
        this.index = index;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // All three branches, for kind 0, 1 and any other value, make the identical stagesPanel
        // call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).intValue();
                StageComposables.stagesPanel(this.data, this.items, this.index, this.modifier, this.callback, composer, G.d.g0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                G.r_2 composer2 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                StageComposables.stagesPanel(this.data, this.items, this.index, this.modifier, this.callback, composer2, G.d.g0(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                G.r_2 composer3 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                StageComposables.stagesPanel(this.data, this.items, this.index, this.modifier, this.callback, composer3, G.d.g0(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
