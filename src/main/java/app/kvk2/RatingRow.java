/*
 * Immutable row of a rating table: rank, nickname, faction id and name, alliance, and three
 * preformatted text columns for max power, PvP rate and PvP damage. Equality and hashing cover all
 * eight fields, so rows that differ only in one text column are distinct.
 */
package app.kvk2;

import java.util.Objects;

public final class RatingRow {

    /**
     * Stored as given; nothing here checks the rank or recomputes it from the other fields.
     */
    public final int rank;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String nickname;

    /**
     * factionId and faction are independent fields. Both are compared, and no check ties the name
     * to the id.
     */
    public final int factionId;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String faction;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String alliance;

    /**
     * This and the two PvP columns are strings, so equality compares formatted text and not
     * numeric values.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String maxPowerText;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String pvpRate;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String pvpDamageText;

    /**
     * The arguments follow the field order one for one.
     */
    public RatingRow(int rank, @org.jetbrains.annotations.NotNull()
    java.lang.String nickname, int factionId, @org.jetbrains.annotations.NotNull()
    java.lang.String faction, @org.jetbrains.annotations.NotNull()
    java.lang.String alliance, @org.jetbrains.annotations.NotNull()
    java.lang.String maxPowerText, @org.jetbrains.annotations.NotNull()
    java.lang.String pvpRate, @org.jetbrains.annotations.NotNull()
    java.lang.String pvpDamageText) {
        this.rank = rank;
        this.nickname = nickname;
        this.factionId = factionId;
        this.faction = faction;
        this.alliance = alliance;
        this.maxPowerText = maxPowerText;
        this.pvpRate = pvpRate;
        this.pvpDamageText = pvpDamageText;
    }

    /**
     * Fields are checked in declaration order, and the method stops at the first mismatch. The
     * instanceof check also rejects null. Because the class is final, the result stays symmetric.
     */
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof RatingRow)) {
            return false;
        }
        RatingRow other = (RatingRow) p0;
        if (rank != other.rank) {
            return false;
        }
        if (!Objects.equals(nickname, other.nickname)) {
            return false;
        }
        if (factionId != other.factionId) {
            return false;
        }
        if (!Objects.equals(faction, other.faction)) {
            return false;
        }
        if (!Objects.equals(alliance, other.alliance)) {
            return false;
        }
        if (!Objects.equals(maxPowerText, other.maxPowerText)) {
            return false;
        }
        if (!Objects.equals(pvpRate, other.pvpRate)) {
            return false;
        }
        if (!Objects.equals(pvpDamageText, other.pvpDamageText)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Seeds with rank and folds each later field with multiplier 31, in the same order as
        // equals. The string fields are dereferenced directly, which relies on the NotNull
        // annotations.
        int result = Integer.hashCode(rank);
        result = result * 31 + nickname.hashCode();
        result = result * 31 + Integer.hashCode(factionId);
        result = result * 31 + faction.hashCode();
        result = result * 31 + alliance.hashCode();
        result = result * 31 + maxPowerText.hashCode();
        result = result * 31 + pvpRate.hashCode();
        return result * 31 + pvpDamageText.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return new StringBuilder("RatingRow(rank=").append(rank).append(", nickname=").append(nickname)
                .append(", factionId=").append(factionId).append(", faction=").append(faction).append(", alliance=")
                .append(alliance).append(", maxPowerText=").append(maxPowerText).append("").append(pvpRate)
                .append(", pvpDamageText=").append(pvpDamageText).append(")").toString();
    }
}
