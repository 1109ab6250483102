/*
 * Immutable answer holding an epoch string, a cursor, a freshS int and a message list, all four of
 * which take part in equals, hashCode and toString.
 */
package app.chat;

import app.hashing.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InboxAnswer {
    public final int freshS;
    public final long cursor;
    public final ArrayList messages;
    public final String epoch;

    /**
     * Only epoch is null-checked; the message list is stored exactly as passed.
     */
    public InboxAnswer(String epoch, long cursor, int freshS, ArrayList messages) {
        Intrinsics.checkNotNullParameter(epoch, "epoch");
        this.epoch = epoch;
        this.cursor = cursor;
        this.freshS = freshS;
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxAnswer)) {
            return false;
        }
        InboxAnswer inboxAnswer = (InboxAnswer) obj;
        if (!Intrinsics.areEqual(this.epoch, inboxAnswer.epoch)) {
            return false;
        }
        if (this.cursor != inboxAnswer.cursor) {
            return false;
        }
        if (this.freshS != inboxAnswer.freshS) {
            return false;
        }
        return this.messages.equals(inboxAnswer.messages);
    }

    @Override
    public final int hashCode() {
        // Folds epoch, then cursor, then freshS through the helpers, each call taking the running
        // hash and 31, and adds the list hash last; changing this order changes the hash values.
        int hash = LocaleStrings.hashLong(this.epoch.hashCode() * 31, 31, this.cursor);
        int hash2 = IntHashing.hashInt(this.freshS, hash, 31);
        return this.messages.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InboxAnswer(epoch=");
        sb.append(this.epoch);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", freshS=");
        sb.append(this.freshS);
        sb.append(", messages=");
        return StringUtils.appendValueEnd(sb, this.messages, ")");
    }
}
