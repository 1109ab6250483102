/*
 * Immutable value record for one extra slot, whose eleven fields are all compared in equals and
 * combined in hashCode and toString. The constructor takes a bit mask that can replace five of its
 * arguments with defaults before the null checks run.
 */
package app.shop;

import app.locale.LocaleStrings;
import app.strings.StringUtils;
import app.ui.ComposeUtils;
import app.util.IntHashing;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraSlot {
    public final int slotId;
    public final int goodId;
    public final int goodQty;
    public final int limit;
    public final int price;
    public final int level;
    public final boolean rotating;
    public final boolean resolved;
    public final String name;
    public final int shelf;
    public final String cur;

    /**
     * Bit 32 sets level to 0, 64 sets rotating to false, 128 sets resolved to true, 512 sets shelf
     * to 0 and 1024 sets cur to the empty string, and other bits change nothing. For example, mask
     * 160 is 32 plus 128, so level becomes 0 and resolved becomes true whatever was passed.
     */
    public ExtraSlot(int slotId, int goodId, int goodQty, int limit, int price, int level, boolean rotating, boolean resolved, String name, int shelf, String cur, int mask) {
        // Bits set in mask select the default value for that argument.
        if ((mask & 32) != 0) {
            level = 0;
        }
        if ((mask & 64) != 0) {
            rotating = false;
        }
        if ((mask & 128) != 0) {
            resolved = true;
        }
        if ((mask & 512) != 0) {
            shelf = 0;
        }
        if ((mask & 1024) != 0) {
            cur = "";
        }
        // These checks run after the defaults, so a null cur is accepted when bit 1024 is set,
        // while a null name always throws.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cur, "cur");
        this.slotId = slotId;
        this.goodId = goodId;
        this.goodQty = goodQty;
        this.limit = limit;
        this.price = price;
        this.level = level;
        this.rotating = rotating;
        this.resolved = resolved;
        this.name = name;
        this.shelf = shelf;
        this.cur = cur;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraSlot)) {
            return false;
        }
        ExtraSlot extraSlot = (ExtraSlot) other;
        // Strings are compared with Intrinsics.areEqual and all other fields with ==, so two slots
        // are equal only when all eleven fields match.
        return this.slotId == extraSlot.slotId && this.goodId == extraSlot.goodId && this.goodQty == extraSlot.goodQty && this.limit == extraSlot.limit && this.price == extraSlot.price && this.level == extraSlot.level && this.rotating == extraSlot.rotating && this.resolved == extraSlot.resolved && Intrinsics.areEqual(this.name, extraSlot.name) && this.shelf == extraSlot.shelf && Intrinsics.areEqual(this.cur, extraSlot.cur);
    }

    @Override
    public final int hashCode() {
        // Starts from slotId's hash times 31, folds in the following fields in declaration order
        // with multiplier 31 and adds cur's hash last, so it uses the same fields as equals.
        return this.cur.hashCode() + IntHashing.combine(this.shelf, StringUtils.combineString(LocaleStrings.combineBoolean(LocaleStrings.combineBoolean(IntHashing.combine(this.level, IntHashing.combine(this.price, IntHashing.combine(this.limit, IntHashing.combine(this.goodQty, IntHashing.combine(this.goodId, Integer.hashCode(this.slotId) * 31, 31), 31), 31), 31), 31), 31, this.rotating), 31, this.resolved), 31, this.name), 31);
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("ExtraSlot(slotId=").append(this.slotId).append(", goodId=").append(this.goodId).append(", goodQty=").append(this.goodQty).append(", limit=").append(this.limit).append(", price=").append(this.price).append(", level=").append(this.level).append(", rotating=").append(this.rotating).append(", resolved=").append(this.resolved).append(", name=").append(this.name).append(", shelf=").append(this.shelf).append(", cur="), this.cur, ")");
    }
}
