/*
 * Replays one of three drawing calls: spaced content, a line, or a farm progress bar built from a
 * JSONObject. Each of the three constructors fixes kind at 0, 1 or 2, and source holds the
 * matching O.a_2, Line or JSONObject. invoke casts source back according to kind, takes the
 * composer from its first argument and ignores the second.
 */
package app.calc;

import app.farm.FarmProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class ColorOp implements Function2 {
    public final int kind;
    public final float weight;
    public final int width;
    public final Object source;
    public final int height;

    public ColorOp(float f2, int i2, int i3, JSONObject jSONObject) {
        this.kind = 2;
        this.width = i2;
        this.source = jSONObject;
        this.weight = f2;
        this.height = i3;
    }

    public ColorOp(float f2, O.a_2 content, int i2, int i3) {
        this.kind = 0;
        this.weight = f2;
        this.source = content;
        this.width = i2;
        this.height = i3;
    }

    public ColorOp(Line line, float f2, int i2, int i3) {
        this.kind = 1;
        this.source = line;
        this.weight = f2;
        this.width = i2;
        this.height = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                G.r_2 composer0 = (G.r_2) obj;
                int x = G.d.g0(this.width | 1);
                O.a_2 content = (O.a_2) this.source;
                int i = this.height;
                GameWidgets.drawSpacedContent(this.weight, content, composer0, x, i);
                return Unit.INSTANCE;
            case 1:
                G.r_2 composer02 = (G.r_2) obj;
                int x2 = G.d.g0(this.width | 1);
                float f3 = this.weight;
                int i2 = this.height;
                GameWidgets.drawLine((Line) this.source, f3, composer02, x2, i2);
                return Unit.INSTANCE;
            default:
                G.r_2 composer03 = (G.r_2) obj;
                // Kind 2 swaps the roles of the two ints. Here height gets the low bit set before
                // G.d.g0 and width goes first into ProgressBar. Kinds 0 and 1 instead set the bit
                // on width and pass height last.
                int x3 = G.d.g0(this.height | 1);
                FarmProgress.ProgressBar(this.width, (JSONObject) this.source, this.weight, composer03, x3);
                return Unit.INSTANCE;
        }
    }
}
