/*
 * Immutable row model for a quantity picker. It holds a slot id, a cell, a name, a wanted amount,
 * a limit, a remaining count and an enabled flag. icon always points at the same object as cell,
 * and equality, hashing and toString ignore it. MaxWordSetter reads limit from this row when
 * turning a wanted amount into text.
 */
package app.shop;

import app.locale.LocaleStrings;
import app.math.IntHashing;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QtyRow {

    public final int slotId;
    public final ShopCellVm cell;
    public final String name;
    public final int want;
    public final int limit;
    public final int remain;
    public final boolean enabled;
    // the cell under the name the row drawing reads (its mini icon)
    public final ShopCellVm icon;

    public QtyRow(int slotId, ShopCellVm cell, String name, int want, int limit, int remain, boolean enabled) {
        // name is the only field checked. hashCode also calls cell.hashCode(), so cell must be
        // non-null before the row is hashed.
        Intrinsics.checkNotNullParameter(name, "name");
        this.slotId = slotId;
        this.cell = cell;
        // icon is not a separate argument; it always aliases cell.
        this.icon = cell;
        this.name = name;
        this.want = want;
        this.limit = limit;
        this.remain = remain;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof QtyRow)) {
            return false;
        } else {
            QtyRow row = (QtyRow) other;
            if (slotId != row.slotId) {
                return false;
            } else if (!Intrinsics.areEqual(cell, row.cell)) {
                return false;
            } else if (!Intrinsics.areEqual(name, row.name)) {
                return false;
            } else if (want != row.want) {
                return false;
            } else if (limit != row.limit) {
                return false;
            } else if (remain != row.remain) {
                return false;
            } else {
                return enabled == row.enabled;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Follows the order of equals: slotId, cell, name, want, limit and remain. The enabled
        // flag's hash is added last without a further multiply.
        int result = Integer.hashCode(slotId) * 31;
        result = StringUtils.hashString((cell.hashCode() + result) * 31, 31, name);
        result = IntHashing.mix(want, result, 31);
        result = IntHashing.mix(limit, result, 31);
        result = IntHashing.mix(remain, result, 31);
        return result + Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        // icon is left out here, as in equals, since it duplicates cell.
        StringBuilder builder = new StringBuilder("QtyRow(slotId=");
        builder.append(slotId);
        builder.append(", cell=");
        builder.append(cell);
        builder.append(", name=");
        builder.append(name);
        builder.append(", want=");
        builder.append(want);
        builder.append(", limit=");
        builder.append(limit);
        builder.append(", remain=");
        builder.append(remain);
        builder.append(", enabled=");
        return LocaleStrings.appendBool(builder, enabled, ")");
    }
}
