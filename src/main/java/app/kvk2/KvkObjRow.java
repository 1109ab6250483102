package app.kvk2;

import helpers.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;
import numhelpers.IntHashing;
import texthelpers.StringHashing;

/**
 * Immutable row for one object in the list. Equality covers every field, so two rows with the same
 * pid still differ if any flag, text or power differs.
 */
public final class KvkObjRow {
    public final String pid;
    public final String name;
    public final boolean pinned;
    public final KvkObjState state;
    public final String task;
    public final KvkAssignment entry; // null = пусто
    public final int otherSite;
    public final long power;
    public final String powerText;
    public final boolean canStart, canStop, canRemove;

    // mask — какие параметры берутся по умолчанию: 0x40 otherSite, 0x400 canStop, 0x800 canRemove
    public KvkObjRow(String pid, String name, boolean pinned, KvkObjState state, String task, KvkAssignment entry, int otherSite, long power, String powerText, boolean canStart, boolean canStop, boolean canRemove, int mask) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(powerText, "powerText");
        // A set mask bit replaces the argument with a default: 0x40 makes otherSite 0, and 0x400
        // and 0x800 make canStop and canRemove false. For example, mask 0x440 resets otherSite and
        // canStop but keeps the passed canRemove. Any other bit changes nothing.
        int otherSite2 = (mask & 0x40) != 0 ? 0 : otherSite;
        boolean canStop2 = (mask & 0x400) != 0 ? false : canStop;
        boolean canRemove2 = (mask & 0x800) == 0 ? canRemove : false;
        this.pid = pid;
        this.name = name;
        this.pinned = pinned;
        this.state = state;
        this.task = task;
        this.entry = entry;
        this.otherSite = otherSite2;
        this.power = power;
        this.powerText = powerText;
        this.canStart = canStart;
        this.canStop = canStop2;
        this.canRemove = canRemove2;
    }

    /**
     * Only RUNNING, WAITING and MISSING count as active. Every other state is inactive, including
     * any constant added to the enum later.
     */
    public final boolean isInactive() {
        KvkObjState state = this.state;
        return state != KvkObjState.RUNNING && state != KvkObjState.WAITING && state != KvkObjState.MISSING;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KvkObjRow)) {
            return false;
        } else {
            KvkObjRow row = (KvkObjRow) other;
            if (!Intrinsics.areEqual(this.pid, row.pid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, row.name)) {
                return false;
            } else if (this.pinned != row.pinned) {
                return false;
            } else if (this.state != row.state) {
                return false;
            } else if (!this.task.equals(row.task)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entry, row.entry)) {
                return false;
            } else if (this.otherSite != row.otherSite) {
                return false;
            } else if (this.power != row.power) {
                return false;
            } else if (!this.powerText.equals(row.powerText)) {
                return false;
            } else if (this.canStart != row.canStart) {
                return false;
            } else if (this.canStop != row.canStop) {
                return false;
            } else {
                return this.canRemove == row.canRemove;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, in the same order, multiplying by 31 at each
        // step. A null entry adds 0, so rows that are equal always hash the same.
        int hash = LocaleStrings.mixBoolean(StringHashing.mixString(this.pid.hashCode() * 31, 31, this.name), 31, this.pinned);
        int hash2 = StringHashing.mixString((this.state.hashCode() + hash) * 31, 31, this.task);
        KvkAssignment entry = this.entry;
        int hash3 = (hash2 + (entry == null ? 0 : entry.hashCode())) * 31;
        int hash4 = LocaleStrings.mixBoolean(LocaleStrings.mixBoolean(StringHashing.mixString(LocaleStrings.mixLong(IntHashing.mixInt(this.otherSite, hash3, 31), 31, this.power), 31, this.powerText), 31, this.canStart), 31, this.canStop);
        return Boolean.hashCode(this.canRemove) + hash4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("KvkObjRow(pid=");
        sb.append(this.pid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", pinned=");
        sb.append(this.pinned);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", task=");
        sb.append(this.task);
        sb.append(", entry=");
        sb.append(this.entry);
        sb.append(", otherSite=");
        sb.append(this.otherSite);
        sb.append(", power=");
        sb.append(this.power);
        sb.append(", powerText=");
        sb.append(this.powerText);
        sb.append(", canStart=");
        sb.append(this.canStart);
        sb.append(", canStop=");
        sb.append(this.canStop);
        sb.append(", canRemove=");
        return LocaleStrings.finish(sb, this.canRemove, ")");
    }
}
