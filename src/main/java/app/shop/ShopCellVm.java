/*
 * Immutable view model for one shop cell. It holds slot, good, price, discount, stock and display
 * flags, with value equality, hashing and a text form. The full constructor stores every argument,
 * and the defaults-mask constructor replaces chosen arguments with fixed fallbacks before
 * delegating to it. copyAsMini, and copyWithQty which forwards to it, derive a new "mini" cell
 * from an existing one. A few values are stored twice under two names, and both copies are always
 * assigned from the same argument.
 */
package app.shop;

import java.util.Objects;

public final class ShopCellVm {
    // the slot id under the name the shop screens read
    public final int slotId;

    public final String kind;

    /**
     * Reads slot_id, which always holds the same value as slotId.
     */
    public final int getSlotId() {
        return slot_id;
    }

    /**
     * slot_id, old_price, discount_pct and discount_kind are the names that equals, hashCode,
     * toString and the copy methods use; their camel-case twins are not read by this class.
     */
    public final int slot_id;
    public final int good_id;
    public final String icon;
    public final int quality;
    public final long qty;
    public final String name;
    public final long price;
    public final long old_price;
    public final int discount_pct;
    public final int discount_kind;
    public final String currency;
    public final int remain;
    public final int limit;
    public final boolean known;
    public final String lockText;
    public final boolean selected;
    public final int badge;
    public final boolean affordable;
    public final boolean busy;
    public final boolean clickable;
    public final String tooltip;
    public final String refreshText;
    // the same prices under the names the cell drawing reads
    public final long oldPrice;
    public final int discountPct;
    public final int discountKind;

    public ShopCellVm(
            String kind,
            int slot_id,
            int good_id,
            String icon,
            int quality,
            long qty,
            String name,
            long price,
            long old_price,
            int discount_pct,
            int discount_kind,
            String currency,
            int remain,
            int limit,
            boolean known,
            String lockText,
            boolean selected,
            int badge,
            boolean affordable,
            boolean busy,
            boolean clickable,
            String tooltip,
            String refreshText
    ) {
        this.kind = kind;
        this.slot_id = slot_id;
        // slotId takes the same argument as slot_id, so leaving it out of equals and hashCode
        // changes neither result.
        this.slotId = slot_id;
        this.good_id = good_id;
        this.icon = icon;
        this.quality = quality;
        this.qty = qty;
        this.name = name;
        this.price = price;
        this.old_price = old_price;
        this.discount_pct = discount_pct;
        this.discount_kind = discount_kind;
        // These three mirror old_price, discount_pct and discount_kind from the same arguments, so
        // the two spellings can never disagree.
        this.oldPrice = old_price;
        this.discountPct = discount_pct;
        this.discountKind = discount_kind;
        this.currency = currency;
        this.remain = remain;
        this.limit = limit;
        this.known = known;
        this.lockText = lockText;
        this.selected = selected;
        this.badge = badge;
        this.affordable = affordable;
        this.busy = busy;
        this.clickable = clickable;
        this.tooltip = tooltip;
        this.refreshText = refreshText;
    }

    // биты defaults подставляют значения по умолчанию; discount_kind всегда 0
    public ShopCellVm(
            String kind,
            int slot_id,
            int good_id,
            String icon,
            int quality,
            long qty,
            String name,
            long price,
            long old_price,
            int discount_pct,
            String currency,
            int remain,
            int limit,
            boolean known,
            String lockText,
            boolean selected,
            int badge,
            boolean affordable,
            boolean busy,
            boolean clickable,
            String tooltip,
            String refreshText,
            int defaults
    ) {
        // Bit 0x2 zeroes slot_id. good_id, icon, quality and qty are never tested, so they always
        // pass through as given. For example, defaults = 0x800 | 0x40000 keeps every other
        // argument but forces currency to "gems" and affordable to true, even if false was passed.
        this(kind, (defaults & 0x2) != 0 ? 0 : slot_id, good_id, icon, quality, qty,
                (defaults & 0x40) != 0 ? "" : name, (defaults & 0x80) != 0 ? 0L : price,
                (defaults & 0x100) != 0 ? 0L : old_price, (defaults & 0x200) != 0 ? 0 : discount_pct, 0,
                (defaults & 0x800) != 0 ? "gems" : currency, (defaults & 0x1000) != 0 ? 0 : remain,
                (defaults & 0x2000) != 0 ? 0 : limit, (defaults & 0x4000) != 0 ? false : known,
                (defaults & 0x8000) != 0 ? "" : lockText, (defaults & 0x10000) != 0 ? false : selected,
                (defaults & 0x20000) != 0 ? 0 : badge, (defaults & 0x40000) != 0 ? true : affordable,
                (defaults & 0x80000) != 0 ? false : busy, (defaults & 0x100000) != 0 ? true : clickable,
                (defaults & 0x200000) != 0 ? "" : tooltip, (defaults & 0x400000) != 0 ? "" : refreshText);
    }

    // копия с kind = "mini"; биты defaults сохраняют qty, selected и badge исходной ячейки
    public static ShopCellVm copyWithQty(ShopCellVm cell, long qty, int defaults) {
        return copyAsMini(cell, qty, defaults);
    }

    /**
     * Only qty, selected and badge depend on defaults; every other field is copied from cell. For
     * example, defaults = 0x20 keeps cell.qty but resets selected to false and badge to 0.
     * defaults = 0 takes qty from the argument and also resets those two.
     */
    public static ShopCellVm copyAsMini(ShopCellVm cell, long qty, int defaults) {
        long newQty = (defaults & 0x20) != 0 ? cell.qty : qty;
        boolean newSelected;
        if ((defaults & 0x10000) != 0) {
            newSelected = cell.selected;
        } else {
            newSelected = false;
        }
        int newBadge = (defaults & 0x20000) != 0 ? cell.badge : 0;
        return new ShopCellVm("mini", cell.slot_id, cell.good_id, cell.icon, cell.quality, newQty, cell.name,
                cell.price, cell.old_price, cell.discount_pct, cell.discount_kind, cell.currency, cell.remain,
                cell.limit, cell.known, cell.lockText, newSelected, newBadge, cell.affordable, cell.busy,
                cell.clickable, cell.tooltip, cell.refreshText);
    }

    /**
     * Compares all 23 stored values, leaving out only the four duplicate names. Strings go through
     * Objects.equals, so two null Strings match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopCellVm)) return false;
        ShopCellVm cell = (ShopCellVm) other;
        if (!Objects.equals(this.kind, cell.kind)) return false;
        if (this.slot_id != cell.slot_id) return false;
        if (this.good_id != cell.good_id) return false;
        if (!Objects.equals(this.icon, cell.icon)) return false;
        if (this.quality != cell.quality) return false;
        if (this.qty != cell.qty) return false;
        if (!Objects.equals(this.name, cell.name)) return false;
        if (this.price != cell.price) return false;
        if (this.old_price != cell.old_price) return false;
        if (this.discount_pct != cell.discount_pct) return false;
        if (this.discount_kind != cell.discount_kind) return false;
        if (!Objects.equals(this.currency, cell.currency)) return false;
        if (this.remain != cell.remain) return false;
        if (this.limit != cell.limit) return false;
        if (this.known != cell.known) return false;
        if (!Objects.equals(this.lockText, cell.lockText)) return false;
        if (this.selected != cell.selected) return false;
        if (this.badge != cell.badge) return false;
        if (this.affordable != cell.affordable) return false;
        if (this.busy != cell.busy) return false;
        if (this.clickable != cell.clickable) return false;
        if (!Objects.equals(this.tooltip, cell.tooltip)) return false;
        if (!Objects.equals(this.refreshText, cell.refreshText)) return false;
        return true;
    }

    /**
     * Folds the same 23 values as equals into a multiply-by-31 chain and adds refreshText last
     * with no final multiply, so equal cells hash equally. Every String field is dereferenced
     * here, so each must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = this.kind.hashCode() * 31;
        result = (result + Integer.hashCode(this.slot_id)) * 31;
        result = (result + Integer.hashCode(this.good_id)) * 31;
        result = (result + this.icon.hashCode()) * 31;
        result = (result + Integer.hashCode(this.quality)) * 31;
        result = (result + Long.hashCode(this.qty)) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + Long.hashCode(this.price)) * 31;
        result = (result + Long.hashCode(this.old_price)) * 31;
        result = (result + Integer.hashCode(this.discount_pct)) * 31;
        result = (result + Integer.hashCode(this.discount_kind)) * 31;
        result = (result + this.currency.hashCode()) * 31;
        result = (result + Integer.hashCode(this.remain)) * 31;
        result = (result + Integer.hashCode(this.limit)) * 31;
        result = (result + Boolean.hashCode(this.known)) * 31;
        result = (result + this.lockText.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.selected)) * 31;
        result = (result + Integer.hashCode(this.badge)) * 31;
        result = (result + Boolean.hashCode(this.affordable)) * 31;
        result = (result + Boolean.hashCode(this.busy)) * 31;
        result = (result + Boolean.hashCode(this.clickable)) * 31;
        result = (result + this.tooltip.hashCode()) * 31;
        return this.refreshText.hashCode() + result;
    }

    /**
     * Prints the underscore fields under camel-case labels; for example, slot_id 7 appears as
     * "slotId=7".
     */
    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ShopCellVm(kind=")).append(this.kind).append(", slotId=").append(this.slot_id)
                .append(", goodId=").append(this.good_id).append(", icon=").append(this.icon).append(", quality=").append(this.quality)
                .append(", qty=").append(this.qty).append(", name=").append(this.name).append(", price=").append(this.price)
                .append(", oldPrice=").append(this.old_price).append(", discountPct=").append(this.discount_pct)
                .append(", discountKind=").append(this.discount_kind).append(", currency=").append(this.currency)
                .append(", remain=").append(this.remain).append(", limit=").append(this.limit).append(", known=").append(this.known)
                .append(", lockText=").append(this.lockText).append(", selected=").append(this.selected).append(", badge=").append(this.badge)
                .append(", affordable=").append(this.affordable).append(", busy=").append(this.busy).append(", clickable=").append(this.clickable)
                .append(", tooltip=").append(this.tooltip).append(", refreshText=");
        builder.append(this.refreshText).append(")");
        return builder.toString();
    }

}
