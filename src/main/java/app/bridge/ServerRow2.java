/*
 * Value object for one server entry: its URL, a measured latency in milliseconds and a busy flag.
 * Equality, hashing and toString cover all three fields.
 */
package app.bridge;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ServerRow2 {
    public final boolean busy;
    public final double latencyMs;
    public final String url;

    public ServerRow2(String url, double latencyMs, boolean busy) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.latencyMs = latencyMs;
        this.busy = busy;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerRow2)) {
            return false;
        }
        ServerRow2 serverRow2 = (ServerRow2) other;
        if (!Intrinsics.areEqual(this.url, serverRow2.url)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.latencyMs, serverRow2.latencyMs) != 0) {
            return false;
        }
        return this.busy == serverRow2.busy;
    }

    /**
     * Hashes url, then latency, then busy, in the same order as equals, so equal rows always hash
     * alike.
     */
    public int hashCode() {
        int hashDouble = ComposeUtils.hashDouble(this.latencyMs, this.url.hashCode() * 31, 31);
        return Boolean.hashCode(this.busy) + hashDouble;
    }

    public String toString() {
        // The output uses the labels "ServerRow" and "ms", not the class and field names.
        return "ServerRow(url=" + this.url + ", ms=" + this.latencyMs + ", busy=" + this.busy + ")";
    }
}
