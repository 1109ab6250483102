/*
 * Immutable chat event holding state text, a timestamp in milliseconds, a numeric code and a kind,
 * with value equality over all four.
 */
package app.union;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEvent {
    public final int code;
    public final String kind;
    public final String state;
    public final long timestampMillis;

    /**
     * The argument order differs from the field order: kind comes after the timestamp and code
     * comes last. A null state or kind is rejected here, so equals, hashCode and toString never
     * see either one as null.
     */
    public ChatEvent(String state, long timestampMillis, String kind, int code) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.state = state;
        this.timestampMillis = timestampMillis;
        this.code = code;
        this.kind = kind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatEvent)) {
            return false;
        }
        ChatEvent chatEvent = (ChatEvent) other;
        if (!Intrinsics.areEqual(this.state, chatEvent.state) || this.timestampMillis != chatEvent.timestampMillis || this.code != chatEvent.code || !Intrinsics.areEqual(this.kind, chatEvent.kind)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds state, timestamp and code with factor 31, then adds the hash of kind, using the
        // same four fields that equals compares.
        return this.kind.hashCode() + m.j_2.a(this.code, l.L_2.c(this.state.hashCode() * 31, 31, this.timestampMillis), 31);
    }

    public final String toString() {
        return "LavaHakaChat(state=" + this.state + ", at=" + this.timestampMillis + ", code=" + this.code + ", kind=" + this.kind + ")";
    }
}
