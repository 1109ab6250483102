/*
 * Replays one of three drawing calls, chosen by the constructor that built the object. items holds
 * a String, a List or a JSONObject, and brush holds a TextColor or an S.q_2, matching kind 0, 1 or
 * 2. invoke casts both back according to kind, takes the composer as its first argument and
 * ignores the second. In every kind, count gets its low bit set through G.d.g0 and flags is passed
 * as the final argument.
 */
package app.calc;

import app.game.GoldMinerScreens;
import app.game.StageComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class PaintOp implements Function2 {
    public final int kind;
    public final Object items;
    public final float x;
    public final float y;
    public final Object brush;
    public final int count;
    public final int flags;

    /**
     * Kind 0 draws muted text, with its colour held in brush and x and y kept in order.
     */
    public PaintOp(String str, TextColor textColor, float f2, float f3, int i2, int i3) {
        this.kind = 0;
        this.items = str;
        this.brush = textColor;
        this.x = f2;
        this.y = f3;
        this.count = i2;
        this.flags = i3;
    }

    /**
     * Kind 1 sends the list to StageComposables.drawSnakeChain with x before brush and y after it,
     * in the same order as this constructor.
     */
    public PaintOp(List list, float f2, S.q_2 modifier, float f3, int i2, int i3) {
        this.kind = 1;
        this.items = list;
        this.x = f2;
        this.brush = modifier;
        this.y = f3;
        this.count = i2;
        this.flags = i3;
    }

    /**
     * Kind 2 draws a divider through GoldMinerScreens.DividerLine, with x first and the JSONObject
     * second.
     */
    public PaintOp(float f2, JSONObject jSONObject, float f3, S.q_2 modifier, int i2, int i3) {
        this.kind = 2;
        this.x = f2;
        this.items = jSONObject;
        this.y = f3;
        this.brush = modifier;
        this.count = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                G.r_2 composer0 = (G.r_2) obj;
                int x = G.d.g0(this.count | 1);
                float f3 = this.y;
                int i = this.flags;
                GameWidgets.drawMutedText((String) this.items, (TextColor) this.brush, this.x, f3, composer0, x, i);
                break;
            case 1:
                G.r_2 composer02 = (G.r_2) obj;
                int x2 = G.d.g0(this.count | 1);
                List list = (List) this.items;
                float f4 = this.y;
                int i2 = this.flags;
                StageComposables.drawSnakeChain(list, this.x, (app.compose.ui.Modifier2) this.brush, f4, composer02, x2, i2);
                break;
            default:
                G.r_2 composer03 = (G.r_2) obj;
                int x3 = G.d.g0(this.count | 1);
                S.q_2 modifier = (S.q_2) this.brush;
                int i3 = this.flags;
                GoldMinerScreens.DividerLine(this.x, (JSONObject) this.items, this.y, modifier, composer03, x3, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
