/*
 * Value type for one lava board: the cell list, ap and atk with their maxima, stage, variant,
 * level, the cleared and blocked flags and an error string. All eleven fields are final and set
 * only by the constructor. equals, hashCode and toString each use all eleven. Two boards are equal
 * only when every field matches, with the cell lists compared element by element through
 * LavaCell.equals.
 */
package app.lava;

import java.util.List;

import app.hashing.IntHashing;

import app.strings.LocaleStrings;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LavaBoard {
    public final int ap;
    public final int apMax;
    public final int atk;
    public final int atkMax;
    public final List<LavaCell> cells;
    public final boolean cleared;
    public final boolean blocked;
    public final int level;
    public final int stage;
    public final String error;
    public final int variant;

    /**
     * cells and error are checked for null before any field is set, so a null there throws and no
     * board is built; the list is stored as passed, not copied, so later changes to it show
     * through this board.
     */
    public LavaBoard(List<LavaCell> list, int ap, int apMax, int atk, int atkMax, int stage, int variant, int level, boolean cleared, boolean blocked, String str) {
        Intrinsics.checkNotNullParameter(list, "cells");
        Intrinsics.checkNotNullParameter(str, "error");
        this.cells = list;
        this.ap = ap;
        this.apMax = apMax;
        this.atk = atk;
        this.atkMax = atkMax;
        this.stage = stage;
        this.variant = variant;
        this.level = level;
        this.cleared = cleared;
        this.blocked = blocked;
        this.error = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LavaBoard)) {
            return false;
        }
        LavaBoard lavaBoard = (LavaBoard) obj;
        return Intrinsics.areEqual(this.cells, lavaBoard.cells) && this.ap == lavaBoard.ap && this.apMax == lavaBoard.apMax && this.atk == lavaBoard.atk && this.atkMax == lavaBoard.atkMax && this.stage == lavaBoard.stage && this.variant == lavaBoard.variant && this.level == lavaBoard.level && this.cleared == lavaBoard.cleared && this.blocked == lavaBoard.blocked && Intrinsics.areEqual(this.error, lavaBoard.error);
    }

    public final int hashCode() {
        // Starts from cells.hashCode() * 31 and folds in the other fields with IntHashing.mix and
        // LocaleStrings.mix, adding error's hash last; it reads exactly the fields equals
        // compares.
        return this.error.hashCode() + LocaleStrings.mix(LocaleStrings.mix(IntHashing.mix(this.level, IntHashing.mix(this.variant, IntHashing.mix(this.stage, IntHashing.mix(this.atkMax, IntHashing.mix(this.atk, IntHashing.mix(this.apMax, IntHashing.mix(this.ap, this.cells.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.cleared), 31, this.blocked);
    }

    public final String toString() {
        // Prints fields in constructor order, e.g. LavaBoard(cells=[...], ap=3, apMax=5, ...),
        // with error last before the closing parenthesis.
        StringBuilder sb = new StringBuilder("LavaBoard(cells=");
        sb.append(this.cells);
        sb.append(", ap=");
        sb.append(this.ap);
        sb.append(", apMax=");
        sb.append(this.apMax);
        sb.append(", atk=");
        sb.append(this.atk);
        sb.append(", atkMax=");
        sb.append(this.atkMax);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", cleared=");
        sb.append(this.cleared);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", error=");
        return ComposeUtils.appendTwoStrings(sb, this.error, ")");
    }
}
