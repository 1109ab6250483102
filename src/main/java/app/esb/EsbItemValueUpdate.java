/*
 * Builds a one-argument handler that takes an Integer and writes it into one field of the
 * DaySchedule at index. It then passes the edited list to EsbScreenKt.updateSchedule with the
 * model, state, section and key. kind 0 sets the second copy argument; any other kind sets the
 * third.
 */
package app.esb;

import G.g0_2;

import app.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class EsbItemValueUpdate implements U1.c_2 {
    public final int kind;
    public final g0_2 state;
    public final int index;
    public final DaySchedule item;
    public final MainViewModel model;
    public final String section;
    public final String key;

    public EsbItemValueUpdate(g0_2 scheduleState, int index, DaySchedule item,
                              MainViewModel model, String section, String key, int i) {
        this.kind = i;
        this.state = scheduleState;
        this.index = index;
        this.item = item;
        this.model = model;
        this.section = section;
        this.key = key;
    }

    @Override
    public final Object h(Object obj) {
        switch (kind) {
            case 0 -> {
                int intValue = (Integer) obj;
                ArrayList schedules = I1.n_2.F1((List) state.getValue());
                // Mask 5 (binary 101) keeps the first and third arguments from item, so the false
                // passed first is ignored and only the second changes. The base is the DaySchedule
                // captured at construction, not whatever the list now holds at index.
                schedules.set(index, DaySchedule.copy$default(item, false, intValue, 0, 5));
                EsbScreenKt.updateSchedule(model, state, section, key, schedules);
                return Unit.INSTANCE;
            }
            default -> {
                int intValue = (Integer) obj;
                ArrayList schedules = I1.n_2.F1((List) state.getValue());
                // Mask 3 (binary 011) keeps the first two arguments, so only the third takes
                // intValue.
                schedules.set(index, DaySchedule.copy$default(item, false, 0, intValue, 3));
                EsbScreenKt.updateSchedule(model, state, section, key, schedules);
                return Unit.INSTANCE;
            }
        }
    }
}
