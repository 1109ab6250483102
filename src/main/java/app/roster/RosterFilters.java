package app.roster;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable roster filter settings with value equality over all six fields.
 */
public final class RosterFilters {
    public final String search;
    public final RosterPool pool;
    public final boolean favoritesOnly;
    public final ScriptKind role;
    public final Integer server;
    public final AutoMode sort;

    /**
     * server may be null; the other references are checked non-null.
     */
    public RosterFilters(String search, RosterPool pool, boolean flag, ScriptKind role, Integer num, AutoMode sort) {
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.search = search;
        this.pool = pool;
        favoritesOnly = flag;
        this.role = role;
        server = num;
        this.sort = sort;
    }

    /**
     * Each set bit of n2 replaces an argument with its default: 2 gives pool ALL, 4 favorites off,
     * 8 role ANY, 16 no server, 32 POWER_DESC. search always starts empty. Example: n2 = 34 keeps
     * flag, role and server from the arguments.
     */
    public RosterFilters(RosterPool pool, boolean flag, ScriptKind role, Integer num, AutoMode sort, int n2) {
        this("", (n2 & 2) != 0 ? RosterPool.ALL : pool, (n2 & 4) != 0 ? false : flag, (n2 & 8) != 0 ? ScriptKind.ANY : role, (n2 & 16) != 0 ? null : num, (n2 & 32) != 0 ? AutoMode.POWER_DESC : sort);
    }

    // Bits set in n2 keep the value from the given filters instead of the argument.
    public static RosterFilters copy(RosterFilters filters, String str, RosterPool pool, boolean flag, ScriptKind role, Integer num, AutoMode sort, int n2) {
        // Example: n2 = 62 keeps everything from filters except search, so only the search text
        // changes.
        String str2 = str;
        if ((n2 & 1) != 0) {
            str2 = filters.search;
        }
        RosterPool pool2 = pool;
        if ((n2 & 2) != 0) {
            pool2 = filters.pool;
        }
        boolean flag2 = flag;
        if ((n2 & 4) != 0) {
            flag2 = filters.favoritesOnly;
        }
        ScriptKind role2 = role;
        if ((n2 & 8) != 0) {
            role2 = filters.role;
        }
        Integer num2 = num;
        if ((n2 & 16) != 0) {
            num2 = filters.server;
        }
        AutoMode sort2 = sort;
        if ((n2 & 32) != 0) {
            sort2 = filters.sort;
        }
        Intrinsics.checkNotNullParameter(str2, "search");
        Intrinsics.checkNotNullParameter(pool2, "pool");
        Intrinsics.checkNotNullParameter(role2, "role");
        Intrinsics.checkNotNullParameter(sort2, "sort");
        return new RosterFilters(str2, pool2, flag2, role2, num2, sort2);
    }

    /**
     * Gives "fav" alone for favorites with any role, and the role key alone without favorites.
     * Otherwise it combines the role key with "+fav".
     */
    public final String filterKey() {
        String k;
        String dVar = "fav";
        if (!this.favoritesOnly) {
            k = this.role.label;
        } else {
            if (this.role == ScriptKind.ANY) {
                k = dVar;
            } else {
                k = A.q_2.k(this.role.label, "+fav");
            }
        }
        return k;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RosterFilters)) {
            return false;
        }
        RosterFilters other = (RosterFilters) object;
        // Enum fields compare by identity; search and server go through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.search, other.search)) {
            return false;
        }
        if (this.pool != other.pool) {
            return false;
        }
        if (this.favoritesOnly != other.favoritesOnly) {
            return false;
        }
        if (this.role != other.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, other.server)) {
            return false;
        }
        if (this.sort != other.sort) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must hash the same six fields that equals compares. A null server contributes 0.
        int i = this.search.hashCode() * 31;
        int i3 = l.L_2.d((this.pool.hashCode() + i) * 31, 31, this.favoritesOnly);
        int r1 = (this.role.hashCode() + i3) * 31;
        Integer i4 = this.server;
        int i2 = (r1 + (i4 == null ? 0 : i4.hashCode())) * 31;
        return this.sort.hashCode() + i2;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RosterFilters(search=");
        stringBuilder.append(this.search);
        stringBuilder.append(", pool=");
        stringBuilder.append(this.pool);
        stringBuilder.append(", fav=");
        stringBuilder.append(this.favoritesOnly);
        stringBuilder.append(", role=");
        stringBuilder.append(this.role);
        stringBuilder.append(", server=");
        stringBuilder.append(this.server);
        stringBuilder.append(", sort=");
        stringBuilder.append(this.sort);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
