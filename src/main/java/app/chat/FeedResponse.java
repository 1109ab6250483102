/*
 * Result pairing a sequence number with a message list, compared and hashed on both.
 */
package app.chat;

import app.strings.StringUtils;
import java.util.ArrayList;

public final class FeedResponse {
    public final long seq;
    public final ArrayList messages;

    public FeedResponse(long seq, ArrayList messages) {
        this.seq = seq;
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedResponse)) {
            return false;
        }
        FeedResponse feedResponse = (FeedResponse) obj;
        return this.seq == feedResponse.seq && this.messages.equals(feedResponse.messages);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits of seq; seq 1 with an empty list (hash
        // 1) gives 1 + 31 = 32.
        return this.messages.hashCode() + (Long.hashCode(this.seq) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedResponse(seq=");
        sb.append(this.seq);
        sb.append(", messages=");
        return StringUtils.appendValueEnd(sb, this.messages, ")");
    }
}
