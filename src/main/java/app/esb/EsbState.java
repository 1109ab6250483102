package app.esb;

import app.ui.ComposeUtils;
import hashing.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;
import strings.KtStrings;

import java.util.List;

/**
 * Snapshot of the event state for one status. equals and hashCode cover all seven fields.
 */
public final class EsbState {
    public final boolean canStart;
    public final String label;
    public final long nextWaveMs;
    public final boolean present;
    public final String phase;
    public final List statusParts;
    public final String stageName;

    /**
     * All reference fields must be non-null; a null argument throws here.
     */
    public EsbState(boolean present, boolean canStart, long nextWaveMs, String stageName, String phase, List statusParts, String label) {
        Intrinsics.checkNotNullParameter(stageName, "stageName");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(statusParts, "statusParts");
        Intrinsics.checkNotNullParameter(label, "label");
        this.present = present;
        this.canStart = canStart;
        this.nextWaveMs = nextWaveMs;
        this.stageName = stageName;
        this.phase = phase;
        this.statusParts = statusParts;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsbState)) {
            return false;
        }
        EsbState esbState = (EsbState) other;
        if (this.present != esbState.present || this.canStart != esbState.canStart || this.nextWaveMs != esbState.nextWaveMs || !Intrinsics.areEqual(this.stageName, esbState.stageName) || !Intrinsics.areEqual(this.phase, esbState.phase) || !Intrinsics.areEqual(this.statusParts, esbState.statusParts) || !Intrinsics.areEqual(this.label, esbState.label)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are combined in declaration order with factor 31, which keeps the hash consistent
     * with equals.
     */
    public int hashCode() {
        return this.label.hashCode() + ComposeUtils.hashList(this.statusParts, KtStrings.combineHash(KtStrings.combineHash(LocaleStrings.hashWithLong(LocaleStrings.hashWithBoolean(Boolean.hashCode(this.present) * 31, 31, this.canStart), 31, this.nextWaveMs), 31, this.stageName), 31, this.phase), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EsbState(present=");
        sb.append(this.present);
        sb.append(", canStart=");
        sb.append(this.canStart);
        sb.append(", nextWaveMs=");
        sb.append(this.nextWaveMs);
        sb.append(", stageName=");
        sb.append(this.stageName);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", statusParts=");
        sb.append(this.statusParts);
        sb.append(", label=");
        return ComposeUtils.appendTwoStrings(sb, this.label, ")");
    }
}
