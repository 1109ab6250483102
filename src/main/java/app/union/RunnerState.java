/*
 * Immutable snapshot of 25 values: ok and known flags, an error text, counters for calls, score,
 * rewards and rank, several times, settings values, the last chat event, a current and a last
 * RunState, and two lists. Each constructor argument becomes a final field, and equals, hashCode
 * and toString each cover all 25 fields. The two strings and two lists are checked non-null at
 * construction; rankOk, alive, chatLast, run and last may be null.
 */
package app.union;

import A.q_2;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import l.L_2;
import m.j_2;

import java.util.List;

public final class RunnerState {

    public final long receivedMono;

    public final String settingsSchedule;

    public final long nextStart;

    public final BossProgress alive;

    public final int rank;

    public final int calls;

    public final int rewardsMax;

    public final RunState run;

    public final boolean settingsChat;

    /**
     * Nullable Boolean with three outcomes; null equals only null in equals and adds 0 to the
     * hash.
     */
    public final Boolean rankOk;

    public final String error;

    /**
     * Raw List; equality uses the list's own equals, so the same elements in a different order
     * make two snapshots unequal.
     */
    public final List history;

    public final boolean known;

    public final int scoreCost;

    public final int rewards;

    public final boolean settingsOn;

    public final int settingsLimit;

    public final ChatEvent chatLast;

    public final int score;

    public final boolean settingsWaves;

    public final boolean ok;

    public final long serverMs;

    public final long observedAtMs;

    public final RunState last;

    public final List upcoming;

    /**
     * Parameters map to fields by position: the six ints after error are calls, score, scoreCost,
     * rewards, rewardsMax and rank; the four longs are observedAtMs, nextStart, serverMs and
     * receivedMono in that order; the first RunState is run and the second last; the first list is
     * upcoming and the second history. Neighbours of the same type can be swapped without any
     * compile error.
     */
    public RunnerState(boolean z, boolean z2, String str, int i, int i2, int i3, int i4, int i5, int i6, Boolean bool, long j, BossProgress bossProgress, boolean z3, String str2, int i7, boolean z4, boolean z5, ChatEvent chatEvent, long j2, RunState runState, RunState runState2, long j3, long j4, List list, List list2) {
        Intrinsics.checkNotNullParameter(str, "error");
        Intrinsics.checkNotNullParameter(str2, "settingsSchedule");
        Intrinsics.checkNotNullParameter(list, "upcoming");
        Intrinsics.checkNotNullParameter(list2, "history");
        this.ok = z;
        this.known = z2;
        this.error = str;
        this.calls = i;
        this.score = i2;
        this.scoreCost = i3;
        this.rewards = i4;
        this.rewardsMax = i5;
        this.rank = i6;
        this.rankOk = bool;
        this.observedAtMs = j;
        this.alive = bossProgress;
        this.settingsOn = z3;
        this.settingsSchedule = str2;
        this.settingsLimit = i7;
        this.settingsWaves = z4;
        this.settingsChat = z5;
        this.chatLast = chatEvent;
        this.nextStart = j2;
        this.run = runState;
        this.last = runState2;
        this.serverMs = j3;
        this.receivedMono = j4;
        this.upcoming = list;
        this.history = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunnerState)) {
            return false;
        }
        RunnerState runnerState = (RunnerState) obj;
        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals, so a difference in any one field, either list included, makes
        // the snapshots unequal.
        return this.ok == runnerState.ok && this.known == runnerState.known && Intrinsics.areEqual(this.error, runnerState.error) && this.calls == runnerState.calls && this.score == runnerState.score && this.scoreCost == runnerState.scoreCost && this.rewards == runnerState.rewards && this.rewardsMax == runnerState.rewardsMax && this.rank == runnerState.rank && Intrinsics.areEqual(this.rankOk, runnerState.rankOk) && this.observedAtMs == runnerState.observedAtMs && Intrinsics.areEqual(this.alive, runnerState.alive) && this.settingsOn == runnerState.settingsOn && Intrinsics.areEqual(this.settingsSchedule, runnerState.settingsSchedule) && this.settingsLimit == runnerState.settingsLimit && this.settingsWaves == runnerState.settingsWaves && this.settingsChat == runnerState.settingsChat && Intrinsics.areEqual(this.chatLast, runnerState.chatLast) && this.nextStart == runnerState.nextStart && Intrinsics.areEqual(this.run, runnerState.run) && Intrinsics.areEqual(this.last, runnerState.last) && this.serverMs == runnerState.serverMs && this.receivedMono == runnerState.receivedMono && Intrinsics.areEqual(this.upcoming, runnerState.upcoming) && Intrinsics.areEqual(this.history, runnerState.history);
    }

    @Override
    public final int hashCode() {
        int iA = q_2.a(L_2.d(Boolean.hashCode(this.ok) * 31, 31, this.known), 31, this.error);
        int iA2 = j_2.a(this.calls, iA, 31);
        int iA3 = j_2.a(this.score, iA2, 31);
        int iA4 = j_2.a(this.scoreCost, iA3, 31);
        int iA5 = j_2.a(this.rewards, iA4, 31);
        int iA6 = j_2.a(this.rewardsMax, iA5, 31);
        int iA7 = j_2.a(this.rank, iA6, 31);
        Boolean bool = this.rankOk;
        // Each nullable field adds 0 when null before the running value is multiplied by 31, so
        // null and an object whose hash is 0 contribute the same.
        int iC = L_2.c((iA7 + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.observedAtMs);
        BossProgress bossProgress = this.alive;
        int iA8 = q_2.a(L_2.d((iC + (bossProgress == null ? 0 : bossProgress.hashCode())) * 31, 31, this.settingsOn), 31, this.settingsSchedule);
        int iD = L_2.d(L_2.d(j_2.a(this.settingsLimit, iA8, 31), 31, this.settingsWaves), 31, this.settingsChat);
        ChatEvent chatEvent = this.chatLast;
        int iC2 = L_2.c((iD + (chatEvent == null ? 0 : chatEvent.hashCode())) * 31, 31, this.nextStart);
        RunState runState = this.run;
        int iHashCode2 = (iC2 + (runState == null ? 0 : runState.hashCode())) * 31;
        RunState runState2 = this.last;
        int iC3 = L_2.c(L_2.c((iHashCode2 + (runState2 != null ? runState2.hashCode() : 0)) * 31, 31, this.serverMs), 31, this.receivedMono);
        // upcoming is folded in through ComposeUtils.hashList, while history, last in the chain,
        // adds its own hashCode with no multiplier.
        int iD2 = ComposeUtils.hashList(this.upcoming, iC3, 31);
        return this.history.hashCode() + iD2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Labelled LavaHakaState; the lists and nested objects print through their own toString,
        // so the text can grow long.
        sb.append("LavaHakaState(ok=").append(this.ok).append(", known=").append(this.known).append(", error=").append(this.error).append(", calls=").append(this.calls).append(", score=").append(this.score).append(", scoreCost=").append(this.scoreCost).append(", rewards=").append(this.rewards).append(", rewardsMax=").append(this.rewardsMax).append(", rank=").append(this.rank).append(", rankOk=").append(this.rankOk).append(", observedAtMs=").append(this.observedAtMs).append(", alive=").append(this.alive).append(", settingsOn=").append(this.settingsOn).append(", settingsSchedule=").append(this.settingsSchedule).append(", settingsLimit=").append(this.settingsLimit).append(", settingsWaves=").append(this.settingsWaves).append(", settingsChat=").append(this.settingsChat).append(", chatLast=").append(this.chatLast).append(", nextStart=").append(this.nextStart).append(", run=").append(this.run).append(", last=").append(this.last).append(", serverMs=").append(this.serverMs).append(", receivedMono=").append(this.receivedMono).append(", upcoming=").append(this.upcoming).append(", history=").append(this.history).append(")");
        return sb.toString();
    }
}
