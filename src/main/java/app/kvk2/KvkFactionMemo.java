/*
 * Immutable pair of a faction number and a match string, with value equality over both. The
 * no-argument constructor gives an empty match and faction 0.
 */
package app.kvk2;

import java.util.Objects;

public final class KvkFactionMemo {

    public final int faction;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String match;

    public KvkFactionMemo() {
        this("", 0);
    }

    /**
     * Takes match before faction, the reverse of the field order.
     */
    public KvkFactionMemo(@org.jetbrains.annotations.NotNull()
    java.lang.String match, int faction) {
        this.faction = faction;
        this.match = match;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof KvkFactionMemo)) {
            return false;
        }
        KvkFactionMemo other = (KvkFactionMemo) p0;
        if (faction != other.faction) {
            return false;
        }
        if (!Objects.equals(match, other.match)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        // The hash is 31 * faction + match.hashCode(). For example, faction 1 with match "a" gives
        // 31 + 97 = 128.
        int result = Integer.hashCode(faction) * 31;
        return match.hashCode() + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "KvkFactionMemo(faction=" + faction + ", match=" + match + ")";
    }
}
