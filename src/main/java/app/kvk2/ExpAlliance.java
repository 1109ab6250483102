/*
 * Immutable value holding one alliance's display data: abbreviation, name, server id and tier,
 * whether it is ours, max power as preformatted text, a database id and a resolved flag. Equality
 * and hashing cover all eight fields, so two instances built from the same values are
 * interchangeable as map or set keys.
 */
package app.kvk2;

import java.util.Objects;

public final class ExpAlliance {

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String abbr;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String name;

    public final int serverId;

    public final int serverTier;

    public final boolean ours;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String maxPowerText;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String dbId;

    public final boolean resolved;

    public ExpAlliance(@org.jetbrains.annotations.NotNull()
    java.lang.String abbr, @org.jetbrains.annotations.NotNull()
    java.lang.String name, int serverId, int serverTier, boolean ours, @org.jetbrains.annotations.NotNull()
    java.lang.String maxPowerText, @org.jetbrains.annotations.NotNull()
    java.lang.String dbId, boolean resolved) {
        this.abbr = abbr;
        this.name = name;
        this.serverId = serverId;
        this.serverTier = serverTier;
        this.ours = ours;
        this.maxPowerText = maxPowerText;
        this.dbId = dbId;
        this.resolved = resolved;
    }

    /**
     * Fields are compared in declaration order and the method returns at the first mismatch. The
     * instanceof check also turns a null argument into false. Because the class is final, the
     * check stays symmetric.
     */
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ExpAlliance)) {
            return false;
        }
        ExpAlliance other = (ExpAlliance) p0;
        if (!Objects.equals(abbr, other.abbr)) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (serverId != other.serverId) {
            return false;
        }
        if (serverTier != other.serverTier) {
            return false;
        }
        if (ours != other.ours) {
            return false;
        }
        if (!Objects.equals(maxPowerText, other.maxPowerText)) {
            return false;
        }
        if (!Objects.equals(dbId, other.dbId)) {
            return false;
        }
        return resolved == other.resolved;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Starts from abbr and folds each later field with multiplier 31, in the same order as
        // equals. The string fields are dereferenced directly, which relies on the NotNull
        // annotations, while equals uses Objects.equals.
        int result = abbr.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + Integer.hashCode(serverId);
        result = result * 31 + Integer.hashCode(serverTier);
        result = result * 31 + Boolean.hashCode(ours);
        result = result * 31 + maxPowerText.hashCode();
        result = result * 31 + dbId.hashCode();
        return result * 31 + Boolean.hashCode(resolved);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return new StringBuilder("ExpAlliance(abbr=").append(abbr).append(", name=").append(name)
                .append(", serverId=").append(serverId).append("").append(serverTier).append(", ours=").append(ours)
                .append(", maxPowerText=").append(maxPowerText).append("").append(dbId).append(", resolved=")
                .append(resolved).append(")").toString();
    }
}
