/*
 * Immutable purchase line holding a slot, a count and a price as ints fixed at construction.
 * Equality and hashing both use all three fields, so items sharing a slot but differing in count
 * or price are distinct keys.
 */
package app.shop;

import hashing.IntHashing;
import strings.StringUtils;

public final class BuyItem {
    public final int count;
    public final int price;
    public final int slot;

    public BuyItem(int slot, int count, int price) {
        this.slot = slot;
        this.count = count;
        this.price = price;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyItem)) {
            return false;
        }
        BuyItem buyItem = (BuyItem) other;
        if (this.slot != buyItem.slot) {
            return false;
        }
        return this.count == buyItem.count && this.price == buyItem.price;
    }

    @Override
    public final int hashCode() {
        // Mixes count with 31 times the slot hash, then adds the price hash; equal items hash
        // alike because every field equals compares also feeds this sum.
        return Integer.hashCode(this.price) + IntHashing.mix(this.count, Integer.hashCode(this.slot) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuyItem(slot=");
        sb.append(this.slot);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", price=");
        return StringUtils.appendAndClose(sb, this.price, ")");
    }
}
