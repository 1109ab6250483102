/*
 * Wraps a SessionState as a connect navigation event with value semantics: equality, hash and text
 * form all come from the single entry field, and a BackEvent is never equal to it.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectEvent extends app.update.NavEvent {
    @org.jetbrains.annotations.NotNull()
    public final app.update.SessionState entry;
    
    public ConnectEvent(@org.jetbrains.annotations.NotNull()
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
        if (!(other instanceof ConnectEvent)) {
            return false;
        }
        ConnectEvent event = (ConnectEvent) other;
        // Intrinsics.areEqual is a null-tolerant equals, so equality is decided by
        // SessionState.equals.
        if (!Intrinsics.areEqual(entry, event.entry)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Uses only the entry's hash, so it stays consistent with equals.
        return entry.hashCode();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final java.lang.String toString() {
        return "Connect(entry=" + entry + ")";
    }
}
