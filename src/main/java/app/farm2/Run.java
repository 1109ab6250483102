package app.farm2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable run record. equals and hashCode cover all eight fields, so runs that differ only in
 * until or state are not equal.
 */
public final class Run {
    public final String pid;
    public final String name;
    public final int server;
    public final String state;
    public final boolean online;
    public final boolean record;
    public final long until;
    public final boolean toEnd;

    public Run(
            String pid,
            String name,
            int server,
            String state,
            boolean online,
            boolean record,
            long until,
            boolean toEnd
    ) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(state, "state");
        this.pid = pid;
        this.name = name;
        this.server = server;
        this.state = state;
        this.online = online;
        this.record = record;
        this.until = until;
        this.toEnd = toEnd;
    }

    /**
     * An empty name falls back to pid, so the result is empty only when both are empty.
     */
    public final String displayName() {
        String str = this.name;
        return str.length() == 0 ? this.pid : str;
    }

    @Override 
    public final String toString() {
        StringBuilder append = new StringBuilder("Run(pid=").append(this.pid).append(", name=").append(this.name).append(", server=").append(this.server).append(", state=").append(this.state).append(", online=").append(this.online).append(", record=").append(this.record).append(", until=").append(this.until).append(", toEnd=").append(this.toEnd);
        append.append(")");
        return append.toString();
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Run)) {
            return false;
        }
        Run run = (Run) obj;
        return Intrinsics.areEqual(this.pid, run.pid) && Intrinsics.areEqual(this.name, run.name) && this.server == run.server && Intrinsics.areEqual(this.state, run.state) && this.online == run.online && this.record == run.record && this.until == run.until && this.toEnd == run.toEnd;
    }

    /**
     * Keep this in step with equals: each compared field is mixed in, in the same order, with
     * multiplier 31. A new field must go into both.
     */
    @Override 
    public final int hashCode() {
        int result = this.pid.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + Integer.hashCode(this.server)) * 31;
        result = (result + this.state.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.online)) * 31;
        result = (result + Boolean.hashCode(this.record)) * 31;
        result = (result + Long.hashCode(this.until)) * 31;
        return Boolean.hashCode(this.toEnd) + result;
    }

}
