/*
 * Immutable snapshot of union, apply, cross and recruit fields with value-based equals, hashCode
 * and toString, each covering every field in declaration order. The constructor rejects null for
 * most references but lets invite, recruitResult and recruitCard be null, and equals, hashCode and
 * toString all cope with those three being null. Lists and the invited set are stored as given and
 * compared through their own equals.
 */
package app.union;

import datasupport.DataSupport;
import hashing.IntHashing;
import kotlin.jvm.internal.Intrinsics;
import textsupport.TextSupport;
import app.ui.ComposeUtils;

public final class R5ApplyState {
    /**
     * A shared GameDataParser created once when the class loads; its type is GameDataParser, not
     * R5ApplyState.
     */
    public static final GameDataParser EMPTY = new GameDataParser();

    public final String error;
    public final int code;
    public final boolean known;
    public final boolean inUnion;
    public final int rank;
    public final boolean canApply;
    public final boolean canInvite;
    public final long observedAtMs;
    public final String unionTag;
    public final String unionName;
    public final int members;
    public final int maxMembers;
    public final boolean needApply;
    public final int limitLv;
    public final boolean full;
    /**
     * Never null; its own equals and hashCode take part in this class's.
     */
    public final R5ApplySettings settings;
    public final java.util.List applies;
    public final boolean crossOpen;
    public final long crossEnd;
    public final long crossObservedAtMs;
    public final java.util.List cross;
    /**
     * May be null; it is the only collection the constructor does not null-check.
     */
    public final java.util.List invite;
    /**
     * A Set, so equals compares membership regardless of order.
     */
    public final java.util.Set invited;
    public final int recruitGems;
    public final long recruitNext;
    public final int recruitCdSec;
    public final long recruitHave;
    public final boolean recruitReady;
    public final String recruitWhy;
    public final boolean recruitBusy;
    /**
     * May be null, like recruitCard; hashCode uses 0 for a null value.
     */
    public final RecruitResult recruitResult;
    public final RecruitCard recruitCard;
    /**
     * The final field in equals, hashCode and toString; must not be null.
     */
    public final java.util.List last;

    public R5ApplyState(String error, int code, boolean known, boolean inUnion, int rank, boolean canApply, boolean canInvite, long observedAtMs, String unionTag, String unionName, int members, int maxMembers, boolean needApply, int limitLv, boolean full, R5ApplySettings settings, java.util.List applies, boolean crossOpen, long crossEnd, long crossObservedAtMs, java.util.List cross, java.util.List invite, java.util.Set invited, int recruitGems, long recruitNext, int recruitCdSec, long recruitHave, boolean recruitReady, String recruitWhy, boolean recruitBusy, RecruitResult recruitResult, RecruitCard recruitCard, java.util.List last) {
        // checkNotNullParameter throws on a null argument, naming the parameter; invite,
        // recruitResult and recruitCard skip this check.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(unionTag, "unionTag");
        Intrinsics.checkNotNullParameter(unionName, "unionName");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(applies, "applies");
        Intrinsics.checkNotNullParameter(cross, "cross");
        Intrinsics.checkNotNullParameter(invited, "invited");
        Intrinsics.checkNotNullParameter(recruitWhy, "recruitWhy");
        Intrinsics.checkNotNullParameter(last, "last");
        this.error = error;
        this.code = code;
        this.known = known;
        this.inUnion = inUnion;
        this.rank = rank;
        this.canApply = canApply;
        this.canInvite = canInvite;
        this.observedAtMs = observedAtMs;
        this.unionTag = unionTag;
        this.unionName = unionName;
        this.members = members;
        this.maxMembers = maxMembers;
        this.needApply = needApply;
        this.limitLv = limitLv;
        this.full = full;
        this.settings = settings;
        this.applies = applies;
        this.crossOpen = crossOpen;
        this.crossEnd = crossEnd;
        this.crossObservedAtMs = crossObservedAtMs;
        this.cross = cross;
        this.invite = invite;
        this.invited = invited;
        this.recruitGems = recruitGems;
        this.recruitNext = recruitNext;
        this.recruitCdSec = recruitCdSec;
        this.recruitHave = recruitHave;
        this.recruitReady = recruitReady;
        this.recruitWhy = recruitWhy;
        this.recruitBusy = recruitBusy;
        this.recruitResult = recruitResult;
        this.recruitCard = recruitCard;
        this.last = last;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false at the first differing field; reference fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so
        // lists compare element by element.
        if (this == other) {
            return true;
        }
        if (!(other instanceof R5ApplyState)) {
            return false;
        }
        R5ApplyState state = (R5ApplyState) other;
        if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }
        if (this.code != state.code) {
            return false;
        }
        if (this.known != state.known) {
            return false;
        }
        if (this.inUnion != state.inUnion) {
            return false;
        }
        if (this.rank != state.rank) {
            return false;
        }
        if (this.canApply != state.canApply) {
            return false;
        }
        if (this.canInvite != state.canInvite) {
            return false;
        }
        if (this.observedAtMs != state.observedAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unionTag, state.unionTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unionName, state.unionName)) {
            return false;
        }
        if (this.members != state.members) {
            return false;
        }
        if (this.maxMembers != state.maxMembers) {
            return false;
        }
        if (this.needApply != state.needApply) {
            return false;
        }
        if (this.limitLv != state.limitLv) {
            return false;
        }
        if (this.full != state.full) {
            return false;
        }
        // Delegates to R5ApplySettings.equals, which compares all five settings.
        if (!Intrinsics.areEqual(this.settings, state.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applies, state.applies)) {
            return false;
        }
        if (this.crossOpen != state.crossOpen) {
            return false;
        }
        if (this.crossEnd != state.crossEnd) {
            return false;
        }
        if (this.crossObservedAtMs != state.crossObservedAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cross, state.cross)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invite, state.invite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invited, state.invited)) {
            return false;
        }
        if (this.recruitGems != state.recruitGems) {
            return false;
        }
        if (this.recruitNext != state.recruitNext) {
            return false;
        }
        if (this.recruitCdSec != state.recruitCdSec) {
            return false;
        }
        if (this.recruitHave != state.recruitHave) {
            return false;
        }
        if (this.recruitReady != state.recruitReady) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recruitWhy, state.recruitWhy)) {
            return false;
        }
        if (this.recruitBusy != state.recruitBusy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recruitResult, state.recruitResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recruitCard, state.recruitCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, state.last)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with error's hash times 31; each later step mixes one field with factor 31 in the
        // order equals uses.
        int result = this.error.hashCode() * 31;
        result = DataSupport.mixBoolean(DataSupport.mixBoolean(IntHashing.mixInt(this.code, result, 31), 31, this.known), 31, this.inUnion);
        result = TextSupport.mixString(TextSupport.mixString(DataSupport.mixLong(DataSupport.mixBoolean(DataSupport.mixBoolean(IntHashing.mixInt(this.rank, result, 31), 31, this.canApply), 31, this.canInvite), 31, this.observedAtMs), 31, this.unionTag), 31, this.unionName);
        result = IntHashing.mixInt(this.members, result, 31);
        result = DataSupport.mixBoolean(IntHashing.mixInt(this.maxMembers, result, 31), 31, this.needApply);
        result = DataSupport.mixBoolean(IntHashing.mixInt(this.limitLv, result, 31), 31, this.full);
        // settings contributes its own hashCode, then the sum is multiplied by 31.
        result = (this.settings.hashCode() + result) * 31;
        result = DataSupport.mixLong(DataSupport.mixLong(DataSupport.mixBoolean(ComposeUtils.hashList(this.applies, result, 31), 31, this.crossOpen), 31, this.crossEnd), 31, this.crossObservedAtMs);
        result = ComposeUtils.hashList(this.cross, result, 31);
        java.util.List list = this.invite;
        // A null invite adds 0: with result 2, it gives (2 + 0) * 31 = 62.
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = (this.invited.hashCode() + result) * 31;
        result = DataSupport.mixLong(IntHashing.mixInt(this.recruitGems, result, 31), 31, this.recruitNext);
        result = DataSupport.mixBoolean(TextSupport.mixString(DataSupport.mixBoolean(DataSupport.mixLong(IntHashing.mixInt(this.recruitCdSec, result, 31), 31, this.recruitHave), 31, this.recruitReady), 31, this.recruitWhy), 31, this.recruitBusy);
        // recruitResult and recruitCard may be null and each add 0 then, before the multiply by
        // 31.
        result = (result + (this.recruitResult == null ? 0 : this.recruitResult.hashCode())) * 31;
        result = (result + (this.recruitCard != null ? this.recruitCard.hashCode() : 0)) * 31;
        // last is added without a final multiply, ending the chain.
        return this.last.hashCode() + result;
    }

    @Override
    public String toString() {
        // Plain concatenation prints null references such as invite, recruitResult or recruitCard
        // as the text null.
        return "R5ApplyState(error=" + this.error + ", code=" + this.code + ", known=" + this.known + ", inUnion=" + this.inUnion + ", rank=" + this.rank + ", canApply=" + this.canApply + ", canInvite=" + this.canInvite + ", observedAtMs=" + this.observedAtMs + ", unionTag=" + this.unionTag + ", unionName=" + this.unionName + ", members=" + this.members + ", maxMembers=" + this.maxMembers + ", needApply=" + this.needApply + ", limitLv=" + this.limitLv + ", full=" + this.full + ", settings=" + this.settings + ", applies=" + this.applies + ", crossOpen=" + this.crossOpen + ", crossEnd=" + this.crossEnd + ", crossObservedAtMs=" + this.crossObservedAtMs + ", cross=" + this.cross + ", invite=" + this.invite + ", invited=" + this.invited + ", recruitGems=" + this.recruitGems + ", recruitNext=" + this.recruitNext + ", recruitCdSec=" + this.recruitCdSec + ", recruitHave=" + this.recruitHave + ", recruitReady=" + this.recruitReady + ", recruitWhy=" + this.recruitWhy + ", recruitBusy=" + this.recruitBusy + ", recruitResult=" + this.recruitResult + ", recruitCard=" + this.recruitCard + ", last=" + this.last + ")";
    }
}
