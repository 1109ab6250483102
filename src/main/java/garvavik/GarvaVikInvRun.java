/*
 * Immutable snapshot of one invasion run: mode and state strings, server numbers, an optional
 * point, counters for ring, kicks, returns and scrolls, chat scheduling values and a retry delay.
 * The no-argument constructor gives the empty snapshot, with empty strings, false flags and zero
 * numbers. The main constructor refuses null for its five String fields, so later code can call
 * length() on them without null checks. Equality and hashing cover all 21 fields in declaration
 * order, and toString prints them in the same order.
 */
package garvavik;

import app.ui.ComposeUtils;
import common.StringUtils;
import hashing.IntHashing;
import kotlin.jvm.internal.Intrinsics;
import support.LocaleStrings;

public final class GarvaVikInvRun {
    /**
     * An empty mode means no mode, as isModeSet shows; the empty snapshot starts this way.
     */
    public final String mode;
    public final String modeAsked;
    public final String capture;
    public final String state;
    public final boolean peace;
    public final int server;
    public final int onServer;
    /**
     * Flags whether pointX and pointZ hold a point; both stay 0 in the empty snapshot, so the
     * coordinates alone cannot tell a point at 0,0 from no point.
     */
    public final boolean hasPoint;
    public final int pointX;
    public final int pointZ;
    public final int ring;
    public final int kicks;
    public final int returns;
    public final int returnsMax;
    public final int scrolls;
    public final String chatMode;
    public final int chatSent;
    public final long chatLastTs;
    public final long chatNextInS;
    public final int chatMinutes;
    public final long retryInS;

    /**
     * Gives the default snapshot, for which isModeSet returns false and every count and timestamp
     * is 0.
     */
    public GarvaVikInvRun() {
        this("", "", "", "", false, 0, 0, false, 0, 0, 0, 0, 0, 0, 0, "", 0, 0L, 0L, 0, 0L);
    }

    /**
     * Arguments follow field order. A null for mode, modeAsked, capture, state or chatMode throws
     * from checkNotNullParameter before any field is set, so no half-built object escapes.
     */
    public GarvaVikInvRun(String mode, String modeAsked, String capture, String state, boolean peace, int server, int onServer, boolean hasPoint, int pointX, int pointZ, int ring, int kicks, int returns, int returnsMax, int scrolls, String chatMode, int chatSent, long chatLastTs, long chatNextInS, int chatMinutes, long retryInS) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(modeAsked, "modeAsked");
        Intrinsics.checkNotNullParameter(capture, "capture");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(chatMode, "chatMode");
        this.mode = mode;
        this.modeAsked = modeAsked;
        this.capture = capture;
        this.state = state;
        this.peace = peace;
        this.server = server;
        this.onServer = onServer;
        this.hasPoint = hasPoint;
        this.pointX = pointX;
        this.pointZ = pointZ;
        this.ring = ring;
        this.kicks = kicks;
        this.returns = returns;
        this.returnsMax = returnsMax;
        this.scrolls = scrolls;
        this.chatMode = chatMode;
        this.chatSent = chatSent;
        this.chatLastTs = chatLastTs;
        this.chatNextInS = chatNextInS;
        this.chatMinutes = chatMinutes;
        this.retryInS = retryInS;
    }

    /**
     * True for any non-empty mode, even one of spaces only; safe to call because the constructor
     * never lets mode be null.
     */
    public final boolean isModeSet() {
        return this.mode.length() > 0;
    }

    public final int getPointX() {
        return this.pointX;
    }

    public final int getPointZ() {
        return this.pointZ;
    }

    /**
     * Strings go through Intrinsics.areEqual and the rest through ==, stopping at the first field
     * that differs.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GarvaVikInvRun)) {
            return false;
        }
        GarvaVikInvRun warInvRun2 = (GarvaVikInvRun)object;
        if (!Intrinsics.areEqual(this.mode, warInvRun2.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modeAsked, warInvRun2.modeAsked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capture, warInvRun2.capture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, warInvRun2.state)) {
            return false;
        }
        if (this.peace != warInvRun2.peace) {
            return false;
        }
        if (this.server != warInvRun2.server) {
            return false;
        }
        if (this.onServer != warInvRun2.onServer) {
            return false;
        }
        if (this.hasPoint != warInvRun2.hasPoint) {
            return false;
        }
        if (this.pointX != warInvRun2.pointX) {
            return false;
        }
        if (this.pointZ != warInvRun2.pointZ) {
            return false;
        }
        if (this.ring != warInvRun2.ring) {
            return false;
        }
        if (this.kicks != warInvRun2.kicks) {
            return false;
        }
        if (this.returns != warInvRun2.returns) {
            return false;
        }
        if (this.returnsMax != warInvRun2.returnsMax) {
            return false;
        }
        if (this.scrolls != warInvRun2.scrolls) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatMode, warInvRun2.chatMode)) {
            return false;
        }
        if (this.chatSent != warInvRun2.chatSent) {
            return false;
        }
        if (this.chatLastTs != warInvRun2.chatLastTs) {
            return false;
        }
        if (this.chatNextInS != warInvRun2.chatNextInS) {
            return false;
        }
        if (this.chatMinutes != warInvRun2.chatMinutes) {
            return false;
        }
        // retryInS is the last of the 21 fields compared; a difference here alone makes two
        // snapshots unequal.
        return this.retryInS == warInvRun2.retryInS;
    }

    @Override
    public final int hashCode() {
        // The seed is mode's hash times 31, with modeAsked folded in; every later field is folded
        // with factor 31 in declaration order.
        int n = StringUtils.combineString(this.mode.hashCode() * 31, 31, this.modeAsked);
        n = LocaleStrings.combineBoolean(StringUtils.combineString(StringUtils.combineString(n, 31, this.capture), 31, this.state), 31, this.peace);
        n = IntHashing.combineInt(this.server, n, 31);
        n = IntHashing.combineInt(this.onServer, n, 31);
        // The inner assignment first folds hasPoint into n, then pointX and pointZ go on top of it
        // in that order.
        n = IntHashing.combineInt(this.pointZ, IntHashing.combineInt(this.pointX, n = LocaleStrings.combineBoolean(n, 31, this.hasPoint), 31), 31);
        n = IntHashing.combineInt(this.kicks, IntHashing.combineInt(this.ring, n, 31), 31);
        n = IntHashing.combineInt(this.returnsMax, IntHashing.combineInt(this.returns, n, 31), 31);
        // scrolls is folded before chatMode and chatSent after it, keeping declaration order.
        n = IntHashing.combineInt(this.chatSent, StringUtils.combineString(IntHashing.combineInt(this.scrolls, n, 31), 31, this.chatMode), 31);
        n = IntHashing.combineInt(this.chatMinutes, LocaleStrings.combineLong(LocaleStrings.combineLong(n, 31, this.chatLastTs), 31, this.chatNextInS), 31);
        // retryInS is added without a factor, like the last field of GarvaVikCross.
        n = Long.hashCode(this.retryInS) + n;
        return n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GarvaVikInvRun(mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", modeAsked=");
        stringBuilder.append(this.modeAsked);
        stringBuilder.append(", capture=");
        stringBuilder.append(this.capture);
        stringBuilder.append(", state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", peace=");
        stringBuilder.append(this.peace);
        stringBuilder.append(", server=");
        stringBuilder.append(this.server);
        stringBuilder.append(", onServer=");
        stringBuilder.append(this.onServer);
        stringBuilder.append(", hasPoint=");
        stringBuilder.append(this.hasPoint);
        stringBuilder.append(", pointX=");
        stringBuilder.append(this.pointX);
        stringBuilder.append(", pointZ=");
        stringBuilder.append(this.pointZ);
        stringBuilder.append(", ring=");
        stringBuilder.append(this.ring);
        stringBuilder.append(", kicks=");
        stringBuilder.append(this.kicks);
        stringBuilder.append(", returns=");
        stringBuilder.append(this.returns);
        stringBuilder.append(", returnsMax=");
        stringBuilder.append(this.returnsMax);
        stringBuilder.append(", scrolls=");
        stringBuilder.append(this.scrolls);
        stringBuilder.append(", chatMode=");
        stringBuilder.append(this.chatMode);
        stringBuilder.append(", chatSent=");
        stringBuilder.append(this.chatSent);
        stringBuilder.append(", chatLastTs=");
        stringBuilder.append(this.chatLastTs);
        stringBuilder.append(", chatNextInS=");
        stringBuilder.append(this.chatNextInS);
        stringBuilder.append(", chatMinutes=");
        stringBuilder.append(this.chatMinutes);
        stringBuilder.append(", retryInS=");
        // The helper appends retryInS and the closing ")" and returns the text.
        return ComposeUtils.appendLong(this.retryInS, ")", stringBuilder);
    }
}
