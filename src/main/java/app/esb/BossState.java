package app.esb;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import numbers.IntHashing;
import strings.KtStrings;

/**
 * One boss entry. rebirthTs may be in seconds or in milliseconds; statusText handles both.
 */
public final class BossState {
    public final String kind;
    public final int level;
    public final String state;
    public final long rebirthTs;

    /**
     * Parameter order differs from field order. There are no null checks, but hashCode calls
     * kind.hashCode(), so a null kind throws there.
     */
    public BossState(String kind, long rebirthTs, String state, int level) {
        this.kind = kind;
        this.level = level;
        this.state = state;
        this.rebirthTs = rebirthTs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BossState)) {
            return false;
        }
        BossState bossState = (BossState) other;
        if (!Intrinsics.areEqual(this.kind, bossState.kind) || this.level != bossState.level || !Intrinsics.areEqual(this.state, bossState.state) || this.rebirthTs != bossState.rebirthTs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Long.hashCode(this.rebirthTs) + KtStrings.combineHash(IntHashing.hash(this.level, this.kind.hashCode() * 31, 31), 31, this.state);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Boss(kind=");
        sb.append(this.kind);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", rebirthTs=");
        return ComposeUtils.appendLongAndString(this.rebirthTs, ")", sb);
    }
}
