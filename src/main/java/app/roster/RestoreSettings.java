/*
 * Immutable SettingsAction that pairs a RosterChar with an optional timestamp in milliseconds.
 * Equality needs both fields to match, and toString labels them c and atMs.
 */
package app.roster;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreSettings implements SettingsAction {
    public final RosterChar config;
    public final Long timestampMs;

    public RestoreSettings(RosterChar rosterChar, Long timestampMs) {
        this.config = rosterChar;
        this.timestampMs = timestampMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreSettings)) {
            return false;
        }
        RestoreSettings other2 = (RestoreSettings) other;
        RosterChar config = other2.config;
        if (!Intrinsics.areEqual(this.config, config)) {
            return false;
        }
        // The timestamp is compared null-aware, so two null timestamps count as equal, while null
        // and any value do not.
        return Intrinsics.areEqual(this.timestampMs, other2.timestampMs);
    }

    @Override
    public final int hashCode() {
        // The config hash is multiplied by 31 and the timestamp hash added, with 0 for a null
        // timestamp; for example a config hash of 2 and a null timestamp give 62.
        int hashCode = this.config.hashCode() * 31;
        Long l = this.timestampMs;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "RestoreSettings(c=" + this.config + ", atMs=" + this.timestampMs + ")";
    }
}
