/*
 * Value wrapper for a cooldown kept as text rather than as a number; equality and hashing follow
 * that string.
 */
package app.chat;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Cooldown {
    public final String seconds;

    /**
     * Rejects null and does no parsing, so "30" and "030" are different Cooldowns.
     */
    public Cooldown(String seconds) {
        Intrinsics.checkNotNullParameter(seconds, "seconds");
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cooldown)) {
            return false;
        }
        return Intrinsics.areEqual(this.seconds, ((Cooldown) obj).seconds);
    }

    @Override
    public final int hashCode() {
        return this.seconds.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTwoStrings(new StringBuilder("Cooldown(seconds="), this.seconds, ")");
    }
}
