package app.farm2;

import java.util.Map;

/** Line of kvk_marks/capture.txt (kind 20): a mark entry as "key=value" and a line break, as MarkStore.loadMarks reads it. */
public final class NotificationAction implements U1.c_2 {
    public final int kind;

    public NotificationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object entry) {
        Map.Entry mark = (Map.Entry) entry;
        return mark.getKey() + "=" + mark.getValue() + "\n";
    }
}
