/*
 * Adapts a PidLookup to the U1.c_2 interface, whose h method receives the pid as an Object and
 * casts it to String.
 */
package app.kvk2;

import app.ui.PidLookup;
import kotlin.jvm.internal.Intrinsics;

/** Resolves a member pid to its name through the store, falling back to an empty string. */
public final class PidNameResolver implements U1.c_2 {
    /**
     * Selects a switch branch in h; all three branches run the same null check and lookup.
     */
    public final int variant;
    public final PidLookup store;

    public PidNameResolver(PidLookup store, int variant) {
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Object h(Object o) {
        int variant = this.variant;
        // A non-String argument fails at this cast, before the null check runs.
        String pid = (String) o;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(pid, "pid");
                return (String) store.getOrDefault(pid, "");
            case 1:
                Intrinsics.checkNotNullParameter(pid, "pid");
                return (String) store.getOrDefault(pid, "");
            default:
                Intrinsics.checkNotNullParameter(pid, "pid");
                return (String) store.getOrDefault(pid, "");
        }
    }
}
