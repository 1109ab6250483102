/*
 * Immutable value holding one shop group's title, opened flag (stored as body), lock flag, lock
 * text and list of cells. equals compares all five fields, hashCode combines them, and toString
 * prints them. The constructor's last int is a bit mask: a set bit replaces the matching argument
 * with a default before the non-null checks run.
 */
package app.shop;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ShopGroup {
    public final String title;
    public final boolean body;
    public final boolean locked;
    public final String lockText;
    public final List cells;

    /**
     * Bits 1, 2, 4, 8 and 16 select title, opened, locked, lockText and cells. A mask of 9 (1+8),
     * for example, gives an empty title and lock text but keeps the other passed values. A null
     * title, lockText or cells passes only when its bit is set.
     */
    public ShopGroup(String title, boolean opened, boolean locked, String lockText, List cells, int i) {
        if ((i & 1) != 0) {
            title = "";
        }
        if ((i & 2) != 0) {
            opened = false;
        }
        if ((i & 4) != 0) {
            locked = false;
        }
        if ((i & 8) != 0) {
            lockText = "";
        }
        if ((i & 16) != 0) {
            cells = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(lockText, "lockText");
        Intrinsics.checkNotNullParameter(cells, "cells");
        this.title = title;
        this.body = opened;
        this.locked = locked;
        this.lockText = lockText;
        this.cells = cells;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopGroup)) {
            return false;
        }
        ShopGroup vm = (ShopGroup)obj;
        if (!Intrinsics.areEqual(this.title, vm.title)) {
            return false;
        }
        if (this.body != vm.body) {
            return false;
        }
        if (this.locked != vm.locked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lockText, vm.lockText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cells, vm.cells)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, body, locked and lockText in that order through the helper calls with 31,
        // then adds the cells hash last without multiplying.
        int result = A.q_2.a(l.L_2.d(l.L_2.d(this.title.hashCode() * 31, 31, this.body), 31, this.locked), 31, this.lockText);
        return this.cells.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ShopGroup(title=" + this.title + ", body=" + this.body + ", locked=" + this.locked + ", lockText=" + this.lockText + ", cells=" + this.cells + ")";
    }
}
