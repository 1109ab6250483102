/*
 * Holds one mithril status snapshot as an immutable value: a squads map, search and attack
 * counters, a coin total, two note flags, a beaten count, an error text and an optional field. The
 * equals method compares all twelve values. The hashCode method folds the first eleven and then
 * adds a hash taken from the field's pages, and toString prints every value in declaration order.
 * No value here is derived from another; the counters are stored exactly as passed.
 */
package app.mithril;


import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

import hashing.IntHashing;

import locale.LocaleStrings;

import java.util.Map;

public final class MithrilStatus {
    public final Map squads;
    public final int searchesLeft;
    public final int searchesMax;
    public final int attacksUsed;
    public final int attacksLeft;
    public final int attacksMax;
    public final long coins;
    public final boolean busyNote;
    public final boolean staleNote;
    public final int beatenCount;
    public final String error;
    public final MithrilField field;

    public MithrilStatus(Map squads, int searchesLeft, int searchesMax, int attacksUsed, int attacksLeft, int attacksMax, long coins, boolean busyNote, boolean staleNote, int beatenCount, String error, MithrilField field) {
        // The squads map and error text must be non-null or the constructor throws; field has no
        // such check and may be null.
        Intrinsics.checkNotNullParameter(squads, "squads");
        Intrinsics.checkNotNullParameter(error, "error");
        this.squads = squads;
        this.searchesLeft = searchesLeft;
        this.searchesMax = searchesMax;
        this.attacksUsed = attacksUsed;
        this.attacksLeft = attacksLeft;
        this.attacksMax = attacksMax;
        this.coins = coins;
        this.busyNote = busyNote;
        this.staleNote = staleNote;
        this.beatenCount = beatenCount;
        this.error = error;
        // The field may be null, and the equals, hashCode and toString methods each accept that
        // case.
        this.field = field;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MithrilStatus)) {
            return false;
        }
        // Squads are compared through areEqual, so two maps holding the same entries count as
        // equal even when they are different map instances.
        if (!Intrinsics.areEqual(this.squads, ((MithrilStatus) other).squads)) {
            return false;
        }
        // The counters are compared one by one in declaration order, and the first mismatch ends
        // the check with false.
        if (searchesLeft != ((MithrilStatus) other).searchesLeft) {
            return false;
        }
        if (searchesMax != ((MithrilStatus) other).searchesMax) {
            return false;
        }
        if (attacksUsed != ((MithrilStatus) other).attacksUsed) {
            return false;
        }
        if (attacksLeft != ((MithrilStatus) other).attacksLeft) {
            return false;
        }
        if (attacksMax != ((MithrilStatus) other).attacksMax) {
            return false;
        }
        if (coins != ((MithrilStatus) other).coins) {
            return false;
        }
        if (busyNote != ((MithrilStatus) other).busyNote) {
            return false;
        }
        if (staleNote != ((MithrilStatus) other).staleNote) {
            return false;
        }
        if (beatenCount != ((MithrilStatus) other).beatenCount) {
            return false;
        }
        // The error text is compared by content, so two different String objects with the same
        // characters match.
        if (!Intrinsics.areEqual(error, ((MithrilStatus) other).error)) {
            return false;
        }
        // Two null fields compare equal, while a null and a non-null field do not.
        return Intrinsics.areEqual(this.field, ((MithrilStatus) other).field);
    }

    @Override
    public final int hashCode() {
        // The fold starts from the squads map's hash times 31, runs the five int counters, coins,
        // both flags and beatenCount through the helpers with multiplier 31, and finishes with the
        // error string via hashString.
        int hashCode = StringUtils.hashString(IntHashing.hashInt(this.beatenCount, LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashLong(IntHashing.hashInt(this.attacksMax, IntHashing.hashInt(this.attacksLeft, IntHashing.hashInt(this.attacksUsed, IntHashing.hashInt(this.searchesMax, IntHashing.hashInt(this.searchesLeft, this.squads.hashCode() * 31, 31), 31), 31), 31), 31), 31, this.coins), 31, this.busyNote), 31, this.staleNote), 31), 31, this.error);
        MithrilField mithrilField = this.field;
        // The field adds the hash of its pages rather than its own hashCode, and null adds 0; for
        // example, with field null the result is just the folded value of the other eleven values.
        return hashCode + (mithrilField == null ? 0 : mithrilField.pages.hashCode());
    }

    @Override
    public final String toString() {
        // The values print in declaration order, with a null field printed as "null" by
        // StringBuilder.append.
        StringBuilder sb = new StringBuilder("MithrilStatus(squads=");
        sb.append(this.squads);
        sb.append(", searchesLeft=");
        sb.append(this.searchesLeft);
        sb.append(", searchesMax=");
        sb.append(this.searchesMax);
        sb.append(", attacksUsed=");
        sb.append(this.attacksUsed);
        sb.append(", attacksLeft=");
        sb.append(this.attacksLeft);
        sb.append(", attacksMax=");
        sb.append(this.attacksMax);
        sb.append(", coins=");
        sb.append(this.coins);
        sb.append(", busyNote=");
        sb.append(this.busyNote);
        sb.append(", staleNote=");
        sb.append(this.staleNote);
        sb.append(", beatenCount=");
        sb.append(this.beatenCount);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", field=");
        sb.append(this.field);
        sb.append(")");
        return sb.toString();
    }
}
