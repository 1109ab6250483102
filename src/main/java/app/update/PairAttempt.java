/*
 * Immutable value record with field-by-field equality, a matching 31-based hash and a readable
 * text form.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

/**
 * One pairing attempt: its code, the version it was made with and the time
 * in milliseconds.
 */
public final class PairAttempt {
    public final int code;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String version;
    public final long atMs;
    
    /**
     * The constructor takes the arguments in the order code, atMs, version, which differs from the
     * field order, so a long and a String cannot be swapped by mistake but two call sites can read
     * differently.
     */
    public PairAttempt(int code, long atMs, @org.jetbrains.annotations.NotNull()
    java.lang.String version) {
        super();
        this.code = code;
        this.version = version;
        this.atMs = atMs;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairAttempt)) {
            return false;
        }
        PairAttempt attempt = (PairAttempt) other;
        if (code != attempt.code) {
            return false;
        }
        if (!Intrinsics.areEqual(version, attempt.version)) {
            return false;
        }
        // All three fields must match; the time is compared last.
        return atMs == attempt.atMs;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash is folded as ((hash(code) * 31) + hash(version)) * 31 + hash(atMs), so equal
        // attempts always hash alike. For example, code 1 gives 31 + hash(version) before the
        // second multiply.
        int result = (Integer.hashCode(code) * 31 + version.hashCode()) * 31;
        return Long.hashCode(atMs) + result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder("Attempt(code=").append(code).append(", version=").append(version)
                .append(", atMs=");
        return builder.append(atMs).append(")").toString();
    }
}
