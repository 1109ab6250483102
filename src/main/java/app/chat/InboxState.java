/*
 * Immutable inbox position made of an epoch string, a cursor and the shown list; copy derives a
 * new state by replacing only the chosen fields.
 */
package app.chat;

import app.locale.LocaleStrings;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class InboxState {
    public final long cursor;
    public final String epoch;
    public final List shown;

    /**
     * The default state has an empty epoch, cursor -1 and an empty shown list.
     */
    public InboxState() {
        this("", -1L, EmptyList.INSTANCE);
    }

    public InboxState(String epoch, long cursor, List shown) {
        Intrinsics.checkNotNullParameter(epoch, "epoch");
        Intrinsics.checkNotNullParameter(shown, "shown");
        this.epoch = epoch;
        this.cursor = cursor;
        this.shown = shown;
    }

    /**
     * Each mask bit keeps the old field instead of the argument: 1 for epoch, 2 for cursor, 4 for
     * shown. Mask 6 replaces only epoch, and mask 0 replaces all three.
     */
    public static InboxState copy(InboxState inboxState, String epoch, long cursor, List shown, int mask) {
        if ((mask & 1) != 0) {
            epoch = inboxState.epoch;
        }
        if ((mask & 2) != 0) {
            cursor = inboxState.cursor;
        }
        if ((mask & 4) != 0) {
            shown = inboxState.shown;
        }
        // Throws if inboxState is null, even with mask 0, when none of its fields were read.
        inboxState.getClass();
        Intrinsics.checkNotNullParameter(epoch, "epoch");
        Intrinsics.checkNotNullParameter(shown, "shown");
        return new InboxState(epoch, cursor, shown);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxState)) {
            return false;
        }
        InboxState inboxState = (InboxState) obj;
        if (!Intrinsics.areEqual(this.epoch, inboxState.epoch)) {
            return false;
        }
        if (this.cursor != inboxState.cursor) {
            return false;
        }
        return Intrinsics.areEqual(this.shown, inboxState.shown);
    }

    @Override
    public final int hashCode() {
        int hash = LocaleStrings.hashLong(this.epoch.hashCode() * 31, 31, this.cursor);
        return this.shown.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "InboxState(epoch=" + this.epoch + ", cursor=" + this.cursor + ", shown=" + this.shown + ")";
    }
}
