/*
 * Turns one edited value into an updated copy of the captured GarvaVikPrefs2 and passes it to
 * onChange; which picks the field, across nine branches. Each call reads only this.state. So two
 * calls on the same instance both start from that state, and the second does not include the
 * first.
 */
package garvavik;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class GarvaVikInvasionEditor implements U1.c_2 {
    public final int which;
    public final U1.e_2 onChange;
    public final GarvaVikPrefs2 state;

    public GarvaVikInvasionEditor(U1.e_2 onChange, GarvaVikPrefs2 state, int which) {
        this.which = which;
        this.onChange = onChange;
        this.state = state;
    }

    // The last argument of copy marks the fields that keep their current value.
    @Override
    public final Object h(Object obj) {
        // Cases 0 to 2 and 6 cast obj to String, cases 3 to 5 and 7 cast it to Integer, and the
        // default takes a String. A value of the other type throws ClassCastException, and a null
        // Integer throws NullPointerException on unboxing.
        switch (this.which) {
            case 0: {
                String it = (String) obj;
                // Only the argument at the case's position is real; the other nulls, falses and
                // zeros are placeholders. Each mask is 2147483647 with one bit cleared, and that
                // bit is 18 plus the position: here position 1 clears bit 19, since 2147483647 −
                // 524288 = 2146959359.
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, it, null, null, false, false, 0, 0, 0, null, 0, 0, null, 2146959359);
                // Only cases 0 and 1 pass TRUE as onChange's second argument; every later case
                // passes FALSE.
                this.onChange.g(updated, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) obj;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, null, it, null, false, false, 0, 0, 0, null, 0, 0, null, 2146435071);
                this.onChange.g(updated, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                String it = (String) obj;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, null, null, it, false, false, 0, 0, 0, null, 0, 0, null, 2145386495);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                int it = (Integer) obj;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, null, null, null, false, false, it, 0, 0, null, 0, 0, null, 2130706431);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                int it = (Integer) obj;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, null, null, null, false, false, 0, it, 0, null, 0, 0, null, 2113929215);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                int it = (Integer) obj;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, null, null, null, false, false, 0, 0, it, null, 0, 0, null, 2080374783);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                String it = (String) obj;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, null, null, null, false, false, 0, 0, 0, it, 0, 0, null, 2013265919);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                int it = (Integer) obj;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, null, null, null, false, false, 0, 0, 0, null, it, 0, null, 1879048191);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                String it = (String) obj;
                // Text that is not a whole decimal int becomes 0: "42" gives 42 and "-7" gives -7,
                // while "", "4.5" and "99999999999" give 0.
                Integer parsed = StringsKt.toIntOrNull(it);
                int value = parsed != null ? parsed.intValue() : 0;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(this.state, null, null, null, false, false, 0, 0, 0, null, 0, value, null, 1610612735);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
