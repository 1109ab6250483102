/*
 * Value object for one recruit attempt outcome: a timestamp at, result text and a numeric code,
 * compared and hashed over all three fields.
 */
package app.union;

import kotlin.jvm.internal.Intrinsics;

public final class RecruitResult {
    public final long at;
    public final String result;
    public final int code;

    /**
     * The argument order is code, at, result, unlike the field and toString order; only result is
     * checked non-null.
     */
    public RecruitResult(int code, long at, String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.at = at;
        this.result = result;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecruitResult)) return false;
        RecruitResult that = (RecruitResult) other;
        if (this.at != that.at) return false;
        if (!Intrinsics.areEqual(this.result, that.result)) return false;
        return this.code == that.code;
    }

    @Override
    public final int hashCode() {
        // The hash starts from at, then takes in result and code, each step multiplying by 31.
        int result2 = Long.hashCode(this.at);
        int result3 = (result2 * 31) + this.result.hashCode();
        return (result3 * 31) + this.code;
    }

    @Override
    public final String toString() {
        return "R5RecruitResult(at=" + this.at + ", result=" + this.result + ", code=" + this.code + ")";
    }
}
