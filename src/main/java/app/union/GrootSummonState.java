/*
 * Immutable snapshot of a summon event's state: the request outcome with error text and code,
 * shrine and difficulty data, and attempt counts. It also holds current and planned rounds, the
 * phase name with its end time and setup, battle and cooldown second counts, the event end and
 * reservation window, and whether acting now or reserving is allowed, with a reason string for
 * each. Rank data, the observation time, an info error code, a caught flag and the last result and
 * schedule complete it. The constructor null-checks five references and stores the rest as given,
 * and equals, hashCode and toString each cover all 33 fields in declaration order.
 */
package app.union;

import java.util.List;
import A.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import l.LocaleStrings;
import m.IntHashing;
import app.ui.ComposeUtils;

public final class GrootSummonState {
    /**
     * One GameDataParser, created when the class loads and shared through the class rather than
     * built per instance.
     */
    public static final GameDataParser DEFAULT = new GameDataParser();
    public final boolean ok;
    public final String error;
    public final int code;
    public final boolean known;
    public final long active;
    /**
     * Nullable: hashCode adds 0 for a null shrine, and equals compares it with
     * Intrinsics.areEqual, so two null shrines match.
     */
    public final GrootSummonShrine shrine;
    public final int maxDiff;
    public final int diffMax;
    /**
     * Required non-null and stored by reference, so later changes to the passed list show through
     * this state. Equality is List equality, so element order counts.
     */
    public final List diffs;
    public final int attemptsDone;
    public final int attemptsMax;
    public final int currentRound;
    /**
     * round and planned may each be null, and then hash as 0.
     */
    public final GrootSummonRound round;
    public final GrootSummonRound planned;
    public final String phase;
    public final long phaseUntil;
    public final int setupSec;
    public final int battleSec;
    public final int cooldownSec;
    public final long eventEnd;
    public final long reserveFrom;
    public final long reserveUntil;
    public final boolean canNow;
    public final boolean canReserve;
    public final String whyNow;
    public final String whyReserve;
    public final int rank;
    /**
     * Boxed Boolean with three states: true, false or null. Null hashes as 0 and equals only
     * another null.
     */
    public final Boolean rankOk;
    public final long observedAtMs;
    public final int infoErr;
    public final boolean caught;
    /**
     * last and schedule may be null, like shrine, and hash as 0 when they are.
     */
    public final GrootSummonLast last;
    public final GrootSched schedule;

    public GrootSummonState(boolean ok, String error, int code, boolean known, long active, GrootSummonShrine shrine, int maxDiff, int diffMax, List diffs, int attemptsDone, int attemptsMax, int currentRound, GrootSummonRound round, GrootSummonRound planned, String phase, long phaseUntil, int setupSec, int battleSec, int cooldownSec, long eventEnd, long reserveFrom, long reserveUntil, boolean canNow, boolean canReserve, String whyNow, String whyReserve, int rank, Boolean rankOk, long observedAtMs, int infoErr, boolean caught, GrootSummonLast last, GrootSched schedule) {
        // Only error, diffs, phase, whyNow and whyReserve are checked, in that order, and a null
        // in any of them throws, naming the first bad parameter, before any field is set. shrine,
        // round, planned, rankOk, last and schedule accept null.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(diffs, "diffs");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(whyNow, "whyNow");
        Intrinsics.checkNotNullParameter(whyReserve, "whyReserve");
        this.ok = ok;
        this.error = error;
        this.code = code;
        this.known = known;
        this.active = active;
        this.shrine = shrine;
        this.maxDiff = maxDiff;
        this.diffMax = diffMax;
        this.diffs = diffs;
        this.attemptsDone = attemptsDone;
        this.attemptsMax = attemptsMax;
        this.currentRound = currentRound;
        this.round = round;
        this.planned = planned;
        this.phase = phase;
        this.phaseUntil = phaseUntil;
        this.setupSec = setupSec;
        this.battleSec = battleSec;
        this.cooldownSec = cooldownSec;
        this.eventEnd = eventEnd;
        this.reserveFrom = reserveFrom;
        this.reserveUntil = reserveUntil;
        this.canNow = canNow;
        this.canReserve = canReserve;
        this.whyNow = whyNow;
        this.whyReserve = whyReserve;
        this.rank = rank;
        this.rankOk = rankOk;
        this.observedAtMs = observedAtMs;
        this.infoErr = infoErr;
        this.caught = caught;
        this.last = last;
        this.schedule = schedule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrootSummonState)) {
            return false;
        }
        GrootSummonState other = (GrootSummonState) obj;
        // One chain stops at the first differing field. Primitives compare with != and references
        // with Intrinsics.areEqual, which handles null on either side, so two states that differ
        // only in observedAtMs are still unequal.
        if (this.ok != other.ok || !Intrinsics.areEqual(this.error, other.error) || this.code != other.code || this.known != other.known || this.active != other.active || !Intrinsics.areEqual(this.shrine, other.shrine) || this.maxDiff != other.maxDiff || this.diffMax != other.diffMax || !Intrinsics.areEqual(this.diffs, other.diffs) || this.attemptsDone != other.attemptsDone || this.attemptsMax != other.attemptsMax || this.currentRound != other.currentRound || !Intrinsics.areEqual(this.round, other.round) || !Intrinsics.areEqual(this.planned, other.planned) || !Intrinsics.areEqual(this.phase, other.phase) || this.phaseUntil != other.phaseUntil || this.setupSec != other.setupSec || this.battleSec != other.battleSec || this.cooldownSec != other.cooldownSec || this.eventEnd != other.eventEnd || this.reserveFrom != other.reserveFrom || this.reserveUntil != other.reserveUntil || this.canNow != other.canNow || this.canReserve != other.canReserve || !Intrinsics.areEqual(this.whyNow, other.whyNow) || !Intrinsics.areEqual(this.whyReserve, other.whyReserve) || this.rank != other.rank || !Intrinsics.areEqual(this.rankOk, other.rankOk) || this.observedAtMs != other.observedAtMs || this.infoErr != other.infoErr || this.caught != other.caught || !Intrinsics.areEqual(this.last, other.last) || !Intrinsics.areEqual(this.schedule, other.schedule)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value with multiplier 31 through small helpers, and each
        // local name records the last field folded in. A nullable object adds 0 when null, then is
        // multiplied by 31 by hand before the next helper. A field may be compared in equals
        // without being hashed here, but any field hashed here must also be compared in equals, or
        // equal states could hash differently.
        int withError = StringUtils.hashString(Boolean.hashCode(this.ok) * 31, 31, this.error);
        int withActive = LocaleStrings.hashLong(LocaleStrings.hashBoolean(IntHashing.hashInt(this.code, withError, 31), 31, this.known), 31, this.active);
        GrootSummonShrine shrine = this.shrine;
        int withMaxDiff = IntHashing.hashInt(this.maxDiff, (withActive + (shrine == null ? 0 : shrine.hashCode())) * 31, 31);
        int withDiffs = ComposeUtils.hashList(this.diffs, IntHashing.hashInt(this.diffMax, withMaxDiff, 31), 31);
        int withCurrentRound = IntHashing.hashInt(this.currentRound, IntHashing.hashInt(this.attemptsMax, IntHashing.hashInt(this.attemptsDone, withDiffs, 31), 31), 31);
        GrootSummonRound round = this.round;
        int withRound = (withCurrentRound + (round == null ? 0 : round.hashCode())) * 31;
        GrootSummonRound planned = this.planned;
        int withPhaseUntil = LocaleStrings.hashLong(StringUtils.hashString((withRound + (planned == null ? 0 : planned.hashCode())) * 31, 31, this.phase), 31, this.phaseUntil);
        int withReasons = StringUtils.hashString(StringUtils.hashString(LocaleStrings.hashBoolean(LocaleStrings.hashBoolean(LocaleStrings.hashLong(LocaleStrings.hashLong(LocaleStrings.hashLong(IntHashing.hashInt(this.cooldownSec, IntHashing.hashInt(this.battleSec, IntHashing.hashInt(this.setupSec, withPhaseUntil, 31), 31), 31), 31, this.eventEnd), 31, this.reserveFrom), 31, this.reserveUntil), 31, this.canNow), 31, this.canReserve), 31, this.whyNow), 31, this.whyReserve);
        int withRank = IntHashing.hashInt(this.rank, withReasons, 31);
        Boolean rankOk = this.rankOk;
        int withObservedAt = LocaleStrings.hashLong((withRank + (rankOk == null ? 0 : rankOk.hashCode())) * 31, 31, this.observedAtMs);
        int withCaught = LocaleStrings.hashBoolean(IntHashing.hashInt(this.infoErr, withObservedAt, 31), 31, this.caught);
        GrootSummonLast last = this.last;
        int withLast = (withCaught + (last == null ? 0 : last.hashCode())) * 31;
        GrootSched schedule = this.schedule;
        // schedule is added last, with no multiply after it, which closes the chain.
        return withLast + (schedule != null ? schedule.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean ok = this.ok;
        String error = this.error;
        int code = this.code;
        boolean known = this.known;
        long active = this.active;
        GrootSummonShrine shrine = this.shrine;
        int maxDiff = this.maxDiff;
        int diffMax = this.diffMax;
        List diffs = this.diffs;
        int attemptsDone = this.attemptsDone;
        int attemptsMax = this.attemptsMax;
        int currentRound = this.currentRound;
        GrootSummonRound round = this.round;
        GrootSummonRound planned = this.planned;
        String phase = this.phase;
        long phaseUntil = this.phaseUntil;
        int setupSec = this.setupSec;
        int battleSec = this.battleSec;
        int cooldownSec = this.cooldownSec;
        long eventEnd = this.eventEnd;
        long reserveFrom = this.reserveFrom;
        long reserveUntil = this.reserveUntil;
        boolean canNow = this.canNow;
        boolean canReserve = this.canReserve;
        String whyNow = this.whyNow;
        String whyReserve = this.whyReserve;
        int rank = this.rank;
        Boolean rankOk = this.rankOk;
        long observedAtMs = this.observedAtMs;
        int infoErr = this.infoErr;
        boolean caught = this.caught;
        GrootSummonLast last = this.last;
        GrootSched schedule = this.schedule;
        StringBuilder sb = new StringBuilder();
        // Some labels differ from the field names: active prints as actv, currentRound as
        // curRound, cooldownSec as cdSec and caught as catch, so log searches must use these
        // labels. Null references print as null, and shrine, round, planned, last and schedule
        // print through their own toString.
        sb.append("GrootSummonState(ok=");
        sb.append(ok);
        sb.append(", error=");
        sb.append(error);
        sb.append(", code=");
        sb.append(code);
        sb.append(", known=");
        sb.append(known);
        sb.append(", actv=");
        sb.append(active);
        sb.append(", shrine=");
        sb.append(shrine);
        sb.append(", maxDiff=");
        sb.append(maxDiff);
        sb.append(", diffMax=");
        sb.append(diffMax);
        sb.append(", diffs=");
        sb.append(diffs);
        sb.append(", attemptsDone=");
        sb.append(attemptsDone);
        sb.append(", attemptsMax=");
        sb.append(attemptsMax);
        sb.append(", curRound=");
        sb.append(currentRound);
        sb.append(", round=");
        sb.append(round);
        sb.append(", planned=");
        sb.append(planned);
        sb.append(", phase=");
        sb.append(phase);
        sb.append(", phaseUntil=");
        sb.append(phaseUntil);
        sb.append(", setupSec=");
        sb.append(setupSec);
        sb.append(", battleSec=");
        sb.append(battleSec);
        sb.append(", cdSec=");
        sb.append(cooldownSec);
        sb.append(", eventEnd=");
        sb.append(eventEnd);
        sb.append(", reserveFrom=");
        sb.append(reserveFrom);
        sb.append(", reserveUntil=");
        sb.append(reserveUntil);
        sb.append(", canNow=");
        sb.append(canNow);
        sb.append(", canReserve=");
        sb.append(canReserve);
        sb.append(", whyNow=");
        sb.append(whyNow);
        sb.append(", whyReserve=");
        sb.append(whyReserve);
        sb.append(", rank=");
        sb.append(rank);
        sb.append(", rankOk=");
        sb.append(rankOk);
        sb.append(", observedAtMs=");
        sb.append(observedAtMs);
        sb.append(", infoErr=");
        sb.append(infoErr);
        sb.append(", catch=");
        sb.append(caught);
        sb.append(", last=");
        sb.append(last);
        sb.append(", schedule=");
        sb.append(schedule);
        sb.append(")");
        return sb.toString();
    }
}
