/*
 * A weekly time of day, ordered and compared by its minute of the week, with day 0 for Monday.
 */
package app.union;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlot implements Comparable {
    public final int day;  // 0..6
    public final int hour; // 0..23
    public final int minute; // 0..59

    public int minuteOfWeek() {
        // Day 2 at 14:05 gives 2880 + 840 + 5 = 3725. In-range fields give 0..10079, so each slot
        // has its own value and compareTo agrees with equals.
        return day * 1440 + hour * 60 + minute;
    }

    /**
     * Omits the day, so day 2 at 14:05 prints "14:05".
     */
    public String format() {
        return ScheduleTime.twoDigit(hour) + ":" + ScheduleTime.twoDigit(minute);
    }

    @Override
    public int compareTo(Object o) {
        TimeSlot other = (TimeSlot) o;
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.compare(minuteOfWeek(), other.minuteOfWeek());
    }

    /**
     * No range checks are done here; parseSlots and shiftSlot produce only in-range values.
     */
    public TimeSlot(int day, int hour, int minute) {
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeSlot)) {
            return false;
        }
        TimeSlot other = (TimeSlot) o;
        if (this.day != other.day) {
            return false;
        }
        if (this.hour != other.hour) {
            return false;
        }
        if (this.minute != other.minute) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h = m.j_2.a(this.hour, Integer.hashCode(this.day) * 31, 31);
        return Integer.hashCode(this.minute) + h;
    }

    public String toString() {
        return "Slot(day=" + this.day + ", hour=" + this.hour + ", minute=" + this.minute + ")";
    }

}
