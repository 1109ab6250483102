/*
 * Immutable pair of a player id and a defending count, with value equality and hashing over both
 * fields.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class KvkGarSeize {

    public final String pid;
    public final int defending;

    public KvkGarSeize(String pid, int defending) {
        // `pid` must not be null because `hashCode` calls it directly.
        Intrinsics.checkNotNullParameter(pid, "pid");
        this.pid = pid;
        this.defending = defending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkGarSeize)) {
            return false;
        }
        KvkGarSeize other = (KvkGarSeize) obj;
        return Intrinsics.areEqual(pid, other.pid) && defending == other.defending;
    }

    @Override
    public final int hashCode() {
        // Hash is pid hash × 31 + defending, so equal pairs always hash the same.
        return pid.hashCode() * 31 + Integer.hashCode(defending);
    }

    @Override
    public final String toString() {
        return "KvkGarSeize(pid=" + pid + ", defending=" + defending + ")";
    }
}
