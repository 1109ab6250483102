package app.kvk2;

import app.union.ScheduleComponents;
import app.union.ScheduleTime;
import app.union.TimeSlot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The slots of one weekday in ScheduleComponents.drawScheduleEditor: each pair of byDay holds the
 * slot as shown and as stored. A slot is drawn as a toggle row whose remove target (while the editor
 * is enabled) drops the stored slot and hands the joined schedule to onChange.
 */
public final class DaySlotChips implements U1.f {
    public final List byDay;
    public final int dayIndex;
    public final boolean enabled;
    public final G.g0_2 editing;
    public final G.g0_2 note;
    public final U1.c_2 onChange;
    public final List slots;

    public DaySlotChips(List byDay, int dayIndex, boolean enabled, G.g0_2 editing, G.g0_2 note, U1.c_2 onChange, List slots) {
        this.byDay = byDay;
        this.dayIndex = dayIndex;
        this.enabled = enabled;
        this.editing = editing;
        this.note = note;
        this.onChange = onChange;
        this.slots = slots;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        G.r_2 composer = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return Unit.INSTANCE;
        }
        for (Object element : (List) this.byDay.get(this.dayIndex)) {
            H1.h_2 pair = (H1.h_2) element;
            TimeSlot shown = (TimeSlot) pair.d;
            TimeSlot stored = (TimeSlot) pair.e;
            ScheduleComponents.drawToggleRow(shown.format(), this.enabled, this.enabled, new U1.a_2() {
                @Override
                public Object a() {
                    ArrayList next = new ArrayList(DaySlotChips.this.slots);
                    next.remove(stored);
                    DaySlotChips.this.editing.setValue(null);
                    DaySlotChips.this.note.setValue("");
                    DaySlotChips.this.onChange.invoke(ScheduleTime.joinSlots(next));
                    return Unit.INSTANCE;
                }
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
