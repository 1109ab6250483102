/*
 * Immutable value of four ints (slot, goodId, count, price) with field-wise equality, hashing and
 * text form.
 */
package app.shop;

public final class VipBuildItem {
    public final int slot;
    public final int goodId;
    public final int count;
    public final int price;

    public VipBuildItem(int slot, int goodId, int count, int price) {
        this.slot = slot;
        this.goodId = goodId;
        this.count = count;
        this.price = price;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VipBuildItem)) return false;
        
        VipBuildItem item = (VipBuildItem) other;
        if (this.slot != item.slot) return false;
        if (this.goodId != item.goodId) return false;
        if (this.count != item.count) return false;
        if (this.price != item.price) return false;
        return true;
    }

    /**
     * Integer.hashCode returns the int itself. Slot 1, goodId 2, count 3 and price 4 give
     * ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap in int arithmetic.
     */
    @Override
    public final int hashCode() {
        int slotHash = Integer.hashCode(this.slot);
        int result = 31 * slotHash + Integer.hashCode(this.goodId);
        result = 31 * result + Integer.hashCode(this.count);
        return 31 * result + Integer.hashCode(this.price);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("VipBuildItem(slot=")).append(this.slot).append(", goodId=").append(this.goodId).append(", count=").append(this.count).append(", price=");
        builder.append(this.price).append(')');
        return builder.toString();
    }

}
