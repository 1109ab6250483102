/*
 * Immutable value type for one shop offer. Equality and hashing cover all six fields, and toString
 * spells them out in declaration order. Only slot, goodId and price have getters; the other fields
 * are read directly.
 */
package app.shop;

import app.math.IntHashing;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Offer {

    public final int slot;
    public final int goodId;
    public final int count;
    public final int price;
    public final String kind;
    public final String name;

    public Offer(int slot, int goodId, int count, int price, String kind, String name) {
        // name is the only field checked for null, which hashCode relies on when it calls
        // name.hashCode().
        Intrinsics.checkNotNullParameter(name, "name");
        this.slot = slot;
        this.goodId = goodId;
        this.count = count;
        this.price = price;
        this.kind = kind;
        this.name = name;
    }

    public final int getGoodId() {
        return goodId;
    }

    public final int getPrice() {
        return price;
    }

    public final int getSlot() {
        return slot;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. After that the ints are compared before the possibly null
        // kind and the name.
        if (other == this) {
            return true;
        } else if (!(other instanceof Offer)) {
            return false;
        } else {
            Offer offer = (Offer) other;
            if (slot != offer.slot) {
                return false;
            } else if (goodId != offer.goodId) {
                return false;
            } else if (count != offer.count) {
                return false;
            } else if (price != offer.price) {
                return false;
            } else if (!Intrinsics.areEqual(kind, offer.kind)) {
                return false;
            } else {
                return Intrinsics.areEqual(name, offer.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from slot times 31 and folds in goodId, count, price and kind in the same order
        // as equals. The name's hash is added last with no further multiply.
        int result = Integer.hashCode(slot) * 31;
        result = IntHashing.mix(goodId, result, 31);
        result = IntHashing.mix(count, result, 31);
        result = StringUtils.hashString(IntHashing.mix(price, result, 31), 31, kind);
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text such as Offer(slot=2, goodId=15, count=1, price=300, kind=null,
        // name=Shield), where a null kind prints as "null".
        StringBuilder builder = new StringBuilder("Offer(slot=");
        builder.append(slot);
        builder.append(", goodId=");
        builder.append(goodId);
        builder.append(", count=");
        builder.append(count);
        builder.append(", price=");
        builder.append(price);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", name=");
        builder.append(name);
        builder.append(')');
        return builder.toString();
    }
}
