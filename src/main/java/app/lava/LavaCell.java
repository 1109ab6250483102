/*
 * Value type for one board cell: its position, an int type, a covered flag and hp with its
 * maximum, all final and set by the constructor. equals compares all six fields and hashCode reads
 * the same six. Because LavaBoard compares its cell list element by element, board equality
 * depends on each of these fields.
 */
package app.lava;

import app.hashing.IntHashing;

import app.strings.LocaleStrings;

import app.text.StringUtils;

public final class LavaCell {
    public final boolean covered;
    public final int hp;
    public final int hpMax;
    public final int posX;
    public final int posY;
    public final int type;

    public LavaCell(int posX, int posY, int type, boolean covered, int hp, int hpMax) {
        this.posX = posX;
        this.posY = posY;
        this.type = type;
        this.covered = covered;
        this.hp = hp;
        this.hpMax = hpMax;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LavaCell)) {
            return false;
        }
        LavaCell lavaCell = (LavaCell) obj;
        return this.posX == lavaCell.posX && this.posY == lavaCell.posY && this.type == lavaCell.type && this.covered == lavaCell.covered && this.hp == lavaCell.hp && this.hpMax == lavaCell.hpMax;
    }

    public final int hashCode() {
        return Integer.hashCode(this.hpMax) + IntHashing.mix(this.hp, LocaleStrings.mix(IntHashing.mix(this.type, IntHashing.mix(this.posY, Integer.hashCode(this.posX) * 31, 31), 31), 31, this.covered), 31);
    }

    /**
     * Labels posX and posY as x and y, e.g. LavaCell(x=2, y=0, type=1, covered=true, hp=4,
     * hpMax=4).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LavaCell(x=");
        sb.append(this.posX);
        sb.append(", y=");
        sb.append(this.posY);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", covered=");
        sb.append(this.covered);
        sb.append(", hp=");
        sb.append(this.hp);
        sb.append(", hpMax=");
        return StringUtils.appendIntAndString(sb, this.hpMax, ")");
    }
}
