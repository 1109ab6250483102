/*
 * A KvkRoute carrying one force flag. Two Loading routes are equal exactly when their flags match,
 * and toString prints Loading(force=…).
 */
package app.kvk2;

import common.LocaleStrings;

public final class Loading extends KvkRoute {
    public final boolean force;

    public Loading(boolean force) {
        this.force = force;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        Loading that = (Loading) other;
        if (this.force != that.force) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.force);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Loading(force=");
        return LocaleStrings.appendBoolean(sb2, this.force, ")");
    }
}
