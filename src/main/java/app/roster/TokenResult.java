/*
 * Immutable triple of a token string, an expiresIn count and an error string, with value equality
 * over all three fields.
 */
package app.roster;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResult {
    public final long expiresIn;
    public final String token;
    public final String error;

    /**
     * Each set bit of mask swaps an argument for a default: bit 1 sets token to "", bit 2 sets
     * expiresIn to 0, and bit 4 sets error to "". For example, mask 5 keeps only the caller's
     * expiresIn. The null checks run after this, so a null token passes when bit 1 is set.
     */
    public TokenResult(String token, long expiresIn, String error, int mask) {
        token = (mask & 1) != 0 ? "" : token;
        expiresIn = (mask & 2) != 0 ? 0L : expiresIn;
        error = (mask & 4) != 0 ? "" : error;
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(error, "error");
        this.token = token;
        this.expiresIn = expiresIn;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenResult)) {
            return false;
        }
        TokenResult other2 = (TokenResult) other;
        String token = other2.token;
        if (!Intrinsics.areEqual(this.token, token)) {
            return false;
        }
        return this.expiresIn == other2.expiresIn && Intrinsics.areEqual(this.error, other2.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode() + l.L_2.c(this.token.hashCode() * 31, 31, this.expiresIn);
    }

    @Override
    public final String toString() {
        // The printed label is Result, not the class name.
        return "Result(token=" + this.token + ", expiresIn=" + this.expiresIn + ", error=" + this.error + ")";
    }
}
