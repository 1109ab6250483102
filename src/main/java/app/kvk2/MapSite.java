/*
 * Describes one site on a map: a numeric id, a kind, coordinates held as text, its own, occupier
 * and occupying factions, troop and occupation timing data, optional power figures, and a display
 * label, phase and open flag. resolveFaction picks the opposing faction from the three faction
 * fields. parseX and parseZ turn the coordinate text into numbers on each call, and getX and getZ
 * are aliases for them. equals and hashCode cover all 22 fields and compare the coordinates as
 * text.
 */
package app.kvk2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MapSite {

    public final int siteId;
    public final String kind;
    public final String coordX;
    public final String coordZ;
    public final int faction;
    public final int occupierFaction;
    public final int occupyingFaction;
    public final boolean squadIn;
    public final int troopsIn;
    public final long occupyRemainMs;


    public final int level;
    public final int occupying;
    public final long occupyLeftMs;
    public final long occupyEndMs;
    public final boolean demolish;

    /**
     * Null means the power figure is absent; equals compares these with null-safe areEqual, and
     * hashCode counts null as 0.
     */
    public final Long garrisonPower;
    public final Long attackPower;
    /**
     * Holds the List given to the constructor, which does not null-check it. equals and hashCode
     * call methods on it directly, so it must be non-null.
     */
    public final Object ourIn;

    public final String label;
    public final String phase;
    /**
     * A three-state flag: null stays distinct from false in equals, and it hashes as 0.
     */
    public final Boolean open;
    public final boolean troopsInKnown;

    public MapSite(int siteId, String kind, String coordX, String coordZ, int faction,
                   int occupierFaction, int occupyingFaction, boolean squadIn, int troopsIn,
                   long occupyRemainMs, int level, int occupying, long occupyLeftMs, long occupyEndMs,
                   boolean demolish, List ourIn, Long garrisonPower, Long attackPower,
                   String label, String phase, Boolean open, boolean troopsInKnown) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // The checks are given the names "x" and "z", matching toString's labels rather than the
        // field names.
        Intrinsics.checkNotNullParameter(coordX, "x");
        Intrinsics.checkNotNullParameter(coordZ, "z");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.siteId = siteId;
        this.kind = kind;
        this.coordX = coordX;
        this.coordZ = coordZ;
        this.faction = faction;
        this.occupierFaction = occupierFaction;
        this.occupyingFaction = occupyingFaction;
        this.squadIn = squadIn;
        this.troopsIn = troopsIn;
        this.occupyRemainMs = occupyRemainMs;
        this.level = level;
        this.occupying = occupying;
        this.occupyLeftMs = occupyLeftMs;
        this.occupyEndMs = occupyEndMs;
        this.demolish = demolish;
        this.ourIn = ourIn;
        this.garrisonPower = garrisonPower;
        this.attackPower = attackPower;
        this.label = label;
        this.phase = phase;
        this.open = open;
        this.troopsInKnown = troopsInKnown;
    }

    // Occupying faction if it is set and differs from faction, else the occupier
    // under the same rule, else 0.
    public final int resolveFaction() {
        // Worked examples with faction 2: occupying 3 returns 3; occupying 2 with occupier 4
        // returns 4; occupying 0 with occupier 2 returns 0, as does any candidate below 1.
        int ev = occupyingFaction;
        int enemy = (ev < 1 || ev == faction) ? occupierFaction : ev;
        return (enemy < 1 || enemy == faction) ? 0 : enemy;
    }

    public final String getKind() {
        return kind;
    }

    public final int getLevel() {
        return level;
    }

    public final double getX() {
        // Parses coordX again on every call; nothing is cached.
        return parseX();
    }

    public final double getZ() {
        return parseZ();
    }

    // Values of 20000 and more in magnitude are taken as scaled by 1000.
    public final double parseX() {
        String text = this.coordX;
        double value = 0.0;
        if (text != null) {
            Double parsed = StringsKt.toDoubleOrNull(d2.s_2.m0(StringsKt.trim(text.toString()).toString(), ',', '.'));
            if (parsed != null) {
                value = parsed;
            }
        }
        // Examples: 25000 becomes 25.0, -20000 becomes -20.0, and 19999.5 stays as it is, since
        // only magnitudes of at least 20000 are divided.
        return Math.abs(value) >= 20000.0 ? value / 1000.0 : value;
    }

    public final double parseZ() {
        // Same steps and scaling as parseX, applied to coordZ; "30000" gives 30.0.
        String text = this.coordZ;
        double value = 0.0;
        if (text != null) {
            Double parsed = StringsKt.toDoubleOrNull(d2.s_2.m0(StringsKt.trim(text.toString()).toString(), ',', '.'));
            if (parsed != null) {
                value = parsed;
            }
        }
        return Math.abs(value) >= 20000.0 ? value / 1000.0 : value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapSite)) {
            return false;
        }
        MapSite other = (MapSite) obj;
        if (this.siteId != other.siteId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, other.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordX, other.coordX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordZ, other.coordZ)) {
            return false;
        }
        if (this.faction != other.faction) {
            return false;
        }
        if (this.occupierFaction != other.occupierFaction) {
            return false;
        }
        if (this.occupyingFaction != other.occupyingFaction) {
            return false;
        }
        if (this.squadIn != other.squadIn) {
            return false;
        }
        if (this.troopsIn != other.troopsIn) {
            return false;
        }
        if (this.occupyRemainMs != other.occupyRemainMs) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (this.occupying != other.occupying) {
            return false;
        }
        if (this.occupyLeftMs != other.occupyLeftMs) {
            return false;
        }
        if (this.occupyEndMs != other.occupyEndMs) {
            return false;
        }
        if (this.demolish != other.demolish) {
            return false;
        }
        // ourIn is compared with its own equals, so a null ourIn throws here.
        if (!this.ourIn.equals(other.ourIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.garrisonPower, other.garrisonPower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attackPower, other.attackPower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phase, other.phase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.open, other.open)) {
            return false;
        }
        return this.troopsInKnown == other.troopsInKnown;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, passing factor 31 to each helper;
        // garrisonPower, attackPower and open add 0 when null.
        int hash = A.q_2.a(A.q_2.a(A.q_2.a(Integer.hashCode(this.siteId) * 31, 31, this.kind), 31, this.coordX), 31, this.coordZ);
        hash = m.j_2.a(this.faction, hash, 31);
        hash = m.j_2.a(this.occupierFaction, hash, 31);
        hash = l.L_2.d(m.j_2.a(this.occupyingFaction, hash, 31), 31, this.squadIn);
        hash = l.L_2.c(m.j_2.a(this.troopsIn, hash, 31), 31, this.occupyRemainMs);
        hash = m.j_2.a(this.level, hash, 31);
        hash = l.L_2.d(l.L_2.c(l.L_2.c(m.j_2.a(this.occupying, hash, 31), 31, this.occupyLeftMs), 31, this.occupyEndMs), 31, this.demolish);
        hash = (this.ourIn.hashCode() + hash) * 31;
        Long garrison = this.garrisonPower;
        hash = (hash + (garrison == null ? 0 : garrison.hashCode())) * 31;
        Long attack = this.attackPower;
        hash = A.q_2.a(A.q_2.a((hash + (attack == null ? 0 : attack.hashCode())) * 31, 31, this.label), 31, this.phase);
        Boolean isOpen = this.open;
        hash = (hash + (isOpen != null ? isOpen.hashCode() : 0)) * 31;
        // troopsInKnown is added last, without a further multiply.
        return Boolean.hashCode(this.troopsInKnown) + hash;
    }

    @Override
    public final String toString() {
        // Prints siteId under the label id and the coordinate text under x and z; every other
        // field appears under its own name.
        return l.L_2.h(new StringBuilder("MapSite(id=").append(siteId).append(", kind=").append(kind).append(", x=").append(coordX)
                .append(", z=").append(coordZ).append(", faction=").append(faction).append(", occupierFaction=").append(occupierFaction)
                .append(", occupyingFaction=").append(occupyingFaction).append(", squadIn=").append(squadIn).append(", troopsIn=").append(troopsIn)
                .append(", occupyRemainMs=").append(occupyRemainMs).append(", level=").append(level).append(", occupying=").append(occupying)
                .append(", occupyLeftMs=").append(occupyLeftMs).append(", occupyEndMs=").append(occupyEndMs).append(", demolish=")
                .append(demolish).append(", ourIn=").append(ourIn).append(", garrisonPower=").append(garrisonPower).append(", attackPower=")
                .append(attackPower).append(", label=").append(label).append(", phase=").append(phase).append(", open=").append(open)
                .append(", troopsInKnown="), troopsInKnown, ")");
    }

}
