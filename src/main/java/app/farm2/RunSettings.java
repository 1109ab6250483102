/*
 * Holds twelve run settings in one object, including callbacks, a JSON limit, int counters and a
 * FarmerFields. Only fields and eventOff are null-checked. The other ten, worker, map, point and
 * limit among them, are stored as given and may be null. No equals or hashCode is defined, so
 * instances compare by identity.
 */
package app.farm2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class RunSettings {
    public final U1.c_2 button;
    public final U1.f letter;
    public final JSONObject limit;
    public final boolean longer;
    public final ArrayList map;
    public final int module;
    public final int number;
    public final U1.e_2 eventOff;
    public final FarmerFields fields;
    public final Integer point;
    public final int text;
    public final List worker;

    public RunSettings(List worker, ArrayList map, int module, int number, U1.c_2 button, U1.f letter, FarmerFields fields, boolean longer, Integer point, int text, JSONObject limit, U1.e_2 eventOff) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(eventOff, "eventOff");
        this.worker = worker;
        this.map = map;
        this.module = module;
        this.number = number;
        this.button = button;
        this.letter = letter;
        this.fields = fields;
        this.longer = longer;
        this.point = point;
        this.text = text;
        this.limit = limit;
        this.eventOff = eventOff;
    }
}
