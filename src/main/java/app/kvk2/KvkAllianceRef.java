/*
 * Identifies one alliance on one server, by union id when one is known and by abbreviation
 * otherwise. key() gives the string identity used to decide whether two refs name the same
 * alliance. hasIdentity tells whether either id is present. Equality, unlike key(), compares all
 * four fields exactly, including the name and the abbreviation's case.
 */
package app.kvk2;

import java.util.Locale;
import java.util.Objects;

public final class KvkAllianceRef {

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String unionId;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String abbr;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String name;

    public final int serverId;

    /**
     * serverId comes first among the arguments, unlike the field order.
     */
    public KvkAllianceRef(int serverId, @org.jetbrains.annotations.NotNull()
    java.lang.String unionId, @org.jetbrains.annotations.NotNull()
    java.lang.String abbr, @org.jetbrains.annotations.NotNull()
    java.lang.String name) {
        this.unionId = unionId;
        this.abbr = abbr;
        this.name = name;
        this.serverId = serverId;
    }

    /** Identity key: the union id, or else the upper-cased abbreviation, followed by the server id. */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String key() {
        java.lang.String prefix;
        // Example on server 7: unionId "u1" gives "u1|7" whatever the abbreviation, and an empty
        // unionId with abbr "ab" gives "abbr:AB|7". Locale.ROOT keeps the upper-casing independent
        // of the device locale.
        if (unionId.length() > 0) {
            prefix = "".concat(unionId);
        } else {
            prefix = "abbr:".concat(abbr.toUpperCase(Locale.ROOT));
        }
        return prefix + "|" + serverId;
    }

    public final boolean hasIdentity() {
        // A ref with both unionId and abbr empty has no identity. KvkAllianceStore drops such refs
        // when parsing and refuses them when saving.
        return unionId.length() > 0 || abbr.length() > 0;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof KvkAllianceRef)) {
            return false;
        }
        KvkAllianceRef other = (KvkAllianceRef) p0;
        if (!Objects.equals(unionId, other.unionId)) {
            return false;
        }
        if (!Objects.equals(abbr, other.abbr)) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        return serverId == other.serverId;
    }

    @java.lang.Override()
    public final int hashCode() {
        int result = unionId.hashCode();
        result = result * 31 + abbr.hashCode();
        result = result * 31 + name.hashCode();
        return result * 31 + Integer.hashCode(serverId);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return new StringBuilder("KvkAllianceRef(unionId=").append(unionId).append(", abbr=").append(abbr)
                .append(", name=").append(name).append(", serverId=").append(serverId).append(")").toString();
    }
}
