package kvk;

/**
 * One character's saved KvK assignment (kvk_assign.json): the tower number to seize (0 for none) and whether it
 * kicks from a fort.
 */
public final class TowerAssign {
    public final int tower;
    public final boolean fort;

    public TowerAssign(int tower, boolean fort) {
        this.tower = tower;
        this.fort = fort;
    }

    public final String toString() {
        return "TowerAssign(tower=" + this.tower + ", fort=" + this.fort + ")";
    }
}
