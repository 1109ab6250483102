/*
 * Immutable record of one control run: its id, mode, phase, site, members, error text, settings
 * and optional start time. The shorter constructors fill in defaults and delegate to the full one.
 * isActive is derived from the phase string alone. equals, hashCode and toString cover every field
 * except startedAt.
 */
package app.kvk2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KvkControlRun {
    public final String runId;
    public final String mode;
    public final String phase;
    public final int siteId;
    /**
     * Typed as Object although each constructor accepts a List; it is stored without copying.
     */
    public final Object members;
    public final String error;
    public final KvkControlSettings settings;
    public final Long startedAt;

    /**
     * Starts a run with no members, an empty error, no settings and no start time.
     */
    public KvkControlRun(int siteId, String runId, String mode, String phase) {
        this(runId, mode, phase, siteId, EmptyList.INSTANCE, "", null);
    }

    /**
     * Leaves startedAt null.
     */
    public KvkControlRun(String runId, String mode, String phase, int siteId, List members,
            String error, KvkControlSettings settings) {
        this(runId, mode, phase, siteId, members, error, settings, null);
    }

    /**
     * Only runId, mode and phase are checked for null; members, error and settings are stored as
     * given.
     */
    public KvkControlRun(String runId, String mode, String phase, int siteId, List members,
            String error, KvkControlSettings settings, Long startedAt) {
        Intrinsics.checkNotNullParameter(runId, "runId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.runId = runId;
        this.mode = mode;
        this.phase = phase;
        this.siteId = siteId;
        this.members = members;
        this.error = error;
        this.settings = settings;
        this.startedAt = startedAt;
    }

    // A run is active unless its phase is idle or terminal.
    public final boolean isActive() {
        // The match is exact and case-sensitive, so "running" is active, and so is "Done" because
        // it differs in case from "done". A new set is built on every call.
        return !SetsKt.setOf(new String[]{"", "prepared", "planned", "stopped", "done", "completed", "failed", "error", "cancelled"}).contains(this.phase);
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getRunId() {
        return this.runId;
    }

    public final KvkControlSettings getSettings() {
        return this.settings;
    }

    /** When the run was started (ms); null while it is not, as no start time has been reported for it. */
    public final Long getStartedAt() {
        return this.startedAt;
    }

    public final int getSiteId() {
        return this.siteId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkControlRun)) {
            return false;
        }
        KvkControlRun kvkControlRun = (KvkControlRun) obj;
        // startedAt is not compared, so two runs that differ only in start time are equal, which
        // matches hashCode.
        if (!Intrinsics.areEqual(this.runId, kvkControlRun.runId) || !Intrinsics.areEqual(this.mode, kvkControlRun.mode) || !Intrinsics.areEqual(this.phase, kvkControlRun.phase) || this.siteId != kvkControlRun.siteId || !Intrinsics.areEqual(this.members, kvkControlRun.members) || !Intrinsics.areEqual(this.error, kvkControlRun.error) || !Intrinsics.areEqual(this.settings, kvkControlRun.settings)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as equals compares them.
        int i = m.j_2.a(this.siteId, A.q_2.a(A.q_2.a(this.runId.hashCode() * 31, 31, this.mode), 31, this.phase), 31);
        int a = A.q_2.a((this.members.hashCode() + i) * 31, 31, this.error);
        KvkControlSettings kvkControlSettings = this.settings;
        // A missing settings value contributes 0.
        return a + (kvkControlSettings == null ? 0 : kvkControlSettings.hashCode());
    }

    public String toString() {
        return "KvkControlRun(runId=" + this.runId + ", mode=" + this.mode + ", phase=" + this.phase + ", siteId=" + this.siteId + ", members=" + this.members + ", error=" + this.error + ", settings=" + this.settings + ")";
    }
}
