/*
 * Value type for one tech board cell: a key, a row and column position, and its JSON data. equals
 * and hashCode cover all four fields in the same order. The JSON value is compared with
 * JSONObject.equals, which org.json does not override, so two nodes are equal only when they hold
 * the same JSONObject instance.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import hashmix.IntHashing;

public final class TechBoardNode {
    public final String key;
    public final int row;
    public final int col;
    public final JSONObject value;

    /**
     * Only value is checked for null; key may be null, and row and col are stored without range
     * checks.
     */
    public TechBoardNode(int row, int col, String key, JSONObject value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.row = row;
        this.col = col;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TechBoardNode)) {
            return false;
        }
        TechBoardNode node = (TechBoardNode) other;
        String otherKey = node.key;
        return Intrinsics.areEqual(this.key, otherKey) && this.row == node.row && this.col == node.col && Intrinsics.areEqual(this.value, node.value);
    }

    @Override
    public final int hashCode() {
        // A null key hashes to 0, matching equals, which accepts a null key. The constructor
        // checks only value.
        int hash = (this.key == null ? 0 : this.key.hashCode()) * 31;
        // Row and then column are mixed in, each multiplied by 31, before the value's hash is
        // added.
        hash = IntHashing.hash(this.row, hash, 31);
        hash = IntHashing.hash(this.col, hash, 31);
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TechBoardNode(key=" + this.key + ", row=" + this.row + ", col=" + this.col + ", value=" + this.value + ")";
    }
}
