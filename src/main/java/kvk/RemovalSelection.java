package kvk;

import java.util.List;

/**
 * The rows and the number of map marks a bulk removal takes.
 */
public final class RemovalSelection {
    public final List rows;
    public final int marks;

    public RemovalSelection(List rows, int marks) {
        this.rows = rows;
        this.marks = marks;
    }

    public final boolean isEmpty() {
        return this.rows.isEmpty() && this.marks == 0;
    }

    public final boolean equals(Object other) {
        return other instanceof RemovalSelection && ((RemovalSelection) other).rows.equals(this.rows) && ((RemovalSelection) other).marks == this.marks;
    }

    public final int hashCode() {
        return this.rows.hashCode() * 31 + this.marks;
    }
}
