/*
 * Immutable record of one group's status: group number, error code, state and by strings, and a
 * shortText value, with equals, hashCode and toString built from all five.
 */
package app.esb;

import java.util.List;

public final class Row {
    public final int group;
    public final String state;
    public final String by;
    public final int err;
    public final Object shortText;

    /**
     * Arguments come as group, err, state, by, shortText, which differs from the field order;
     * shortText is taken as a List but stored as Object.
     */
    public Row(int group, int err, String state, String by, List shortText) {
        this.group = group;
        this.state = state;
        this.by = by;
        this.err = err;
        this.shortText = shortText;
    }

    /**
     * state, by and shortText are dereferenced directly here and in hashCode, so these need
     * non-null values.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Row)) return false;
        Row that = (Row) other;
        if (this.group != that.group) return false;
        if (!this.state.equals(that.state)) return false;
        if (!this.by.equals(that.by)) return false;
        if (this.err != that.err) return false;
        if (!this.shortText.equals(that.shortText)) return false;
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.group);
        result = result * 31 + this.state.hashCode();
        result = result * 31 + this.by.hashCode();
        result = result * 31 + Integer.hashCode(this.err);
        result = result * 31 + this.shortText.hashCode();
        return result;
    }

    public String toString() {
        // shortText is printed under the label short.
        return "Row(group=" + this.group + ", state=" + this.state + ", by=" + this.by + ", err=" + this.err + ", short=" + this.shortText + ")";
    }
}
