package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

/** One pid of a site's capture queue, with the pass it defends (0 when none). */
public final class CaptureQueueEntry {
    public final String pid;
    public final int passNumber;

    public CaptureQueueEntry(String pid, int passNumber) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        this.pid = pid;
        this.passNumber = passNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureQueueEntry)) {
            return false;
        }
        CaptureQueueEntry entry = (CaptureQueueEntry) other;
        return Intrinsics.areEqual(this.pid, entry.pid) && this.passNumber == entry.passNumber;
    }

    @Override
    public int hashCode() {
        return this.pid.hashCode() * 31 + Integer.hashCode(this.passNumber);
    }

    @Override
    public String toString() {
        return "CaptureQueueEntry(pid=" + this.pid + ", passNumber=" + this.passNumber + ")";
    }
}
