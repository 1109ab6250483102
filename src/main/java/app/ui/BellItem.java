package app.ui;

import app.functional.Function0;
import app.hash.StringHash;
import app.hashing.LongHash;
import kotlin.jvm.internal.Intrinsics;

/** Single bell notification. */
public final class BellItem {

    public final String id;
    public final String text;
    public final LogLevel kind;
    public final String action;
    public final long atMs;
    public final Function0 onAction;

    /** Bits of {@code defaults} select the default action (8) and no callback (0x20). */
    public BellItem(String id, String text, LogLevel kind, String action, Function0 onAction, int defaults) {
        // With bit 8 set, the passed action is ignored and replaced by "", so it may be null.
        if ((defaults & 8) != 0) {
            action = "";
        }
        // The timestamp is taken at construction, so two items built from equal arguments in
        // different milliseconds are not equal.
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "action");
        // With bit 0x20 set, the callback is dropped even if one was passed.
        Function0 callback = (defaults & 0x20) != 0 ? null : onAction;
        this.id = id;
        this.text = text;
        this.kind = kind;
        this.action = action;
        this.atMs = currentTimeMillis;
        this.onAction = callback;
    }

    /**
     * Every field takes part, including the timestamp and the callback.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BellItem)) {
            return false;
        }
        BellItem other = (BellItem) o;
        String otherId = other.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        if (atMs != other.atMs) {
            return false;
        }
        if (!Intrinsics.areEqual(onAction, other.onAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, so equal items hash alike.
        int result = StringHash.combine(id.hashCode() * 31, 31, text);
        int combined = LongHash.combine(StringHash.combine((this.kind.hashCode() + result) * 31, 31, action), 31, atMs);
        Function0 onAction = this.onAction;
        return combined + (onAction == null ? 0 : onAction.hashCode());
    }

    @Override
    public final String toString() {
        return "BellItem(id=" + id + ", text=" + text + ", kind=" + kind + ", action=" + action + ", atMs=" + atMs + ", onAction=" + onAction
                + ")";
    }
}
