/*
 * Immutable value describing the gold-miner feature's access state: whether it is online, whether
 * it may change anything, whether it is busy, its last submit status and an action string.
 * Equality, hashing and the string form all cover these five fields.
 */
package app.game;

import app.check.Intrinsics;
import app.hash.Hashes;
import app.ui.ComposeUtils;

public final class GoldMinerAccess {
    public final boolean busy;
    public final String action;
    public final boolean canMutate;
    public final SubmitStatus mutation;
    public final boolean online;

    public GoldMinerAccess(boolean online, boolean canMutate, boolean busy, SubmitStatus mutation, String action) {
        this.online = online;
        this.canMutate = canMutate;
        this.busy = busy;
        this.mutation = mutation;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoldMinerAccess)) {
            return false;
        }
        GoldMinerAccess other = (GoldMinerAccess) obj;
        // The mutation field is compared with ==, so two instances are equal only when they hold
        // the same SubmitStatus object. The other four fields must also match.
        return online == other.online && canMutate == other.canMutate && busy == other.busy && mutation == other.mutation && Intrinsics.areEqual(action, other.action);
    }

    @Override
    public final int hashCode() {
        // The three booleans are folded in a fixed order with multiplier 31. Reordering them would
        // change the hash of equal-looking values.
        int hash = Hashes.combine(Hashes.combine(Boolean.hashCode(online) * 31, 31, canMutate), 31, busy);
        // A null mutation adds 0 to the hash. The running total is multiplied by 31 once more
        // before the action's hash is added.
        return this.action.hashCode() + ((hash + (this.mutation == null ? 0 : this.mutation.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("GoldMinerAccess(online=").append(online).append(", canMutate=").append(canMutate).append(", busy=").append(busy).append(", mutation=").append(mutation).append(", action="), action, ")");
    }
}
