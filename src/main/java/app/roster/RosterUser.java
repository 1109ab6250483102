package app.roster;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Value holder compared by emails and marks. parseRosterUser always supplies non-null values,
 * which hashCode relies on.
 */
public final class RosterUser {
    public final List<String> emails;
    public final Map<String, MarkState> marks;

    public RosterUser(List<String> emails, Map<String, MarkState> marks) {
        this.emails = emails;
        this.marks = marks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RosterUser)) return false;
        RosterUser that = (RosterUser) o;
        if (!Objects.equals(this.emails, that.emails)) return false;
        if (!Objects.equals(marks, that.marks)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = emails.hashCode();
        result = 31 * result + marks.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RosterUser(emails=" + emails + ", marks=" + marks + ")";
    }
}
