/*
 * Immutable pair of a nullable state and a required sign, with equality and hashing over both.
 */
package app.messages;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SquadSummaryResult {
    public final String sign;
    public final String state;

    public SquadSummaryResult(String state, String sign) {
        // A null sign is rejected at construction, which lets hashCode call sign.hashCode()
        // unchecked; state may be null and hashes as 0.
        Intrinsics.checkNotNullParameter(sign, "sign");
        this.state = state;
        this.sign = sign;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SquadSummaryResult)) {
            return false;
        }
        SquadSummaryResult other = (SquadSummaryResult) obj;
        return Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.sign, other.sign);
    }

    public int hashCode() {
        String str = this.state;
        return ((str == null ? 0 : str.hashCode()) * 31) + this.sign.hashCode();
    }

    public String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("SquadSummaryResult(state=").append(this.state).append(", sign="), this.sign, ")");
    }
}
