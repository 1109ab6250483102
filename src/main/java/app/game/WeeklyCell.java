/*
 * Value type for one cell, with a slot number, a position and a size. It defines equals, hashCode
 * and toString over all four fields.
 */
package app.game;

import app.ui.ComposeUtils;

public final class WeeklyCell {

    public final int slot;

    public final float x;

    public final float y;

    public final float size;

    public WeeklyCell(float f, float f2, int i) {
        this.slot = i;
        this.x = f;
        this.y = f2;
        // Size is not a parameter and the constructor always sets it to 220, so equal cells differ
        // only in slot, x or y.
        this.size = 220.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyCell)) {
            return false;
        }
        WeeklyCell weeklyCell = (WeeklyCell) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from −0.0, unlike the ==
        // operator.
        return this.slot == weeklyCell.slot && Float.compare(this.x, weeklyCell.x) == 0 && Float.compare(this.y, weeklyCell.y) == 0 && Float.compare(this.size, weeklyCell.size) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines slot, then x, then y with a multiplier of 31, and adds the hash of size last,
        // so equal cells get equal hashes.
        return Float.hashCode(this.size) + ComposeUtils.hashFloat(this.y, ComposeUtils.hashFloat(this.x, Integer.hashCode(this.slot) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "WeeklyCell(slot=" + this.slot + ", x=" + this.x + ", y=" + this.y + ", size=" + this.size + ")";
    }
}
