/*
 * Immutable value for one weekday's schedule entry: whether it is enabled, plus its hour and
 * minute, with value equality, hashing and a "Day(on=…, hour=…, minute=…)" text form.
 */
package app.esb;

import app.format.FormatUtils;
import app.hash.HashUtils;

public final class DaySchedule {
    public final boolean on;
    public final int hour;
    public final int minute;

    public DaySchedule(int hour, int minute, boolean on) {
        this.on = on;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Each set bit of the mask keeps the current field instead of the argument (1 = on, 2 = hour,
     * 4 = minute); e.g. a mask of 7 returns a copy equal to the original.
     */
    public static DaySchedule copy$default(DaySchedule daySchedule, boolean z, int i, int i2, int i3) {
        boolean z2 = (i3 & 1) != 0 ? daySchedule.on : z;
        if ((i3 & 2) != 0) {
            i = daySchedule.hour;
        }
        if ((i3 & 4) != 0) {
            i2 = daySchedule.minute;
        }
        return new DaySchedule(i, i2, z2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaySchedule)) {
            return false;
        }
        DaySchedule daySchedule = (DaySchedule) other;
        return this.on == daySchedule.on && this.hour == daySchedule.hour && this.minute == daySchedule.minute;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries get equal hashes.
        return Integer.hashCode(this.minute) + HashUtils.mix(this.hour, Boolean.hashCode(this.on) * 31, 31);
    }

    @Override
    public final String toString() {
        return FormatUtils.appendClosing(new StringBuilder("Day(on=").append(this.on).append(", hour=").append(this.hour).append(", minute="), this.minute, ")");
    }
}
