package app.union;

import app.check.Intrinsics;
import hashing.IntHashing;
import locale.LocaleStrings;
import strings.StringUtils;

import java.util.List;

/**
 * Value holder for one row of the quest plan. Equality covers all thirteen fields. notOffered is
 * stored as an Object, and equals and hashCode call methods on it directly, so callers must pass a
 * non-null value.
 */
public final class UnionQuestPlanRow {
    public final int pos;
    public final int cfg;
    public final String family;
    public final String name;
    public final String icon;
    public final long timeS;
    public final boolean user;
    public final String state;
    public final String why;
    public final long startTs;
    public final long endTs;
    public final String by;
    public final Object notOffered;

    /**
     * The six String parameters are checked and throw on null. notOffered is not checked here.
     */
    public UnionQuestPlanRow(int pos, int cfg, String family, String name, String icon, long timeS, boolean user, String state, String why, long startTs, long endTs, String by, List notOffered) {
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(why, "why");
        Intrinsics.checkNotNullParameter(by, "by");
        this.pos = pos;
        this.cfg = cfg;
        this.family = family;
        this.name = name;
        this.icon = icon;
        this.timeS = timeS;
        this.user = user;
        this.state = state;
        this.why = why;
        this.startTs = startTs;
        this.endTs = endTs;
        this.by = by;
        this.notOffered = notOffered;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionQuestPlanRow)) {
            return false;
        }
        UnionQuestPlanRow that = (UnionQuestPlanRow) other;
        int pos = that.pos;
        if (this.pos != pos) {
            return false;
        }
        if (cfg != that.cfg) {
            return false;
        }
        if (!Intrinsics.areEqual(family, that.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, that.icon)) {
            return false;
        }
        if (timeS != that.timeS) {
            return false;
        }
        if (user != that.user) {
            return false;
        }
        if (!Intrinsics.areEqual(state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(why, that.why)) {
            return false;
        }
        if (startTs != that.startTs) {
            return false;
        }
        if (endTs != that.endTs) {
            return false;
        }
        if (!Intrinsics.areEqual(by, that.by)) {
            return false;
        }
        // notOffered is compared last, and by its own equals method.
        return notOffered.equals(that.notOffered);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.pos) * 31;
        // Fields are folded with multiplier 31 in the same order that equals compares them: pos,
        // cfg, family, name, icon, timeS, user, state, why, startTs, endTs, by. Keep this order
        // aligned with equals.
        int hash2 = StringUtils.mixString(LocaleStrings.mixLong(LocaleStrings.mixLong(StringUtils.mixString(StringUtils.mixString(LocaleStrings.mixBoolean(LocaleStrings.mixLong(StringUtils.mixString(StringUtils.mixString(StringUtils.mixString(IntHashing.mixInt(cfg, hash, 31), 31, family), 31, name), 31, icon), 31, timeS), 31, user), 31, state), 31, why), 31, startTs), 31, endTs), 31, by);
        // notOffered is the last field, so its hash is added without a further multiply by 31.
        return notOffered.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "UnionQuestPlanRow(pos=" + pos + ", cfg=" + cfg + ", family=" + family + ", name=" + name + ", icon=" + icon + ", timeS=" + timeS + ", user=" + user + ", state=" + state + ", why=" + why + ", startTs=" + startTs + ", endTs=" + endTs + ", by=" + by + ", notOffered=" + notOffered + ")";
    }
}
