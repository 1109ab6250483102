/*
 * Adds a time slot for each marked weekday to a list of schedule slots and reports what happened.
 * For each day 0 to 6 marked in dayOn, it builds a slot from the hour and minute, shifts it by
 * minus limit when enabled is true, and adds it unless it is already present or that day already
 * holds six slots. A status message is always written afterwards. Only if something was added does
 * it record the last added slot in selected and send the sorted list, joined by
 * ScheduleTime.joinSlots, to sink.
 */
package app.union;

import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DaySlotsUpdater implements U1.a_2 {
    public final List slots;
    public final int limit;
    public final Function1 sink;
    public final G.g0_2 dayOn;
    public final G.l0_2 startHour;
    public final G.l0_2 startMinute;
    public final G.g0_2 enabled;
    public final G.g0_2 message;
    public final G.g0_2 selected;

    public DaySlotsUpdater(List slots, int limit, Function1 sink, G.g0_2 dayOn, G.l0_2 startHour, G.l0_2 startMinute, G.g0_2 enabled, G.g0_2 message, G.g0_2 selected) {
        this.slots = slots;
        this.limit = limit;
        this.sink = sink;
        this.dayOn = dayOn;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.enabled = enabled;
        this.message = message;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = ScheduleComponents.NONE;
        List list = (List) this.dayOn.getValue();
        int hour = this.startHour.f();
        int minute = this.startMinute.f();
        boolean enabled = ((Boolean) this.enabled.getValue()).booleanValue();
        List slots = this.slots;
        Intrinsics.checkNotNullParameter(slots, "slots");
        Intrinsics.checkNotNullParameter(list, "dayOn");
        // The shift is 0 unless enabled is true; for example, limit 15 with enabled true passes
        // -15 to shiftSlot.
        int shift = enabled ? -this.limit : 0;
        boolean hasSelection = false;
        boolean warnAtLimit = false;
        boolean emitResult = false;
        TimeSlot selectedSlot = null;
        // slots is replaced after each accepted day, so later days check for duplicates and count
        // against a list that already holds the earlier additions.
        for (int day = 0; day < 7; day++) {
            if (Intrinsics.areEqual(I1.n_2.i1(day, list), Boolean.TRUE)) {
                DateTimeFormatter fmt = ScheduleTime.formatter;
                TimeSlot base = new TimeSlot(
                        day,
                        CharacterResetDialogKt.coerceInInt(hour, 0, 23),
                        CharacterResetDialogKt.coerceInInt(minute, 0, 59));
                TimeSlot shifted = ScheduleTime.shiftSlot(base, shift);
                Intrinsics.checkNotNullParameter(slots, "slots");
                List newSlots;
                // A slot already in the list is left alone and does not trigger the limit warning.
                if (slots.contains(shifted)) {
                    newSlots = null;
                } else {
                    int dayCount = 0;
                    if (!slots.isEmpty()) {
                        Iterator it = slots.iterator();
                        while (it.hasNext()) {
                            TimeSlot slot = (TimeSlot) it.next();
                            // The count matches on the shifted slot's day rather than the loop
                            // index.
                            if (slot.day == shifted.day) {
                                dayCount++;
                                // Guards the counter against int overflow, in the same way
                                // Kotlin's collection helpers do.
                                if (dayCount < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // Nothing is added once the day holds six or more slots: five existing slots
                    // still accept a sixth, but six reject a seventh.
                    if (dayCount >= 6) {
                        newSlots = null;
                    } else {
                        newSlots = CollectionsKt.sorted(I1.n_2.s1(slots, shifted));
                    }
                }
                if (newSlots != null) {
                    slots = newSlots;
                    selectedSlot = shifted;
                    emitResult = true;
                    hasSelection = true;
                } else {
                    boolean contains = slots.contains(shifted);
                    hasSelection = true;
                    if (!contains) {
                        warnAtLimit = true;
                    }
                }
            }
        }
        String message;
        // The message is chosen in this order: no marked day, then the six-per-day warning,
        // otherwise an empty string that clears any earlier message.
        if (!hasSelection) {
            List languages = LanguageRegistry.LANGUAGES;
            message = LanguageRegistry.translate("Отметьте дни недели, на которые поставить это время.");
        } else if (warnAtLimit) {
            List languages = LanguageRegistry.LANGUAGES;
            message = LanguageRegistry.format("Не больше {0} времён на день.", 6);
        } else {
            message = "";
        }
        Intrinsics.checkNotNullParameter(slots, "slots");
        this.message.setValue(message);
        // When several days are accepted, selected ends up holding the slot from the highest
        // accepted day.
        if (emitResult) {
            this.selected.setValue(selectedSlot);
            String serialized = ScheduleTime.joinSlots(slots);
            this.sink.invoke(serialized);
        }
        return Unit.INSTANCE;
    }
}
