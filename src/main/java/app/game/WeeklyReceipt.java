/*
 * Immutable receipt value compared by content: equals checks eventId, slot, rewards, reset and
 * score, and hashCode and toString use the same five fields. eventId and rewards must be non-null,
 * because equals and hashCode call methods on them.
 */
package app.game;

import java.util.ArrayList;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.ui.ComposeUtils;

public final class WeeklyReceipt {

    public final String eventId;
    public final int slot;
    /**
     * The constructor stores the list as given, so changing that list afterwards changes the
     * results of equals and hashCode for this receipt.
     */
    public final ArrayList rewards;
    public final boolean reset;
    public final long score;

    public WeeklyReceipt(String eventId, int slot, ArrayList rewards, boolean reset, long score) {
        this.eventId = eventId;
        this.slot = slot;
        this.rewards = rewards;
        this.reset = reset;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyReceipt)) {
            return false;
        }
        WeeklyReceipt other = (WeeklyReceipt) obj;
        if (!this.eventId.equals(other.eventId)) {
            return false;
        }
        if (this.slot != other.slot || !this.rewards.equals(other.rewards)) {
            return false;
        }
        return this.reset == other.reset && this.score == other.score;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.score) + LocaleStrings.mixBoolean((this.rewards.hashCode() + IntHashing.mix(this.slot, this.eventId.hashCode() * 31, 31)) * 31, 31, this.reset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WeeklyReceipt(eventId=");
        builder.append(this.eventId);
        builder.append(", slot=");
        builder.append(this.slot);
        builder.append(", rewards=");
        builder.append(this.rewards);
        builder.append(", reset=");
        builder.append(this.reset);
        builder.append(", score=");
        // The score and the closing parenthesis are handed with the builder to
        // ComposeUtils.appendLongAndString, whose return value is the final string.
        return ComposeUtils.appendLongAndString(this.score, ")", builder);
    }
}
