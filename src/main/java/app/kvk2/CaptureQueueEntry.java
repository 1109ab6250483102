package app.kvk2;

/** One pid of a site's capture queue, with the pass it defends (0 when none). */
public final class CaptureQueueEntry {
    public final String pid;
    public final int passNumber;

    public CaptureQueueEntry(String pid, int passNumber) {
        V1.i_2.e(pid, "pid");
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
        return V1.i_2.a(this.pid, entry.pid) && this.passNumber == entry.passNumber;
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
