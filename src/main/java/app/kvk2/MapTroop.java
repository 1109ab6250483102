package app.kvk2;

/**
 * A march on the KvK map: who sends it (name, union, faction, power; ours, allied or hostile), where it is and where
 * it goes (target coordinates, site id, the player it targets), its kind (rally, act: 4 is a scout), its arrival
 * time in server seconds, and where the sighting came from (tower, camera, alert; empty for a troop made up from the
 * map state: synthetic).
 */
public final class MapTroop {
    public final String name;
    public final String union;
    public final int faction;
    public final long power;
    public final boolean mine;
    public final boolean ours;
    public final boolean ally;
    public final boolean hostile;
    public final double posX;
    public final double posZ;
    public final double targetX;
    public final double targetZ;
    public final int targetId;
    public final boolean targetOurs;
    public final String targetPlayerId;
    public final String targetName;
    public final boolean rally;
    public final int act;
    public final double endTs;
    public final boolean sitting;
    public final String source;
    public final boolean synthetic;
    public final double distance;

    public MapTroop(String name, String union, int faction, long power, boolean mine, boolean ours, boolean ally, boolean hostile, double posX, double posZ, double targetX, double targetZ, int targetId, boolean targetOurs, String targetPlayerId, String targetName, boolean rally, int act, double endTs, boolean sitting, String source, boolean synthetic) {
        this.name = name == null ? "" : name;
        this.union = union == null ? "" : union;
        this.faction = faction;
        this.power = power;
        this.mine = mine;
        this.ours = ours;
        this.ally = ally;
        this.hostile = hostile;
        this.posX = posX;
        this.posZ = posZ;
        this.targetX = targetX;
        this.targetZ = targetZ;
        this.targetId = targetId;
        this.targetOurs = targetOurs;
        this.targetPlayerId = targetPlayerId == null ? "" : targetPlayerId;
        this.targetName = targetName == null ? "" : targetName;
        this.rally = rally;
        this.act = act;
        this.endTs = endTs;
        this.sitting = sitting;
        this.source = source == null ? "" : source;
        this.synthetic = synthetic;
        // Distance left to the target, in tiles.
        double dx = targetX - posX;
        double dz = targetZ - posZ;
        this.distance = Math.sqrt(dx * dx + dz * dz);
    }

    /** Whether a sighting (tower, camera, alliance alert) reported this march. */
    public final boolean hasSource() {
        return this.source.length() > 0;
    }

    public final String toString() {
        return "MapTroop(name=" + this.name + ", union=" + this.union + ", faction=" + this.faction + ", power=" + this.power + ", pos=" + this.posX + "," + this.posZ + ", target=" + this.targetX + "," + this.targetZ + ", targetId=" + this.targetId + ", source=" + this.source + ")";
    }
}
