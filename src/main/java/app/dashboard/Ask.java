/*
 * Immutable event value pairing a notification flag with the System.nanoTime reading taken at
 * construction, so two Asks made at different moments compare unequal even when their flags match.
 */
package app.dashboard;

import app.ui.ComposeUtils;

public final class Ask {
    public final boolean fromNotification;
    public final long id;

    public Ask(boolean z) {
        long nanoTime = System.nanoTime();
        this.fromNotification = z;
        this.id = nanoTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ask)) {
            return false;
        }
        Ask ask = (Ask) other;
        return this.fromNotification == ask.fromNotification && this.id == ask.id;
    }

    @Override
    public final int hashCode() {
        // Example: for fromNotification true, Boolean.hashCode gives 1231, so the hash is
        // Long.hashCode(id) + 38161.
        return Long.hashCode(this.id) + (Boolean.hashCode(this.fromNotification) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ask(fromNotification=");
        sb.append(this.fromNotification);
        sb.append(", id=");
        return ComposeUtils.appendLongAndString(this.id, ")", sb);
    }
}
