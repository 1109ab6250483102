/*
 * Turns a tapped position into one of count equal angular sectors around the middle of center's
 * area. It then reads the chosen list item's "index" value and passes it to callback as an
 * integer. If the lookup yields no item, the callback is not called.
 */
package app.game;

import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class AngleItemPicker implements U1.c_2 {
    public final app.pointer.C_2 center;
    public final float sectorAngle;
    public final int count;
    public final Object items;
    public final U1.c_2 callback;

    public AngleItemPicker(app.pointer.C_2 center, float sectorAngle, int count, List items, U1.c_2 callback) {
        this.center = center;
        this.sectorAngle = sectorAngle;
        this.count = count;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object h(Object arg) {
        long position = ((Y.c_2) arg).a;
        long size = this.center.z;
        // Angle of the point around the centre, shifted so that 0 points up
        double angle = Math.toDegrees(Math.atan2(Y.c_2.f(position) - (((int) (size & 4294967295L)) / 2.0f), Y.c_2.e(position) - (((int) (size >> 32)) / 2.0f))) + 90.0d;
        double fullTurn = 360;
        float sectorAngle = this.sectorAngle;
        int count = this.count;
        // Adding 360 before the modulo maps negative angles into [0, 360). Example: an angle of
        // -30 becomes 330, and 330 / 45 truncates to sector 7. That sector, with bounds 0 and
        // count-1, goes to a.a_2.l0.
        JSONObject listItem = (JSONObject) I1.n_2.i1(a.a_2.l0((int) ((((angle + fullTurn) % fullTurn) / sectorAngle)), 0, count - 1), (List) this.items);
        if (listItem != null) {
            Object rawIndex = listItem.opt("index");
            String indexText;
            if (rawIndex != null) {
                if (rawIndex.equals(JSONObject.NULL)) {
                    rawIndex = null;
                }
                if (rawIndex != null) {
                    indexText = rawIndex.toString();
                    if (indexText == null) {
                        indexText = "";
                    }
                } else {
                    indexText = "";
                }
            } else {
                indexText = "";
            }
            // A missing, JSON-null or non-numeric index ends up as 0. A numeric string such as
            // "3.7" is truncated to 3 by the long cast.
            Double parsed = StringsKt.toDoubleOrNull(indexText);
            Integer callback = (int) (parsed != null ? (long) parsed.doubleValue() : 0L);
            U1.c_2 fn1 = this.callback;
            fn1.h(callback);
        }
        return Unit.INSTANCE;
    }
}
