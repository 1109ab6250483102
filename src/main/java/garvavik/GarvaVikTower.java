/*
 * Holds one event tower as an immutable value: its config id, owning union, troop counts and two
 * shot timers. GarvaVikState.describeTower reads cfgId for the title, owner for the holder and
 * fireInS for the countdown. Snapshot equality compares tower lists through the equals defined
 * here.
 */
package garvavik;

import kotlin.jvm.internal.Intrinsics;

/** Башня события: владелец, отряды и время до выстрела. */
public final class GarvaVikTower {
    /**
     * Ids 4001 to 4004 get translated names in describeTower; other ids are shown as plain
     * numbers.
     */
    public final int cfgId;

    /**
     * An owner with unionId 0 is shown as a free tower.
     */
    public final GarvaVikUnion owner;

    public final int troops;

    /**
     * describeTower appends this count only when it is positive.
     */
    public final int oursIn;

    /**
     * describeTower subtracts the current time from this value and shows a countdown only when
     * both this value and the difference are positive.
     */
    public final long fireInS;

    public final long lastShotAgoS;

    public GarvaVikTower(int cfgId, GarvaVikUnion owner, int troops, int oursIn, long fireInS, long lastShotAgoS) {
        this.cfgId = cfgId; this.owner = owner; this.troops = troops; this.oursIn = oursIn; this.fireInS = fireInS; this.lastShotAgoS = lastShotAgoS;
    }

    @Override
    public boolean equals(Object o) {
        // Field-by-field comparison; owner goes through GarvaVikUnion.equals, so two towers match
        // only when their owners agree on id, names and the ours flag.
        if (this == o) return true;
        if (!(o instanceof GarvaVikTower)) return false;
        GarvaVikTower other = (GarvaVikTower) o;
        if (cfgId != other.cfgId) return false;
        if (!Intrinsics.areEqual(owner, other.owner)) return false;
        if (troops != other.troops) return false;
        if (oursIn != other.oursIn) return false;
        if (fireInS != other.fireInS) return false;
        if (lastShotAgoS != other.lastShotAgoS) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in equals order; owner must be non-null because its hashCode is
        // called directly.
        int result = Integer.hashCode(cfgId);
        result = 31 * result + owner.hashCode();
        result = 31 * result + troops;
        result = 31 * result + oursIn;
        result = 31 * result + Long.hashCode(fireInS);
        result = 31 * result + Long.hashCode(lastShotAgoS);
        return result;
    }

    @Override
    public String toString() {
        return "GarvaVikTower(cfgId=" + cfgId + ", owner=" + owner + ", troops=" + troops + ", oursIn=" + oursIn + ", fireInS=" + fireInS + ", lastShotAgoS=" + lastShotAgoS + ")";
    }
}
