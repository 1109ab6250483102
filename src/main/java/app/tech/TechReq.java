/*
 * Pairs a type number with a level as an immutable value that is equal only when both match. The
 * constructor takes type first, although level is declared first.
 */
package app.tech;

public final class TechReq {
    public final int level;
    public final int type;

    public TechReq(int type, int level) {
        this.type = type;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechReq)) {
            return false;
        }
        TechReq techReq = (TechReq) obj;
        if (this.type != techReq.type) {
            return false;
        }
        return this.level == techReq.level;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so type 2 with level 5 hashes to 5 + 2 * 31 =
        // 67.
        return Integer.hashCode(this.level) + (Integer.hashCode(this.type) * 31);
    }

    @Override
    public final String toString() {
        int i = this.type;
        int i2 = this.level;
        StringBuilder sb = new StringBuilder("TechReq(type=");
        sb.append(i);
        sb.append(", level=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
