/*
 * Parses a weekly schedule string into seven DaySchedule entries, Monday first, and expands it
 * into concrete UTC times. parseWeekSchedule starts from seven disabled 17:00 entries and enables
 * the days named in the text. anyDayEnabled reports whether any entry is on, and nextSlots uses it
 * to return an empty list early. Otherwise nextSlots walks calendar days from yesterday to a week
 * ahead and collects each enabled day's time in sorted order.
 */
package app.esb;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.collections.CollectionUtils;
import app.format.FormatUtils;
import app.ranges.IntProgression;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.strings.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class ScheduleUtils {
    public static final List dayLabels = CollectionsKt.listOf(new String[]{"", "", "", "", "", "", ""});
    public static final Set eventNames = SetsKt.setOf(new String[]{"", "esb_chests", "", "", "dragon_war", "groot", "kvk_map_watch"});

    public static boolean anyDayEnabled(List days) {
        if (!days.isEmpty()) {
            Iterator it = days.iterator();
            while (it.hasNext()) {
                if (((DaySchedule) it.next()).on) {
                    return true;
                }
            }
        }
        return false;
    }

    public static ArrayList parseWeekSchedule(String raw) {
        // Every day starts disabled at 17:00; a day that is not mentioned, or whose entry is
        // invalid, keeps this default.
        ArrayList arrayListIterator = new ArrayList(7);
        for (int i = 0; i < 7; i++) {
            arrayListIterator.add(new DaySchedule(17, 0, false));
        }
        ArrayList arrayListF1 = CollectionUtils.toMutableList(arrayListIterator);
        // Entries may be separated by semicolons, commas or spaces; the blank pieces that repeated
        // separators leave behind are dropped in the loop below.
        Iterable iterableQ0 = StringUtils.split(raw, new char[]{';', ',', ' '});
        ArrayList arrayListIterator2 = new ArrayList();
        Iterator it = iterableQ0.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (!StringUtils.isBlank((String) next)) {
                arrayListIterator2.add(next);
            }
        }
        Iterator it2 = arrayListIterator2.iterator();
        while (it2.hasNext()) {
            // Each entry must read day=HH:MM with a day from 1 to 7; e.g. "3=09:30" enables index
            // 2 at 9:30, while "8=10:00", "2=24:00" and "2=9" are ignored.
            List listQ0 = StringUtils.split((String) it2.next(), new char[]{'='});
            if (listQ0.size() == 2) {
                Integer numD = FormatUtils.parseIntOrNull((String) listQ0.get(0));
                if (numD != null) {
                    int iIntValue = numD.intValue();
                    List listQ02 = StringUtils.split(StringUtils.trim((String) listQ0.get(1)).toString(), new char[]{':'});
                    if (listQ02.size() == 2) {
                        Integer numR0 = StringsKt.toIntOrNull((String) listQ02.get(0));
                        if (numR0 != null) {
                            int iIntValue2 = numR0.intValue();
                            Integer numR02 = StringsKt.toIntOrNull((String) listQ02.get(1));
                            if (numR02 != null) {
                                int iIntValue3 = numR02.intValue();
                                if (1 <= iIntValue && iIntValue < 8 && iIntValue2 >= 0 && iIntValue2 < 24 && iIntValue3 >= 0 && iIntValue3 < 60) {
                                    // When the same day appears twice, the later entry replaces
                                    // the earlier one.
                                    arrayListF1.set(iIntValue - 1, new DaySchedule(iIntValue2, iIntValue3, true));
                                }
                            }
                        }
                    }
                }
            }
        }
        return arrayListF1;
    }

    public static List nextSlots(List days, Instant now) {
        if (!anyDayEnabled(days)) {
            return EmptyList.INSTANCE;
        }
        // Days are taken from UTC midnight, so each hour and minute is read as UTC.
        ZonedDateTime zonedDateTimeTruncatedTo = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        // Offsets start a day back, and no slot is compared with now, so times before now from
        // yesterday and earlier today are included too.
        IntProgression intRange = new IntRange(-1, 7, 1);
        ArrayList arrayListIterator = new ArrayList();
        IntProgressionIterator it = intRange.iterator();
        while (it.hasRemaining) {
            ZonedDateTime zonedDateTimePlusDays = zonedDateTimeTruncatedTo.plusDays(it.nextInt());
            // Monday maps to index 0 and Sunday to 6, matching the 1..7 day numbers in
            // parseWeekSchedule; a list that is too short gives null here, and that day is
            // skipped.
            DaySchedule daySchedule = (DaySchedule) CollectionUtils.getOrNull(zonedDateTimePlusDays.getDayOfWeek().getValue() - 1, days);
            ZonedDateTime zonedDateTimePlusMinutes = null;
            if (daySchedule != null && daySchedule.on) {
                zonedDateTimePlusMinutes = zonedDateTimePlusDays.plusHours(daySchedule.hour).plusMinutes(daySchedule.minute);
            }
            if (zonedDateTimePlusMinutes != null) {
                arrayListIterator.add(zonedDateTimePlusMinutes);
            }
        }
        return CollectionsKt.sorted(arrayListIterator);
    }
}
