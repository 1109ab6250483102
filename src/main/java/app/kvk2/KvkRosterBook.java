package app.kvk2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class KvkRosterBook {
    public final Map rosters;
    public final String lastPass;

    /**
     * The constructor takes lastPass before rosters, the reverse of the order used by the fields
     * and toString. The map is stored as given, so later changes to it alter equals and hashCode.
     */
    public KvkRosterBook(String lastPass, Map rosters) {
        Intrinsics.checkNotNullParameter(lastPass, "lastPass");
        this.rosters = rosters;
        this.lastPass = lastPass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KvkRosterBook)) {
            return false;
        } else {
            KvkRosterBook book = (KvkRosterBook) other;
            if (!Intrinsics.areEqual(this.rosters, book.rosters)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lastPass, book.lastPass);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.lastPass.hashCode() + (this.rosters == null ? 0 : this.rosters.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "KvkRosterBook(rosters=" + this.rosters + ", lastPass=" + this.lastPass + ")";
    }
}
