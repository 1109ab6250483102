package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pid the start queue has settled without starting it: its display name, the join outcome and,
 * for a failed login, the detail the login left.
 */
public final class Pending {
    public final String pid;
    public final String name;
    public final JoinStatus state;
    public final String detail;

    public Pending(String pid, String name, JoinStatus state, String detail) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.pid = pid;
        this.name = name;
        this.state = state;
        this.detail = detail;
    }

    // Без подробностей.
    public Pending(String pid, String name, JoinStatus state) {
        this(pid, name, state, "");
    }

    @Override
    public String toString() {
        return "Pending(pid=" + pid + ", name=" + name + ", state=" + state + ", detail=" + detail + ")";
    }
}
