/*
 * Immutable record of one slot (ids, quantity, limit, price, shelf, kind and name) with value
 * equality, a matching hash and a readable text dump. It only holds data and does no checking
 * beyond requiring a name.
 */
package app.shop;

import app.hash.IntHashing;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AllianceSlot {
    public final int slotId;
    public final int goodId;
    public final int goodQty;
    public final int limit;
    public final int price;
    public final int shelf;
    public final String kind;
    public final String name;

    public AllianceSlot(int slotId, int goodId, int goodQty, int limit, int price, int shelf, String kind, String name) {
        // A null name fails here at construction. Kind is not checked and may be null, which
        // equals handles with a null-tolerant comparison.
        Intrinsics.checkNotNullParameter(name, "name");
        this.slotId = slotId;
        this.goodId = goodId;
        this.goodQty = goodQty;
        this.limit = limit;
        this.price = price;
        this.shelf = shelf;
        this.kind = kind;
        this.name = name;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getShelf() {
        return this.shelf;
    }

    /**
     * Two slots are equal only when all eight fields match; the reference check first is a
     * shortcut for the same object.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllianceSlot)) {
            return false;
        }
        AllianceSlot allianceSlot = (AllianceSlot) obj;
        return this.slotId == allianceSlot.slotId && this.goodId == allianceSlot.goodId && this.goodQty == allianceSlot.goodQty && this.limit == allianceSlot.limit && this.price == allianceSlot.price && this.shelf == allianceSlot.shelf && Intrinsics.areEqual(this.kind, allianceSlot.kind) && Intrinsics.areEqual(this.name, allianceSlot.name);
    }

    public final int hashCode() {
        // Passes the fields through the hashing helpers with 31, in the same order equals compares
        // them, then adds the name's hash. Any field added to equals must be added here too, so
        // that equal slots keep equal hashes.
        return this.name.hashCode() + StringUtils.hashString(IntHashing.hashInt(this.shelf, IntHashing.hashInt(this.price, IntHashing.hashInt(this.limit, IntHashing.hashInt(this.goodQty, IntHashing.hashInt(this.goodId, Integer.hashCode(this.slotId) * 31, 31), 31), 31), 31), 31), 31, this.kind);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AllianceSlot(slotId=");
        sb2.append(this.slotId);
        sb2.append(", goodId=");
        sb2.append(this.goodId);
        sb2.append(", goodQty=");
        sb2.append(this.goodQty);
        sb2.append(", limit=");
        sb2.append(this.limit);
        sb2.append(", price=");
        sb2.append(this.price);
        sb2.append(", shelf=");
        sb2.append(this.shelf);
        sb2.append(", kind=");
        sb2.append(this.kind);
        sb2.append(", name=");
        return ComposeUtils.appendTwoStrings(sb2, this.name, ")");
    }
}
