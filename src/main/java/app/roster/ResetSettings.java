/*
 * Immutable SettingsAction that wraps a single RosterChar. Equality and hash code depend only on
 * that config, so two instances wrapping equal configs are interchangeable as map keys.
 */
package app.roster;

import kotlin.jvm.internal.Intrinsics;

public final class ResetSettings implements SettingsAction {
    public final RosterChar config;

    public ResetSettings(RosterChar config) {
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetSettings)) {
            return false;
        }
        RosterChar config = this.config;
        RosterChar config2 = ((ResetSettings) other).config;
        // Intrinsics.areEqual compares null-aware, then by RosterChar's equals.
        return Intrinsics.areEqual(config, config2);
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "ResetSettings(c=" + this.config + ")";
    }
}
