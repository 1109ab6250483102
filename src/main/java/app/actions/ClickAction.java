package app.actions;

import app.union.ScheduleTime;
import app.union.TimeSlot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * A tap on one of the schedule editor's slots. Kind 18: the stored slot leaves the schedule (slots), the edit in
 * progress (editing, note) is dropped, and onChange gets the joined schedule, as the editor's slot rows do.
 */
public final class ClickAction implements U1.a_2 {
    public final U1.c_2 onChange;
    public final List slots;
    public final TimeSlot slot;
    public final G.g0_2 editing;
    public final G.g0_2 note;
    public final int kind;

    public ClickAction(U1.c_2 onChange, List slots, TimeSlot slot, G.g0_2 editing, G.g0_2 note, int kind) {
        this.onChange = onChange;
        this.slots = slots;
        this.slot = slot;
        this.editing = editing;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList next = new ArrayList(this.slots);
        next.remove(this.slot);
        this.editing.setValue(null);
        this.note.setValue("");
        this.onChange.invoke(ScheduleTime.joinSlots(next));
        return Unit.INSTANCE;
    }
}
