/*
 * Immutable snapshot of one task-execution slot. The constructor's bit mask swaps chosen arguments
 * for defaults, and the UI then queries the snapshot through isBlocked, isQueued and
 * matchesRunScript. All 21 fields take part in equals, hashCode and toString, so two snapshots
 * with equal values compare equal.
 */
package app.tasks2;

import app.ui.ComposeUtils;
import hashing.StringUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleStrings;
import numeric.IntHashing;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Снимок состояния слота выполнения задач.
 */
public final class SlotView {
    /**
     * When true together with checkOnly, the slot counts as blocked. When true, refresh is
     * disabled and run-all uses the queue wording.
     */
    public final boolean busy;
    public final boolean checkOnly;
    /**
     * Compared case-insensitively in matchesRunScript, but only while busy.
     */
    public final String runScript;
    /**
     * Entries are scanned by isQueued after followUp fails to match.
     */
    public final List queue;
    /**
     * Checked first in isQueued, case-insensitively, before the queue is scanned.
     */
    public final String followUp;
    public final int envelopeClaimed;
    public final int envelopeTotal;
    public final int challengeGold;
    public final int challengeTotal;
    /**
     * Blocks the slot only while synced is false and busy is false.
     */
    public final boolean syncHold;
    public final boolean synced;
    public final int syncStep;
    /**
     * Fixed at 9 by the constructor, so syncStep is read against a total of 9.
     */
    public final int syncTotal;
    public final String syncPhase;
    /**
     * Also selects the queue wording of the run-all hint, the same as busy does.
     */
    public final boolean grootHolds;
    public final String waitReason;
    public final Map results;
    public final String recallOffer;
    public final int doneSignal;
    /**
     * Shown under the help checkbox only when non-empty.
     */
    public final String handshakeStatus;
    /**
     * The only field that may be null after construction; hashCode counts null as 0.
     */
    public final Map targets;

    // mask: каждый установленный бит заменяет соответствующий параметр значением по умолчанию
    public SlotView(boolean busy, boolean checkOnly, String runScript, List queue, String followUp, int envelopeClaimed, int envelopeTotal, int challengeGold, int challengeTotal, boolean syncHold, boolean synced, int syncStep, String syncPhase, boolean grootHolds, String waitReason, Map results, String recallOffer, int doneSignal, String handshakeStatus, HashMap map, int mask) {
        // The bit for each argument doubles in declaration order: 1 is busy, 2 checkOnly, 4
        // runScript, and so on up to 1048576 for the map. Bit 4096 is never read, and syncTotal
        // has no argument. For example, mask 12 replaces runScript with "" and queue with the
        // empty list.
        String runScriptValue = (mask & 4) != 0 ? "" : runScript;
        List queueValue = (mask & 8) != 0 ? EmptyList.INSTANCE : queue;
        String followUpValue = (mask & 16) != 0 ? "" : followUp;
        boolean syncHoldValue = (mask & 512) != 0 ? false : syncHold;
        boolean syncedValue = (mask & 1024) != 0 ? false : synced;
        int syncStepValue = (mask & 2048) != 0 ? 0 : syncStep;
        String syncPhaseValue = (mask & 8192) != 0 ? "" : syncPhase;
        boolean grootHoldsValue = (mask & 16384) != 0 ? false : grootHolds;
        String waitReasonValue = (mask & 32768) != 0 ? "" : waitReason;
        Map resultsValue = (mask & 65536) != 0 ? I1.y_2.d : results;
        String recallOfferValue = (mask & 131072) != 0 ? "" : recallOffer;
        String handshakeStatusValue = (mask & 524288) != 0 ? "" : handshakeStatus;
        // The null checks run after the defaults are applied. A null string passed with its bit
        // set is accepted, while the same null with the bit clear throws.
        Intrinsics.checkNotNullParameter(runScriptValue, "runScript");
        Intrinsics.checkNotNullParameter(queueValue, "queue");
        Intrinsics.checkNotNullParameter(followUpValue, "followUp");
        Intrinsics.checkNotNullParameter(syncPhaseValue, "syncPhase");
        Intrinsics.checkNotNullParameter(waitReasonValue, "waitReason");
        Intrinsics.checkNotNullParameter(resultsValue, "results");
        Intrinsics.checkNotNullParameter(recallOfferValue, "recallOffer");
        Intrinsics.checkNotNullParameter(handshakeStatusValue, "handshakeStatus");
        boolean checkOnlyValue = (mask & 2) != 0 ? false : checkOnly;
        int envelopeClaimedValue = (mask & 32) != 0 ? 0 : envelopeClaimed;
        int envelopeTotalValue = (mask & 64) != 0 ? 0 : envelopeTotal;
        int challengeGoldValue = (mask & 128) != 0 ? 0 : challengeGold;
        int challengeTotalValue = (mask & 256) != 0 ? 0 : challengeTotal;
        int doneSignalValue = (mask & 262144) != 0 ? 0 : doneSignal;
        // Unlike the other reference fields, the map's default is null and it is not null-checked.
        HashMap targetsValue = (mask & 1048576) != 0 ? null : map;
        this.busy = (mask & 1) != 0 ? false : busy;
        this.checkOnly = checkOnlyValue;
        this.runScript = runScriptValue;
        this.queue = queueValue;
        this.followUp = followUpValue;
        this.envelopeClaimed = envelopeClaimedValue;
        this.envelopeTotal = envelopeTotalValue;
        this.challengeGold = challengeGoldValue;
        this.challengeTotal = challengeTotalValue;
        this.syncHold = syncHoldValue;
        this.synced = syncedValue;
        this.syncStep = syncStepValue;
        this.syncTotal = 9;
        this.syncPhase = syncPhaseValue;
        this.grootHolds = grootHoldsValue;
        this.waitReason = waitReasonValue;
        this.results = resultsValue;
        this.recallOffer = recallOfferValue;
        this.doneSignal = doneSignalValue;
        this.handshakeStatus = handshakeStatusValue;
        this.targets = targetsValue;
    }

    /**
     * For example, busy=true with checkOnly=true is blocked. With busy=false, syncHold=true and
     * synced=false, the slot is also blocked. With busy=true and checkOnly=false, it is not
     * blocked whatever the sync state.
     */
    public final boolean isBlocked() {
        boolean busy = this.busy;
        return (busy && this.checkOnly) || (this.syncHold && !this.synced && !busy);
    }

    /**
     * An empty id never matches. A case-insensitive match on followUp returns true without looking
     * at the queue; otherwise the method returns true at the first queue entry that d2.s_2.i0
     * accepts, and false if none does.
     */
    public final boolean isQueued(String str) {
        if (str.length() <= 0) {
            return false;
        }
        if (!this.followUp.equalsIgnoreCase(str)) {
            List list = this.queue;
            if (list.isEmpty()) {
                return false;
            }
            Iterator it = list.iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (!d2.s_2.i0((String) it.next(), str));
        }
        return true;
    }

    /**
     * An idle slot never matches, even when runScript equals the id.
     */
    public final boolean matchesRunScript(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        return this.busy && this.runScript.equalsIgnoreCase(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotView)) {
            return false;
        }
        SlotView other2 = (SlotView) other;
        if (this.busy != other2.busy) {
            return false;
        }
        if (this.checkOnly != other2.checkOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runScript, other2.runScript)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, other2.queue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followUp, other2.followUp)) {
            return false;
        }
        if (this.envelopeClaimed != other2.envelopeClaimed) {
            return false;
        }
        if (this.envelopeTotal != other2.envelopeTotal) {
            return false;
        }
        if (this.challengeGold != other2.challengeGold) {
            return false;
        }
        if (this.challengeTotal != other2.challengeTotal) {
            return false;
        }
        if (this.syncHold != other2.syncHold) {
            return false;
        }
        if (this.synced != other2.synced) {
            return false;
        }
        if (this.syncStep != other2.syncStep) {
            return false;
        }
        if (this.syncTotal != other2.syncTotal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncPhase, other2.syncPhase)) {
            return false;
        }
        if (this.grootHolds != other2.grootHolds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waitReason, other2.waitReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, other2.results)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recallOffer, other2.recallOffer)) {
            return false;
        }
        if (this.doneSignal != other2.doneSignal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handshakeStatus, other2.handshakeStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.targets, other2.targets);
    }

    @Override
    public final int hashCode() {
        int hash1 = StringUtils.mixString(LocaleStrings.mixBoolean(Boolean.hashCode(this.busy) * 31, 31, this.checkOnly), 31, this.runScript);
        int hash2 = StringUtils.mixString(ComposeUtils.hashList(this.queue, hash1, 31), 31, this.followUp);
        int hash3 = IntHashing.mixInt(this.envelopeClaimed, hash2, 31);
        int hash4 = IntHashing.mixInt(this.envelopeTotal, hash3, 31);
        int hash5 = IntHashing.mixInt(this.challengeGold, hash4, 31);
        int hash6 = LocaleStrings.mixBoolean(LocaleStrings.mixBoolean(IntHashing.mixInt(this.challengeTotal, hash5, 31), 31, this.syncHold), 31, this.synced);
        int hash7 = IntHashing.mixInt(this.syncStep, hash6, 31);
        int hash8 = StringUtils.mixString(StringUtils.mixMap(StringUtils.mixString(LocaleStrings.mixBoolean(StringUtils.mixString(IntHashing.mixInt(this.syncTotal, hash7, 31), 31, this.syncPhase), 31, this.grootHolds), 31, this.waitReason), 31, this.results), 31, this.recallOffer);
        int hash9 = StringUtils.mixString(IntHashing.mixInt(this.doneSignal, hash8, 31), 31, this.handshakeStatus);
        Map targets = this.targets;
        return hash9 + (targets == null ? 0 : targets.hashCode());
    }

    @Override
    public final String toString() {
        return "SlotView(busy=" + this.busy + ", checkOnly=" + this.checkOnly + ", runScript=" + this.runScript + ", queue=" + this.queue + ", followUp=" + this.followUp + ", envelopeClaimed=" + this.envelopeClaimed + ", envelopeTotal=" + this.envelopeTotal + ", challengeGold=" + this.challengeGold + ", challengeTotal=" + this.challengeTotal + ", syncHold=" + this.syncHold + ", synced=" + this.synced + ", syncStep=" + this.syncStep + ", syncTotal=" + this.syncTotal + ", syncPhase=" + this.syncPhase + ", grootHolds=" + this.grootHolds + ", waitReason=" + this.waitReason + ", results=" + this.results + ", recallOffer=" + this.recallOffer + ", doneSignal=" + this.doneSignal + ", handshakeStatus=" + this.handshakeStatus + ", targets=" + this.targets + ")";
    }
}
