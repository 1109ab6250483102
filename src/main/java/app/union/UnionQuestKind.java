package app.union;

import hashing.IntHashing;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleStrings;
import strings.StringUtils;
import app.ui.ComposeUtils;

import java.util.List;

/**
 * Value holder for one quest kind. Equality covers all fourteen fields, including list contents,
 * so two instances match only when every field matches. used and left are the only nullable
 * references.
 */
public final class UnionQuestKind {
    public final int cfg;
    public final String family;
    public final String name;
    public final String desc;
    public final String icon;
    public final int limit;
    public final Integer used;
    public final Integer left;
    public final boolean open;
    public final long openTs;
    public final long timeS;
    public final List stageTargets;
    public final List coins;
    public final List points;

    /**
     * The seven String and List parameters are checked and throw on null. used and left are boxed
     * so they can be absent.
     */
    public UnionQuestKind(int cfg, String family, String name, String desc, String icon, int limit, Integer used, Integer left, boolean open, long openTs, long timeS, List stageTargets, List coins, List points) {
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(stageTargets, "stageTargets");
        Intrinsics.checkNotNullParameter(coins, "coins");
        Intrinsics.checkNotNullParameter(points, "points");
        this.cfg = cfg;
        this.family = family;
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.limit = limit;
        this.used = used;
        this.left = left;
        this.open = open;
        this.openTs = openTs;
        this.timeS = timeS;
        this.stageTargets = stageTargets;
        this.coins = coins;
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionQuestKind)) {
            return false;
        }
        UnionQuestKind that = (UnionQuestKind) other;
        int cfg = that.cfg;
        if (this.cfg != cfg) {
            return false;
        }
        if (!Intrinsics.areEqual(family, that.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, that.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, that.icon)) {
            return false;
        }
        if (limit != that.limit) {
            return false;
        }
        if (!Intrinsics.areEqual(used, that.used)) {
            return false;
        }
        if (!Intrinsics.areEqual(left, that.left)) {
            return false;
        }
        if (open != that.open) {
            return false;
        }
        if (openTs != that.openTs) {
            return false;
        }
        if (timeS != that.timeS) {
            return false;
        }
        if (!Intrinsics.areEqual(stageTargets, that.stageTargets)) {
            return false;
        }
        if (!Intrinsics.areEqual(coins, that.coins)) {
            return false;
        }
        if (!Intrinsics.areEqual(points, that.points)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order that equals compares them.
        // Keep the two in step so that equal objects always hash equal.
        int hash = StringUtils.mixString(StringUtils.mixString(StringUtils.mixString(StringUtils.mixString(Integer.hashCode(this.cfg) * 31, 31, family), 31, this.name), 31, this.desc), 31, icon);
        int hash1 = IntHashing.mixInt(limit, hash, 31);
        Integer used = this.used;
        // A null used or left contributes 0. This matches areEqual, which treats two nulls as
        // equal.
        int hash2 = (hash1 + (used == null ? 0 : used.hashCode())) * 31;
        Integer left = this.left;
        int hash3 = LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixBoolean((hash2 + (left != null ? left.hashCode() : 0)) * 31, 31, this.open), 31, openTs), 31, timeS);
        int hash4 = ComposeUtils.mixList(stageTargets, hash3, 31);
        int hash5 = ComposeUtils.mixList(coins, hash4, 31);
        // points is the last field, so its hash is added without a further multiply by 31.
        return points.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        return "UnionQuestKind(cfg=" + cfg + ", family=" + family + ", name=" + name + ", desc=" + desc + ", icon=" + icon + ", limit=" + limit + ", used=" + used + ", left=" + left + ", open=" + open + ", openTs=" + openTs + ", timeS=" + timeS + ", stageTargets=" + stageTargets + ", coins=" + coins + ", points=" + points + ")";
    }
}
