/*
 * List row that wraps one ChatMsg and an optional date label, also passed to the ChatListItemModel
 * superclass. Equality is on both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;


public final class ChatRow extends ChatListItemModel {
    public final String dateLabel;
    public final ChatMsg msg;

    public ChatRow(ChatMsg chatMsg, String dateLabel) {
        super(dateLabel, chatMsg);
        this.msg = chatMsg;
        this.dateLabel = dateLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRow)) {
            return false;
        }
        ChatRow chatRow = (ChatRow) obj;
        return Intrinsics.areEqual(this.msg, chatRow.msg) && Intrinsics.areEqual(this.dateLabel, chatRow.dateLabel);
    }

    public final int hashCode() {
        int hashCode = this.msg.hashCode() * 31;
        String dateLabel = this.dateLabel;
        // A null dateLabel adds 0 to the hash. msg has no such guard and must be non-null.
        return hashCode + (dateLabel == null ? 0 : dateLabel.hashCode());
    }

    public final String toString() {
        return "ChatRow(msg=" + this.msg + ", dateLabel=" + this.dateLabel + ")";
    }
}
