/*
 * Immutable result for one purchased slot, holding the quantity, a status word, an error number
 * and the good's name, with value equality and a text dump.
 */
package app.shop;

import app.hash.IntHashing;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BuyLine {
    public final int slot;
    public final int qty;
    public final String status;
    public final int err;
    public final String name;

    /**
     * Arguments come as slot, qty, err, status, name, which differs from the field order, so
     * callers must pass err before status.
     */
    public BuyLine(int slot, int qty, int err, String status, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.slot = slot;
        this.qty = qty;
        this.status = status;
        this.err = err;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyLine)) {
            return false;
        }
        BuyLine buyLine = (BuyLine) obj;
        // Equality covers every field, and hashCode uses the same five, so equal lines hash alike.
        return this.slot == buyLine.slot && this.qty == buyLine.qty && Intrinsics.areEqual(this.status, buyLine.status) && this.err == buyLine.err && Intrinsics.areEqual(this.name, buyLine.name);
    }

    public final int hashCode() {
        return this.name.hashCode() + IntHashing.hashInt(this.err, StringUtils.hashString(IntHashing.hashInt(this.qty, Integer.hashCode(this.slot) * 31, 31), 31, this.status), 31);
    }

    /**
     * Compares status ignoring case, so "ok", "OK" and "Ok" all count as success; err is not
     * consulted.
     */
    public final boolean isOk() {
        return this.status.equalsIgnoreCase("ok");
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BuyLine(slot=");
        sb2.append(this.slot);
        sb2.append(", qty=");
        sb2.append(this.qty);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append(", err=");
        sb2.append(this.err);
        sb2.append(", name=");
        return ComposeUtils.appendTwoStrings(sb2, this.name, ")");
    }
}
