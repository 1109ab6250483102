/*
 * Holds one group of selectable rows with a kind, a server, an email and checked and total counts.
 * Equality and hashing use all six fields, as a value type does. The secondary constructor uses
 * bit flags to blank the server or the email and starts both counts at zero.
 */
package app.roster;

import app.hash.IntHashing;
import app.text.StringUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PickGroup {
    public final int checked;
    public final String email;
    public final String kind;
    public final List rows;
    public final int server;
    public final int total;

    /**
     * kind, email and rows must not be null; server, checked and total take any int unchecked.
     */
    public PickGroup(String kind, int server, String email, int checked, int total, List rows) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.kind = kind;
        this.server = server;
        this.email = email;
        this.checked = checked;
        this.total = total;
        this.rows = rows;
    }

    public PickGroup(int server, int mask, String kind, String email, List rows) {
        // Bit 2 replaces the server with 0 and bit 4 replaces the email with "". For example, mask
        // 6 with server 12 and a non-empty email gives server 0, email "", checked 0 and total 0;
        // mask 0 keeps both values.
        this(kind, (mask & 2) != 0 ? 0 : server, (mask & 4) != 0 ? "" : email, 0, 0, rows);
    }

    /**
     * Fields are compared from kind through total with cheap checks, and the rows list is compared
     * last with List equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickGroup)) {
            return false;
        }
        final PickGroup pickGroup = (PickGroup) obj;
        if (!Intrinsics.areEqual(this.kind, pickGroup.kind)) {
            return false;
        }
        if (this.server != pickGroup.server) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, pickGroup.email)) {
            return false;
        }
        if (this.checked != pickGroup.checked) {
            return false;
        }
        if (this.total != pickGroup.total) {
            return false;
        }

        return Intrinsics.areEqual(this.rows, pickGroup.rows);
    }

    @Override
    public final int hashCode() {
        // Seeds with kind's hash times 31, then folds in server, email, checked and total, and
        // finally adds the rows hash, so every field that equals compares affects the result.
        return this.rows.hashCode() + IntHashing.mix(this.total, IntHashing.mix(this.checked, StringUtils.combine(IntHashing.mix(this.server, this.kind.hashCode() * 31, 31), 31, this.email), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints all six fields, including the entire rows list, so the string grows with the
        // number of rows.
        return "PickGroup(kind=" + this.kind + ", server=" + this.server + ", email=" + this.email + ", checked=" + this.checked + ", total=" + this.total + ", rows=" + this.rows + ")";
    }
}
