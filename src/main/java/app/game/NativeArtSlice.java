/*
 * An immutable value of four integer edges with field-by-field equality, a matching hash and a
 * readable string form.
 */
package app.game;

import app.text.StringUtils;
import app.util.IntHashing;

public final class NativeArtSlice {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public NativeArtSlice(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeArtSlice)) {
            return false;
        }
        NativeArtSlice other = (NativeArtSlice) obj;
        // Two slices are equal only when all four edges match.
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    public final int hashCode() {
        // The hash reads the same four fields that equals compares, so equal slices always hash
        // alike. Left is multiplied by 31 and then mixed in turn with top and right, and bottom is
        // added last.
        return Integer.hashCode(this.bottom) + IntHashing.mix(this.right, IntHashing.mix(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        // The builder holds the text up to "bottom=". StringUtils.finishWith then receives bottom
        // and the closing parenthesis.
        return StringUtils.finishWith(new StringBuilder("NativeArtSlice(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ")");
    }
}
