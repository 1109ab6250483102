/*
 * One-argument callback that writes an incoming Integer into a copy of the captured TechPrefs and
 * hands that copy to $onPrefs; $r8$classId chooses which of two int fields receives the value.
 */
package app.tech;

import app.functional.Function1;
import kotlin.Unit;

public final class ThresholdUpdater implements U1.c_2 {
    public final int $r8$classId;
    public final Function1 $onPrefs;
    public final TechPrefs $prefs;

    public ThresholdUpdater(Function1 onPrefs, TechPrefs techPrefs, int classId) {
        this.$r8$classId = classId;
        this.$onPrefs = onPrefs;
        this.$prefs = techPrefs;
    }

    @Override
    public final Object invoke(Object value) {
        int classId = this.$r8$classId;
        Integer integer = (Integer) value;
        // 0 fills the first of the two int slots of copy$default and any other id fills the
        // second, each with its own mask constant; a null value throws on unboxing.
        switch (classId) {
            case 0:
                this.$onPrefs.invoke(TechPrefs.copy$default(this.$prefs, false, null, null, false, false, integer.intValue(), 0, false, false, 479));
                return Unit.INSTANCE;
            default:
                this.$onPrefs.invoke(TechPrefs.copy$default(this.$prefs, false, null, null, false, false, 0, integer.intValue(), false, false, 447));
                return Unit.INSTANCE;
        }
    }
}
