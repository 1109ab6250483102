/*
 * Immutable holder of eighteen values describing one tile: its index and mine type, occupancy
 * flags, the occupant's id, name, union, server and power, a hero config plus hero list, two
 * timestamps, two relation flags and two gather figures. Two constructors fill it, either with
 * every value given or with a bit mask that swaps chosen arguments for defaults. equals, hashCode
 * and toString all cover the same eighteen fields in declaration order.
 */
package app.mithril;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MithrilFieldTile {
    public final int index;
    public final int mineType;
    public final boolean free;
    public final boolean self;
    /**
     * -1 is the value the mask constructor stores here when bit 0x10 is set.
     */
    public final int lineupIndex;
    public final long pid;
    public final String name;
    public final String union;
    public final int server;
    public final long power;
    public final int heroCfg;
    public final List heroes;
    public final long startTsMs;
    public final long doubleUntilMs;
    public final boolean sameUnion;
    public final boolean beatUs;
    public final long gatherAmount;
    public final long gatherTimeS;

    /**
     * Intrinsics.checkNotNullParameter throws on a null name, union or heroes, so those three are
     * never null afterwards and hashCode can call their hashCode without a guard.
     */
    public MithrilFieldTile(int index, int mineType, boolean free, boolean self, int lineupIndex, long pid, String name, String union, int server, long power, int heroCfg, List heroes, long startTsMs, long doubleUntilMs, boolean sameUnion, boolean beatUs, long gatherAmount, long gatherTimeS) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(union, "union");
        Intrinsics.checkNotNullParameter(heroes, "heroes");
        this.index = index;
        this.mineType = mineType;
        this.free = free;
        this.self = self;
        this.lineupIndex = lineupIndex;
        this.pid = pid;
        this.name = name;
        this.union = union;
        this.server = server;
        this.power = power;
        this.heroCfg = heroCfg;
        this.heroes = heroes;
        this.startTsMs = startTsMs;
        this.doubleUntilMs = doubleUntilMs;
        this.sameUnion = sameUnion;
        this.beatUs = beatUs;
        this.gatherAmount = gatherAmount;
        this.gatherTimeS = gatherTimeS;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MithrilFieldTile(int index, int mineType, boolean self, int lineupIndex, long pid, long power, int heroCfg, J1.c_2 heroes, long startTsMs, long doubleUntilMs, long gatherAmount, long gatherTimeS, int mask) {
        // Some values have no matching argument: free is true only when bit 0x04 is set, and name,
        // union, server, sameUnion and beatUs always become "", "", 0, false and false. index,
        // mineType, gatherAmount and gatherTimeS always pass through unchanged, and bit 0x800
        // substitutes EmptyList.INSTANCE for heroes. Example: mask 0x1014 gives free true,
        // lineupIndex -1 and startTsMs 0, with the other masked arguments kept as passed.
        this(index, mineType, (mask & 4) != 0, (mask & 8) != 0 ? false : self, (mask & 0x10) != 0 ? -1 : lineupIndex, (mask & 0x20) != 0 ? 0L : pid, "", "", 0, (mask & 0x200) != 0 ? 0L : power, (mask & 0x400) != 0 ? 0 : heroCfg, (mask & 0x800) != 0 ? EmptyList.INSTANCE : heroes, (mask & 0x1000) != 0 ? 0L : startTsMs, (mask & 0x2000) != 0 ? 0L : doubleUntilMs, false, false, gatherAmount, gatherTimeS);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MithrilFieldTile)) {
            return false;
        }
        MithrilFieldTile tile = (MithrilFieldTile) other;
        // Strings and the heroes list are compared through Intrinsics.areEqual, so equal contents
        // match even when they are different instances.
        return index == tile.index && mineType == tile.mineType && free == tile.free && self == tile.self && lineupIndex == tile.lineupIndex && pid == tile.pid && Intrinsics.areEqual(name, tile.name) && Intrinsics.areEqual(union, tile.union) && server == tile.server && power == tile.power && heroCfg == tile.heroCfg && Intrinsics.areEqual(heroes, tile.heroes) && startTsMs == tile.startTsMs && doubleUntilMs == tile.doubleUntilMs && sameUnion == tile.sameUnion && beatUs == tile.beatUs && gatherAmount == tile.gatherAmount && gatherTimeS == tile.gatherTimeS;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 before adding each field, in the same field order equals uses, so equal
        // tiles give equal hashes; adding a field means updating equals, hashCode and toString
        // together.
        int result = Integer.hashCode(index);
        result = result * 31 + Integer.hashCode(mineType);
        result = result * 31 + Boolean.hashCode(free);
        result = result * 31 + Boolean.hashCode(self);
        result = result * 31 + Integer.hashCode(lineupIndex);
        result = result * 31 + Long.hashCode(pid);
        result = result * 31 + name.hashCode();
        result = result * 31 + union.hashCode();
        result = result * 31 + Integer.hashCode(server);
        result = result * 31 + Long.hashCode(power);
        result = result * 31 + Integer.hashCode(heroCfg);
        result = result * 31 + heroes.hashCode();
        result = result * 31 + Long.hashCode(startTsMs);
        result = result * 31 + Long.hashCode(doubleUntilMs);
        result = result * 31 + Boolean.hashCode(sameUnion);
        result = result * 31 + Boolean.hashCode(beatUs);
        result = result * 31 + Long.hashCode(gatherAmount);
        return result * 31 + Long.hashCode(gatherTimeS);
    }

    @Override
    public final String toString() {
        // Produces field=value pairs in declaration order, for example MithrilFieldTile(index=3,
        // mineType=1, ...); the last field and the closing parenthesis are appended in the return
        // statement.
        StringBuilder builder = new StringBuilder("MithrilFieldTile(index=").append(index).append(", mineType=").append(mineType).append(", free=").append(free).append(", self=").append(self).append(", lineupIndex=").append(lineupIndex).append(", pid=").append(pid).append(", name=").append(name).append(", union=").append(union).append(", server=").append(server).append(", power=").append(power).append(", heroCfg=").append(heroCfg).append(", heroes=").append(heroes).append(", startTsMs=").append(startTsMs).append(", doubleUntilMs=").append(doubleUntilMs).append(", sameUnion=").append(sameUnion).append(", beatUs=").append(beatUs).append(", gatherAmount=").append(gatherAmount).append(", gatherTimeS=");
        return builder.append(gatherTimeS).append(")").toString();
    }
}
