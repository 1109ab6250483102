/*
 * Holds one squad's state as an immutable value of eleven fields: an index, placement and beaten
 * flags, a mine type, three long timestamps or limits, a page, a hero configuration with its hero
 * list, and a power figure. The equals method compares every field, hashCode folds every field
 * into one int, and toString prints them all in declaration order. Instances are only compared and
 * printed here; nothing in this class changes or derives state.
 */
package app.mithril;


import app.ui.ComposeUtils;

import json.JsonArrayBuilder;

import hashing.IntHashing;

import kotlin.jvm.internal.Intrinsics;
import locale.LocaleStrings;

public final class MithrilSquad {
    public final int index;
    public final boolean sitting;
    public final int mineType;
    public final long startTsMs;
    public final boolean beaten;
    public final int page;
    public final int heroCfg;
    public final JsonArrayBuilder heroes;
    public final long doubleUntilMs;
    public final long power;
    public final long attackTsMs;

    public MithrilSquad(int index, boolean sitting, int mineType, long startTsMs, boolean beaten, int page, int heroCfg, JsonArrayBuilder heroes, long doubleUntilMs, long power, long attackTsMs) {
        // A null heroes list is rejected here, and hashCode depends on this because it calls
        // heroes.hashCode() directly.
        Intrinsics.checkNotNullParameter(heroes, "heroes");
        this.index = index;
        this.sitting = sitting;
        this.mineType = mineType;
        this.startTsMs = startTsMs;
        this.beaten = beaten;
        this.page = page;
        this.heroCfg = heroCfg;
        this.heroes = heroes;
        this.doubleUntilMs = doubleUntilMs;
        this.power = power;
        this.attackTsMs = attackTsMs;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is always equal, so the field-by-field checks are skipped.
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null; because the class is final, only other
        // MithrilSquad objects pass it.
        if (!(other instanceof MithrilSquad)) {
            return false;
        }
        // Fields are checked in declaration order, and the first mismatch returns false without
        // examining the rest.
        if (this.index != ((MithrilSquad) other).index) {
            return false;
        }
        if (sitting != ((MithrilSquad) other).sitting) {
            return false;
        }
        if (mineType != ((MithrilSquad) other).mineType) {
            return false;
        }
        if (startTsMs != ((MithrilSquad) other).startTsMs) {
            return false;
        }
        if (beaten != ((MithrilSquad) other).beaten) {
            return false;
        }
        if (page != ((MithrilSquad) other).page) {
            return false;
        }
        if (heroCfg != ((MithrilSquad) other).heroCfg) {
            return false;
        }
        // Heroes are compared through areEqual, which defers to JsonArrayBuilder's own equals; the
        // other ten fields are primitive comparisons.
        if (!Intrinsics.areEqual(heroes, ((MithrilSquad) other).heroes)) {
            return false;
        }
        if (doubleUntilMs != ((MithrilSquad) other).doubleUntilMs) {
            return false;
        }
        if (power != ((MithrilSquad) other).power) {
            return false;
        }
        // The last field's comparison result becomes the method's result, so true is returned only
        // when all eleven fields match.
        return attackTsMs == ((MithrilSquad) other).attackTsMs;
    }

    @Override
    public final int hashCode() {
        // The fold starts from index times 31 and feeds the running value, with multiplier 31,
        // through a helper for each next field in declaration order. The heroes hash is added
        // directly, and the Long.hashCode of attackTsMs is added last with no further
        // multiplication. Every field that equals compares feeds into the hash, so equal squads
        // hash alike.
        return Long.hashCode(attackTsMs) + LocaleStrings.hashLong(LocaleStrings.hashLong(
                (this.heroes.hashCode() + IntHashing.hashInt(this.heroCfg, IntHashing.hashInt(this.page, LocaleStrings.hashBoolean(LocaleStrings.hashLong(IntHashing.hashInt(this.mineType, LocaleStrings.hashBoolean(Integer.hashCode(this.index) * 31, 31, this.sitting), 31), 31, this.startTsMs), 31, this.beaten), 31), 31))
                * 31, 31, this.doubleUntilMs), 31, this.power);
    }

    @Override
    public final String toString() {
        int index = this.index;
        boolean sitting = this.sitting;
        int mineType = this.mineType;
        long startTsMs = this.startTsMs;
        boolean beaten = this.beaten;
        int page = this.page;
        int heroCfg = this.heroCfg;
        JsonArrayBuilder heroes = this.heroes;
        long doubleUntilMs = this.doubleUntilMs;
        long power = this.power;
        long attackTsMs = this.attackTsMs;
        // The output has the form MithrilSquad(index=…, sitting=…, …, attackTsMs=…), with field
        // names spelled as declared.
        StringBuilder sb = new StringBuilder("MithrilSquad(index=");
        sb.append(index);
        sb.append(", sitting=");
        sb.append(sitting);
        sb.append(", mineType=");
        sb.append(mineType);
        sb.append(", startTsMs=");
        sb.append(startTsMs);
        sb.append(", beaten=");
        sb.append(beaten);
        sb.append(", page=");
        sb.append(page);
        sb.append(", heroCfg=");
        sb.append(heroCfg);
        sb.append(", heroes=");
        sb.append(heroes);
        sb.append(", doubleUntilMs=");
        sb.append(doubleUntilMs);
        sb.append(", power=");
        sb.append(power);
        sb.append(", attackTsMs=");
        // The last field and the closing parenthesis go to ComposeUtils.appendLongAndString, and
        // its result is returned as the string.
        return ComposeUtils.appendLongAndString(attackTsMs, ")", sb);
    }
}
