package app.chat;

import java.util.Comparator;

/** Orders inbox messages oldest first: by time, then by inbox number. */
public final class ChatComparator implements Comparator {
    public final int kind;

    public ChatComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        InboxMessage first = (InboxMessage) a;
        InboxMessage second = (InboxMessage) b;
        int byTime = Long.compare(first.ts, second.ts);
        return byTime != 0 ? byTime : Long.compare(first.id, second.id);
    }
}
