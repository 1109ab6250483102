/*
 * Immutable value of sixteen fields, with equals, hashCode and toString over all of them. The
 * three list arguments are kept in Object-typed fields; getCoins and getPoints cast two of them
 * back to List, and stageTargets has no accessor here. Only the four strings are null-checked, yet
 * hashCode and equals call methods on stageTargets, coins and points directly, so those three must
 * be non-null.
 */
package app.union;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UnionQuestActive {
    public final int cfg;
    public final String family;
    public final String name;
    public final String desc;
    public final String icon;
    public final long value;
    public final int reached;
    public final int claimed;
    /**
     * Declared as Object, but the constructor accepts only a List, so the getter casts below
     * cannot fail.
     */
    public final Object stageTargets;
    public final long target;
    public final Object coins;
    public final Object points;
    public final long startTs;
    public final long endTs;
    public final long timeS;
    public final boolean ours;

    /**
     * stageTargets, coins and points are stored as given, with no null check.
     */
    public UnionQuestActive(int cfg, String family, String name, String desc, String icon, long value, int reached, int claimed, List stageTargets, long target, List coins, List points, long startTs, long endTs, long timeS, boolean ours) {
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.cfg = cfg;
        this.family = family;
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.value = value;
        this.reached = reached;
        this.claimed = claimed;
        this.stageTargets = stageTargets;
        this.target = target;
        this.coins = coins;
        this.points = points;
        this.startTs = startTs;
        this.endTs = endTs;
        this.timeS = timeS;
        this.ours = ours;
    }

    @Override
    public int hashCode() {
        // Seeds with cfg's hash times 31, then folds in the four strings and value in declaration
        // order.
        int valueHash = LocaleStrings.mixLong(StringUtils.mixString(StringUtils.mixString(StringUtils.mixString(StringUtils.mixString(Integer.hashCode(this.cfg) * 31, 31, this.family), 31, this.name), 31, this.desc), 31, this.icon), 31, this.value);
        int claimedHash = IntHashing.mixInt(this.claimed, IntHashing.mixInt(this.reached, valueHash, 31), 31);
        // The Object fields are hashed through their own hashCode, so for lists the result follows
        // the list contents. A null field here throws NullPointerException.
        int targetHash = LocaleStrings.mixLong((this.stageTargets.hashCode() + claimedHash) * 31, 31, this.target);
        int coinsHash = (this.coins.hashCode() + targetHash) * 31;
        // points, the three timestamps and finally ours complete the chain, in the same order that
        // equals compares them. ours' hash is added without a multiply.
        return LocaleStrings.mixLong(LocaleStrings.mixLong(LocaleStrings.mixLong((this.points.hashCode() + coinsHash) * 31, 31, this.startTs), 31, this.endTs), 31, this.timeS) + Boolean.hashCode(this.ours);
    }

    @Override
    public String toString() {
        // LocaleStrings.finishString appends ours and the closing parenthesis to the builder.
        return LocaleStrings.finishString(new StringBuilder("UnionQuestActive(cfg=").append(this.cfg).append(", family=").append(this.family).append(", name=").append(this.name).append(", desc=").append(this.desc).append(", icon=").append(this.icon).append(", value=").append(this.value).append(", reached=").append(this.reached).append(", claimed=").append(this.claimed).append(", stageTargets=").append(this.stageTargets).append(", target=").append(this.target).append(", coins=").append(this.coins).append(", points=").append(this.points).append(", startTs=").append(this.startTs).append(", endTs=").append(this.endTs).append(", timeS=").append(this.timeS).append(", ours="), this.ours, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionQuestActive)) {
            return false;
        }
        UnionQuestActive otherQuest = (UnionQuestActive) other;
        // The list-backed fields use their own equals rather than Intrinsics.areEqual. This side's
        // lists must therefore be non-null, while a null on the other side just makes the result
        // false.
        if (this.cfg != otherQuest.cfg || !Intrinsics.areEqual(this.family, otherQuest.family) || !Intrinsics.areEqual(this.name, otherQuest.name) || !Intrinsics.areEqual(this.desc, otherQuest.desc) || !Intrinsics.areEqual(this.icon, otherQuest.icon) || this.value != otherQuest.value || this.reached != otherQuest.reached || this.claimed != otherQuest.claimed || !this.stageTargets.equals(otherQuest.stageTargets) || this.target != otherQuest.target || !this.coins.equals(otherQuest.coins) || !this.points.equals(otherQuest.points) || this.startTs != otherQuest.startTs || this.endTs != otherQuest.endTs || this.timeS != otherQuest.timeS || this.ours != otherQuest.ours) {
            return false;
        }
        return true;
    }

    public final List getCoins() {
        // The cast succeeds for any stored value, because the constructor only accepts a List.
        return (List) this.coins;
    }

    public final List getPoints() {
        return (List) this.points;
    }
}
