/*
 * Immutable triple of a tech id, a level and an ok flag, with equality, hashing and a debug string
 * over all three fields.
 */
package app.union;

public final class UnionTechNeed {
    public final int id;
    public final int level;
    public final boolean ok;

    public UnionTechNeed(int id, int level, boolean ok) {
        this.id = id;
        this.level = level;
        this.ok = ok;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnionTechNeed)) {
            return false;
        }
        UnionTechNeed other = (UnionTechNeed) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (this.ok != other.ok) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the same fields in the same order as equals; ok is part of both, so needs that
        // differ only in ok are distinct keys.
        int h = m.j_2.a(this.level, Integer.hashCode(this.id) * 31, 31);
        return Boolean.hashCode(this.ok) + h;
    }

    public String toString() {
        return "UnionTechNeed(id=" + this.id + ", level=" + this.level + ", ok=" + this.ok + ")";
    }

}
