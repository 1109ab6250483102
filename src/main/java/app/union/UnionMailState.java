/*
 * Immutable snapshot of twenty-one fields, with value equality, hashing and a text form covering
 * all of them. Six reference fields must be non-null at construction. rankOk and times may be
 * null; they are compared null-aware and add zero to the hash when null. hashCode is built in
 * stages that fold the fields in declaration order, the same fields that equals compares, so equal
 * states hash equal.
 */
package app.union;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;
import app.ui.ComposeUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UnionMailState {
    /**
     * Shared instance created once when the class loads. Nothing else in this class refers to it.
     */
    public static final GameDataParser EMPTY = new GameDataParser();

    public final boolean ok;
    public final String error;
    public final int code;
    public final boolean inUnion;
    public final int rank;
    /**
     * May be null. equals uses Intrinsics.areEqual and hashCode adds 0 for null, so null equals
     * only null.
     */
    public final Boolean rankOk;
    public final boolean canSend;
    public final String why;
    public final long until;
    /**
     * May be null, like rankOk. A null times adds 0 to the hash, the same as a value whose
     * hashCode is 0.
     */
    public final Integer times;
    public final int max;
    public final int members;
    public final List byClass;
    public final boolean groot;
    public final boolean haka;
    public final boolean signup;
    public final int lead;
    public final List upcoming;
    public final List history;
    public final String sentResult;
    public final int sentMembers;

    public UnionMailState(boolean ok, String error, int code, boolean inUnion, int rank, Boolean rankOk, boolean canSend, String why, long until, Integer times, int max, int members, List byClass, boolean groot, boolean haka, boolean signup, int lead, List upcoming, List history, String sentResult, int sentMembers) {
        // Only these six references are checked; rankOk and times may legitimately be null.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(why, "why");
        Intrinsics.checkNotNullParameter(byClass, "byClass");
        Intrinsics.checkNotNullParameter(upcoming, "upcoming");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(sentResult, "sentResult");
        this.ok = ok;
        this.error = error;
        this.code = code;
        this.inUnion = inUnion;
        this.rank = rank;
        this.rankOk = rankOk;
        this.canSend = canSend;
        this.why = why;
        this.until = until;
        this.times = times;
        this.max = max;
        this.members = members;
        this.byClass = byClass;
        this.groot = groot;
        this.haka = haka;
        this.signup = signup;
        this.lead = lead;
        this.upcoming = upcoming;
        this.history = history;
        this.sentResult = sentResult;
        this.sentMembers = sentMembers;
    }

    @Override
    public int hashCode() {
        // Seeds with ok's hash times 31 and folds error in. Each later stage takes the previous
        // stage as its running value.
        int errorHash = StringUtils.mixString(Boolean.hashCode(this.ok) * 31, 31, this.error);
        int codeHash = IntHashing.mixInt(this.code, errorHash, 31);
        // The nullable rankOk is added by hand (0 when null), and the sum is multiplied by 31
        // before canSend is mixed in.
        int canSendHash = LocaleStrings.mixBoolean((IntHashing.mixInt(this.rank, LocaleStrings.mixBoolean(codeHash, 31, this.inUnion), 31) + (this.rankOk == null ? 0 : this.rankOk.hashCode())) * 31, 31, this.canSend);
        int untilHash = LocaleStrings.mixLong(StringUtils.mixString(canSendHash, 31, this.why), 31, this.until);
        Integer times = this.times;
        // times follows the same 0-for-null rule, then max and members are folded in, in that
        // order.
        int membersHash = IntHashing.mixInt(this.members, IntHashing.mixInt(this.max, (untilHash + (times == null ? 0 : times.hashCode())) * 31, 31), 31);
        // byClass goes through ComposeUtils.hashList, then groot, haka and signup are mixed in
        // order.
        int signupHash = LocaleStrings.mixBoolean(LocaleStrings.mixBoolean(LocaleStrings.mixBoolean(ComposeUtils.hashList(this.byClass, membersHash, 31), 31, this.groot), 31, this.haka), 31, this.signup);
        // lead, upcoming, history and sentResult are folded in last, and sentMembers' hash is
        // added without a further multiply.
        return Integer.hashCode(this.sentMembers) + StringUtils.mixString(ComposeUtils.hashList(this.history, ComposeUtils.hashList(this.upcoming, IntHashing.mixInt(this.lead, signupHash, 31), 31), 31), 31, this.sentResult);
    }

    @Override
    public String toString() {
        // finishString appends sentMembers and the closing parenthesis.
        return StringUtils.finishString(new StringBuilder("UnionMailState(ok=").append(this.ok).append(", error=").append(this.error).append(", code=").append(this.code).append(", inUnion=").append(this.inUnion).append(", rank=").append(this.rank).append(", rankOk=").append(this.rankOk).append(", canSend=").append(this.canSend).append(", why=").append(this.why).append(", until=").append(this.until).append(", times=").append(this.times).append(", max=").append(this.max).append(", members=").append(this.members).append(", byClass=").append(this.byClass).append(", groot=").append(this.groot).append(", haka=").append(this.haka).append(", signup=").append(this.signup).append(", lead=").append(this.lead).append(", upcoming=").append(this.upcoming).append(", history=").append(this.history).append(", sentResult=").append(this.sentResult).append(", sentMembers="), this.sentMembers, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionMailState)) {
            return false;
        }
        UnionMailState otherState = (UnionMailState) other;
        // Strings, lists and the nullable boxes go through Intrinsics.areEqual, which also treats
        // two nulls as equal. Primitives compare with !=, and the first mismatch returns false.
        if (this.ok != otherState.ok || !Intrinsics.areEqual(this.error, otherState.error) || this.code != otherState.code || this.inUnion != otherState.inUnion || this.rank != otherState.rank || !Intrinsics.areEqual(this.rankOk, otherState.rankOk) || this.canSend != otherState.canSend || !Intrinsics.areEqual(this.why, otherState.why) || this.until != otherState.until || !Intrinsics.areEqual(this.times, otherState.times) || this.max != otherState.max || this.members != otherState.members || !Intrinsics.areEqual(this.byClass, otherState.byClass) || this.groot != otherState.groot || this.haka != otherState.haka || this.signup != otherState.signup || this.lead != otherState.lead || !Intrinsics.areEqual(this.upcoming, otherState.upcoming) || !Intrinsics.areEqual(this.history, otherState.history) || !Intrinsics.areEqual(this.sentResult, otherState.sentResult) || this.sentMembers != otherState.sentMembers) {
            return false;
        }
        return true;
    }

}
