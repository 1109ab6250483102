/*
 * Immutable value describing one VIP shop slot: slot and good identifiers, the VIP level, a
 * purchase limit, the current price with its percent and origin price, a unit value with a text
 * suffix, a display name and a quantity. equals compares all eleven fields in declaration order
 * and stops at the first difference. hashCode and toString walk the same fields in that same
 * order.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class VipSlot {
    public final int slotId;
    public final int goodId;
    public final int vipLevel;
    public final int limit;
    public final int price;
    public final int percent;
    public final int originPrice;
    public final int unitValue;
    public final String unitSuffix;
    public final String name;
    public final int qty;

    /**
     * Only unitSuffix and name are checked for null. The nine int fields accept any value,
     * including zero or negative, with no range check.
     */
    public VipSlot(int slotId, int goodId, int vipLevel, int limit, int price, int percent, int originPrice, int unitValue, String unitSuffix, String name, int qty) {
        Intrinsics.checkNotNullParameter(unitSuffix, "unitSuffix");
        Intrinsics.checkNotNullParameter(name, "name");
        this.slotId = slotId;
        this.goodId = goodId;
        this.vipLevel = vipLevel;
        this.limit = limit;
        this.price = price;
        this.percent = percent;
        this.originPrice = originPrice;
        this.unitValue = unitValue;
        this.unitSuffix = unitSuffix;
        this.name = name;
        this.qty = qty;
    }

    /**
     * Identity is a fast path, and objects of any other class are never equal. The two strings are
     * compared with Intrinsics.areEqual and every int with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipSlot)) {
            return false;
        }
        VipSlot vipSlot = (VipSlot)obj;
        int otherSlotId = vipSlot.slotId;
        if (this.slotId != otherSlotId) {
            return false;
        }
        if (this.goodId != vipSlot.goodId) {
            return false;
        }
        if (this.vipLevel != vipSlot.vipLevel) {
            return false;
        }
        if (this.limit != vipSlot.limit) {
            return false;
        }
        if (this.price != vipSlot.price) {
            return false;
        }
        if (this.percent != vipSlot.percent) {
            return false;
        }
        if (this.originPrice != vipSlot.originPrice) {
            return false;
        }
        if (this.unitValue != vipSlot.unitValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitSuffix, vipSlot.unitSuffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vipSlot.name)) {
            return false;
        }
        return this.qty == vipSlot.qty;
    }

    @Override
    public final int hashCode() {
        // Starts from slotId times 31, then folds each later int through m.j_2.a with 31 and each
        // string through A.q_2.a, and adds qty's hash last without multiplying. Keep this field
        // list matched to equals so equal slots keep equal hashes.
        int result = Integer.hashCode(this.slotId) * 31;
        result = m.j_2.a(this.goodId, result, 31);
        result = m.j_2.a(this.vipLevel, result, 31);
        result = m.j_2.a(this.limit, result, 31);
        result = m.j_2.a(this.price, result, 31);
        result = m.j_2.a(this.percent, result, 31);
        result = m.j_2.a(this.originPrice, result, 31);
        result = m.j_2.a(this.unitValue, result, 31);
        result = A.q_2.a(result, 31, this.unitSuffix);
        result = A.q_2.a(result, 31, this.name);
        return Integer.hashCode(this.qty) + result;
    }

    @Override
    public final String toString() {
        // One StringBuilder collects every field label and value; the builder, qty and ")" are
        // then handed to A.q_2.m to finish the text.
        return A.q_2.m(new StringBuilder("VipSlot(slotId=").append(this.slotId).append(", goodId=").append(this.goodId)
                .append(", vipLevel=").append(this.vipLevel).append(", limit=").append(this.limit).append(", price=").append(this.price)
                .append(", percent=").append(this.percent).append(", originPrice=").append(this.originPrice).append(", unitValue=").append(this.unitValue)
                .append(", unitSuffix=").append(this.unitSuffix).append(", name=").append(this.name).append(", qty="), this.qty, ")");
    }
}
