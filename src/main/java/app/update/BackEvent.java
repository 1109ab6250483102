/*
 * Wraps a SessionState as a back navigation event with value semantics: two events are equal
 * exactly when their entries are equal, and the hash and text form come from the entry alone.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class BackEvent extends app.update.NavEvent {
    @org.jetbrains.annotations.NotNull()
    public final app.update.SessionState entry;
    
    public BackEvent(@org.jetbrains.annotations.NotNull()
    app.update.SessionState entry) {
        super();
        this.entry = entry;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackEvent)) {
            return false;
        }
        BackEvent event = (BackEvent) other;
        // Intrinsics.areEqual is a null-tolerant equals, so equality is decided by
        // SessionState.equals.
        if (!Intrinsics.areEqual(entry, event.entry)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Uses the entry's own hash, so it stays consistent with equals.
        return entry.hashCode();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final java.lang.String toString() {
        return "Back(entry=" + entry + ")";
    }
}
