/*
 * A mutable holder of a request's timing and completion flags, a pending set, a payload, and an
 * interval that starts at 120.
 */
package app.license;

import java.util.HashSet;

public final class RequestState {
    public long startedAt;
    public boolean started;
    public long deadline;
    public boolean finished;
    public long updatedAt;

    public Object payload = I1.z_2.d;
    public final HashSet pending = new HashSet<>();

    public int intervalSeconds = 120;
}
