/*
 * Immutable record of one troop with its ids, name, union, faction, optional power, flags and a
 * state text. `equals`, `hashCode` and `toString` all cover the same eleven fields, so two troops
 * match only when every field matches.
 */
package app.kvk2;

import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import util.IntHashing;
import util.LocaleStrings;

public final class GarTroop {

    public final String troopId;
    public final String playerId;
    public final String name;
    public final String union;
    public final int faction;
    /**
     * Nullable: a troop with unknown power holds null here, not 0.
     */
    public final Long power;
    public final boolean ours;
    public final int squad;
    public final boolean npc;
    public final boolean unknown;
    public final String state;

    public GarTroop(String str, String str2, String str3, String str4, int i, Long l, boolean z, int i2, boolean z2, boolean z3, String str5) {
        // `state` is the only constructor argument checked for null; the three ids and names may
        // be null.
        Intrinsics.checkNotNullParameter(str5, "state");
        this.troopId = str;
        this.playerId = str2;
        this.name = str3;
        this.union = str4;
        this.faction = i;
        this.power = l;
        this.ours = z;
        this.squad = i2;
        this.npc = z2;
        this.unknown = z3;
        this.state = str5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another `GarTroop` can compare equal; any other type returns false before the
        // fields are read.
        if (!(other instanceof app.kvk2.GarTroop)) return false;
        app.kvk2.GarTroop that = (app.kvk2.GarTroop) other;
        if (!Intrinsics.areEqual(this.troopId, that.troopId)) return false;
        if (!Intrinsics.areEqual(this.playerId, that.playerId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.union, that.union)) return false;
        if (this.faction != that.faction) return false;
        // `areEqual` on the boxed `Long` treats two null powers as equal and null against 0 as
        // different.
        if (!Intrinsics.areEqual(this.power, that.power)) return false;
        if (this.ours != that.ours) return false;
        if (this.squad != that.squad) return false;
        if (this.npc != that.npc) return false;
        if (this.unknown != that.unknown) return false;
        return Intrinsics.areEqual(this.state, that.state);
    }

    @Override
    public final int hashCode() {
        // A null `troopId` contributes 0, so a troop with no id still hashes.
        int hash = (this.troopId == null ? 0 : this.troopId.hashCode()) * 31;
        String pid = this.playerId;
        // Each field is folded into the running hash with a multiplier of 31, in the same order as
        // the fields are declared.
        int h1 = StringUtils.combine(hash, 31, pid);
        int h2 = StringUtils.combine(h1, 31, this.name);
        String union = this.union;
        int h3 = StringUtils.combine(h2, 31, union);
        int i = this.faction;
        int i2 = IntHashing.combine(i, h3, 31);
        Long pl = this.power;
        // A null power adds 0 to the running value, the same as the null `troopId` case.
        int h4 = (i2 + (pl == null ? 0 : pl.hashCode()));
        boolean z = this.ours;
        // The boolean flags are mixed in one after another, with the squad number folded in
        // between `ours` and `npc`.
        int h5 = LocaleStrings.mixBoolean(h4 * 31, 31, z);
        int h6 = LocaleStrings.mixBoolean(IntHashing.combine(this.squad, h5, 31), 31, this.npc);
        int h7 = LocaleStrings.mixBoolean(h6, 31, this.unknown);
        String state = this.state;
        // `state` can be hashed directly because the constructor rejects null.
        return h7 + state.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "KvkGarTroop(", not the class name, and lists every field in
        // declaration order.
        StringBuilder sb = new StringBuilder("KvkGarTroop(troopId=");
        sb.append(this.troopId);
        sb.append(", playerId=");
        sb.append(this.playerId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", union=");
        sb.append(this.union);
        sb.append(", faction=");
        sb.append(this.faction);
        sb.append(", power=");
        sb.append(this.power);
        sb.append(", ours=");
        sb.append(this.ours);
        sb.append(", squad=");
        sb.append(this.squad);
        sb.append(", npc=");
        sb.append(this.npc);
        sb.append(", unknown=");
        sb.append(this.unknown);
        sb.append(", state=");
        return ComposeUtils.appendTwoStrings(sb, this.state, ")");
    }
}
