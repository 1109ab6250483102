/*
 * Holds an immutable snapshot of the engine: its link phase, a note, an engine version and a
 * restart flag. Value equality, hashing and text form cover all four fields. Derived checks read
 * the phase only, and copy$default builds a changed copy in which only the note and the version
 * can differ.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class EngineState {
    public final String engineVersion;
    public final String note;
    public final LinkState phase;
    public final boolean restartNeeded;

    public EngineState(LinkState phase, String note, String engineVersion, boolean z) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(engineVersion, "engineVersion");
        this.phase = phase;
        this.note = note;
        this.engineVersion = engineVersion;
        this.restartNeeded = z;
    }

    /** The note of a failed start, under the name the retry loop reads. */
    public final String getLastError() {
        return this.note;
    }

    /**
     * Bit 2 keeps the old note and bit 4 keeps the old version; a clear bit takes the passed
     * string instead. With i=2 the result has the old note and str2 as the version, and with i=6
     * it is a plain copy. Phase and restartNeeded are always copied from the source.
     */
    public static EngineState copy$default(EngineState engineState, String str, String str2, int i) {
        LinkState linkState = engineState.phase;
        if ((i & 2) != 0) {
            str = engineState.note;
        }
        if ((i & 4) != 0) {
            str2 = engineState.engineVersion;
        }
        boolean z = engineState.restartNeeded;
        engineState.getClass();
        return new EngineState(linkState, str, str2, z);
    }

    /**
     * True only for PREPARING, STARTING and STOPPING; RUNNING and any other phase count as
     * settled.
     */
    public final boolean isTransitioning() {
        LinkState linkState = this.phase;
        return linkState == LinkState.PREPARING || linkState == LinkState.STARTING || linkState == LinkState.STOPPING;
    }

    // isTransitioning under the name the work card reads
    public final boolean isBusy() {
        return isTransitioning();
    }

    // isRunning under the name the update manager reads
    public final boolean isConnected() {
        return isRunning();
    }

    public final boolean isRunning() {
        return this.phase == LinkState.RUNNING;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineState)) {
            return false;
        }
        EngineState engineState = (EngineState) obj;
        return this.phase == engineState.phase && Intrinsics.areEqual(this.note, engineState.note) && Intrinsics.areEqual(this.engineVersion, engineState.engineVersion) && this.restartNeeded == engineState.restartNeeded;
    }

    @Override
    public final int hashCode() {
        // Folds phase, note and engineVersion into the hash in that order through
        // StringUtils.combineHash, then adds the hash of restartNeeded, so it follows the same
        // fields as equals.
        return Boolean.hashCode(this.restartNeeded) + StringUtils.combineHash(StringUtils.combineHash(this.phase.hashCode() * 31, 31, this.note), 31, this.engineVersion);
    }

    @Override
    public final String toString() {
        return "State(phase=" + this.phase + ", note=" + this.note + ", engineVersion=" + this.engineVersion + ", restartNeeded=" + this.restartNeeded + ")";
    }
}
