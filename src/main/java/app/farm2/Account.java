/*
 * Holds one account entry as an immutable value: a non-null pid, a server id and three flags.
 * equals and hashCode both cover all five fields, so two entries with the same values are equal
 * and hash alike. toString prints every field under the short label "Acc".
 */
package app.farm2;

import kotlin.jvm.internal.Intrinsics;
import locale.LocaleStrings;
import hashing.IntHashing;

public final class Account {
    public final String pid;
    public final int serverId;
    public final boolean selected;
    public final boolean online;
    public final boolean hidden;

    public Account(String pid, final int serverId, final boolean selected, final boolean online, final boolean hidden) {
        // pid is rejected when null, so hashCode can call pid.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(pid, "pid");
        this.pid = pid;
        this.serverId = serverId;
        this.selected = selected;
        this.online = online;
        this.hidden = hidden;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with pid's hash times 31, and each later field goes through a helper
        // step with multiplier 31. hidden is added last with no step of its own, so equal field
        // values always give the same hash.
        int result = this.pid.hashCode() * 31;
        result = IntHashing.hashStep(this.serverId, result, 31);
        result = LocaleStrings.hashStep(result, 31, this.selected);
        result = LocaleStrings.hashStep(result, 31, this.online);
        return Boolean.hashCode(this.hidden) + result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account)) {
            return false;
        }
        Account account = (Account) other;
        return Intrinsics.areEqual(this.pid, account.pid) && this.serverId == account.serverId && this.selected == account.selected && this.online == account.online && this.hidden == account.hidden;
    }

    @Override
    public final String toString() {
        // The label "Acc" differs from the class name, so log text will not match on "Account".
        return LocaleStrings.appendAndBuild(new StringBuilder("Acc(pid=").append(this.pid).append(", serverId=").append(this.serverId)
            .append(", selected=").append(this.selected).append(", online=").append(this.online).append(", hidden="), this.hidden, ")");
    }
}
