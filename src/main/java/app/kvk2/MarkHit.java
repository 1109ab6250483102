package app.kvk2;

/**
 * A marker on the KvK map: its site id (0 for none), kind, the game coordinates as the server sent them, and its
 * position in map pixels.
 */
public final class MarkHit {
    public final int id;
    public final String kind;
    public final String rawX;
    public final String rawZ;
    public final float px;
    public final float py;

    public MarkHit(int id, String kind, String rawX, String rawZ, float px, float py) {
        this.id = id;
        this.kind = kind;
        this.rawX = rawX;
        this.rawZ = rawZ;
        this.px = px;
        this.py = py;
    }

    /** The same marker at another position (e.g. on screen). */
    public static MarkHit withPosition(MarkHit mark, float px, float py) {
        return new MarkHit(mark.id, mark.kind, mark.rawX, mark.rawZ, px, py);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkHit)) {
            return false;
        }
        MarkHit mark = (MarkHit) other;
        return this.id == mark.id && java.util.Objects.equals(this.kind, mark.kind) && java.util.Objects.equals(this.rawX, mark.rawX)
                && java.util.Objects.equals(this.rawZ, mark.rawZ) && Float.compare(this.px, mark.px) == 0 && Float.compare(this.py, mark.py) == 0;
    }

    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.kind, this.rawX, this.rawZ, this.px, this.py);
    }

    public final String toString() {
        return "MarkHit(id=" + this.id + ", kind=" + this.kind + ", rawX=" + this.rawX + ", rawZ=" + this.rawZ + ", px=" + this.px + ", py=" + this.py + ")";
    }
}
