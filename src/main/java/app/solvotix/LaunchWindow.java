/*
 * Value pair of an open flag and a start instant, compared on both. Unlike the hash in GameStart,
 * this hashCode calls startUtc.hashCode() with no null guard, so it needs a non-null start.
 */
package app.solvotix;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchWindow {
    public final boolean open;

    public final Instant startUtc;

    public LaunchWindow(boolean z, Instant instant) {
        this.open = z;
        this.startUtc = instant;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchWindow)) {
            return false;
        }
        LaunchWindow launchWindow = (LaunchWindow) obj;
        return this.open == launchWindow.open && Intrinsics.areEqual(this.startUtc, launchWindow.startUtc);
    }

    public final int hashCode() {
        return this.startUtc.hashCode() + (Boolean.hashCode(this.open) * 31);
    }

    public final String toString() {
        return "LaunchWindow(open=" + this.open + ", startUtc=" + this.startUtc + ')';
    }
}
