package app.union;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import java.util.ArrayList;
import java.util.List;

/**
 * The entry row of ScheduleComponents.drawScheduleEditor: hour and minute pickers, a chip per
 * weekday and the add button. Adding puts a slot at the chosen time on every checked day (taken
 * back to UTC first while local time is shown) and hands the joined schedule to onChange.
 */
public final class TimeEntryRow implements U1.f {
    public final boolean enabled;
    public final List slots;
    public final G.g0_2 selectedDays;
    public final G.l0_2 hour;
    public final G.l0_2 minute;
    public final int offsetMinutes;
    public final G.g0_2 note;
    public final G.g0_2 editing;
    public final U1.c_2 onChange;
    public final G.g0_2 showLocal;

    public TimeEntryRow(boolean enabled, List slots, G.g0_2 selectedDays, G.l0_2 hour, G.l0_2 minute, int offsetMinutes, G.g0_2 note, G.g0_2 editing, U1.c_2 onChange, G.g0_2 showLocal) {
        this.enabled = enabled;
        this.slots = slots;
        this.selectedDays = selectedDays;
        this.hour = hour;
        this.minute = minute;
        this.offsetMinutes = offsetMinutes;
        this.note = note;
        this.editing = editing;
        this.onChange = onChange;
        this.showLocal = showLocal;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        G.r_2 composer = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return H1.o_2.a;
        }
        G.l0_2 hour = this.hour;
        G.l0_2 minute = this.minute;
        ScheduleComponents.drawNumberPicker(hour.f(), 24, this.enabled, new U1.c_2() {
            @Override
            public Object h(Object value) {
                hour.g(((Number) value).intValue());
                return H1.o_2.a;
            }
        }, composer, 0);
        // Defaults 0x20 keeps the editor's own minute label.
        ScheduleComponents.drawSlotEditor(minute.f(), 59, new U1.c_2() {
            @Override
            public Object h(Object value) {
                minute.g(((Number) value).intValue());
                return H1.o_2.a;
            }
        }, S.n_2.a, this.enabled, null, composer, 0, 0x20);
        List days = (List) this.selectedDays.getValue();
        String[] names = {"\u041f\u043d", "\u0412\u0442", "\u0421\u0440", "\u0427\u0442", "\u041f\u0442", "\u0421\u0431", "\u0412\u0441"};
        for (int day = 0; day < 7; day++) {
            int index = day;
            boolean checked = Boolean.TRUE.equals(days.get(day));
            Widgets.chip(LanguageRegistry.translate(names[day]), checked, (kotlin.jvm.functions.Function0<Object>) () -> {
                ArrayList next = new ArrayList(days);
                next.set(index, Boolean.valueOf(!checked));
                this.selectedDays.setValue(next);
                return H1.o_2.a;
            }, null, this.enabled, null, null, composer, 0, 0);
        }
        Widgets.actionButton(LanguageRegistry.translate("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c"), (kotlin.jvm.functions.Function0<Object>) () -> {
            add();
            return H1.o_2.a;
        }, null, null, this.enabled, null, composer, 0, 0);
        return H1.o_2.a;
    }

    private void add() {
        List days = (List) this.selectedDays.getValue();
        // The chosen time is in the shown zone; slots are stored in UTC.
        int shift = ((Boolean) this.showLocal.getValue()).booleanValue() ? -this.offsetMinutes : 0;
        ArrayList next = new ArrayList(this.slots);
        boolean added = false;
        for (int day = 0; day < 7; day++) {
            if (Boolean.TRUE.equals(days.get(day))) {
                TimeSlot slot = ScheduleTime.shiftSlot(new TimeSlot(day, this.hour.f(), this.minute.f()), shift);
                if (!next.contains(slot)) {
                    next.add(slot);
                    added = true;
                }
            }
        }
        if (!added) {
            return;
        }
        this.editing.setValue(null);
        this.note.setValue("");
        this.onChange.invoke(ScheduleTime.joinSlots(next));
    }
}
