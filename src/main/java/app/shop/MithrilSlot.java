/*
 * Immutable value type for one slot of the mithril shop, with field-by-field equality, a matching
 * hash and a readable string form. Two slots are equal only when all eight fields match. Only name
 * is checked for null at construction, so kind may be null.
 */
package app.shop;

import app.math.IntHashing;
import app.strings.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MithrilSlot {

    public final int slotId;
    public final int goodId;
    public final int season;
    public final int levelNeed;
    public final int limit;
    public final int price;
    public final String kind;
    public final String name;

    public MithrilSlot(int slotId, int goodId, int season, int levelNeed, int limit, int price, String kind, String name) {
        // A null name fails here, which lets hashCode call name.hashCode() without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.slotId = slotId;
        this.goodId = goodId;
        this.season = season;
        this.levelNeed = levelNeed;
        this.limit = limit;
        this.price = price;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MithrilSlot)) {
            return false;
        } else {
            MithrilSlot slot = (MithrilSlot) other;
            // The ints are compared first and the strings last, so most mismatches return before
            // any string comparison.
            if (this.slotId != slot.slotId) {
                return false;
            } else if (this.goodId != slot.goodId) {
                return false;
            } else if (this.season != slot.season) {
                return false;
            } else if (this.levelNeed != slot.levelNeed) {
                return false;
            } else if (this.limit != slot.limit) {
                return false;
            } else if (this.price != slot.price) {
                return false;
            } else if (!Intrinsics.areEqual(this.kind, slot.kind)) {
                return false;
            } else {
                return Intrinsics.areEqual(name, slot.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals checks them. It starts from slotId times 31 and
        // adds the name's hash last without a further multiply.
        int result = Integer.hashCode(slotId) * 31;
        result = IntHashing.mix(goodId, result, 31);
        result = IntHashing.mix(season, result, 31);
        result = IntHashing.mix(levelNeed, result, 31);
        result = IntHashing.mix(limit, result, 31);
        result = StringUtils.hashString(IntHashing.mix(price, result, 31), 31, kind);
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, e.g. MithrilSlot(slotId=1, goodId=7, ...). A null
        // kind prints as "null".
        StringBuilder builder = new StringBuilder("MithrilSlot(slotId=");
        builder.append(slotId);
        builder.append(", goodId=");
        builder.append(goodId);
        builder.append(", season=");
        builder.append(season);
        builder.append(", levelNeed=");
        builder.append(levelNeed);
        builder.append(", limit=");
        builder.append(limit);
        builder.append(", price=");
        builder.append(price);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", name=");
        return ComposeUtils.appendTwoStrings(builder, name, ")");
    }
}
