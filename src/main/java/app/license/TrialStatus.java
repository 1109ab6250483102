/*
 * Immutable pair of a lowercased status word and the optional request details from the status
 * endpoint. Equality and hashing use both fields, and equals treats a null request as equal only
 * to another null request.
 */
package app.license;

import app.check.Intrinsics;

public final class TrialStatus {
    public final String status;

    public final Info request;

    public TrialStatus(String status, Info request) {
        this.status = status;
        this.request = request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialStatus)) {
            return false;
        }
        TrialStatus o = (TrialStatus) other;
        if (!Intrinsics.areEqual(this.status, o.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(request, o.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 0 for a null request, following the usual 31-multiplier scheme over both fields.
        int v = status.hashCode() * 31;
        Info info = this.request;
        return v + (info == null ? 0 : info.hashCode());
    }

    @Override
    public final String toString() {
        return "Status(status=" + status + ", request=" + request + ")";
    }
}
