package app.kvk2;

import app.base.Pair;
import app.functional.Function1;
import app.update.SessionEditTask;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Handler of a queued good's quantity field (kind 2): the typed quantity replaces the one at index
 * in the purchase queue, and the rebuilt queue is handed to onQueueChange as the edit that writes
 * its entries.
 */
public final class QuestDialogState implements Function1 {

    public final int index;

    public final int kind;

    public final List queue;

    public final Function1 onQueueChange;

    public QuestDialogState(int index, int kind, List queue, Function1 onQueueChange) {
        this.index = index;
        this.kind = kind;
        this.queue = queue;
        this.onQueueChange = onQueueChange;
    }

    @Override
    public final Object invoke(Object value) {
        int quantity;
        if (value instanceof Number) {
            quantity = ((Number) value).intValue();
        } else {
            // Only the digits of the typed text count; an empty field is 0.
            String digits = String.valueOf(value).replaceAll("[^0-9]", "");
            quantity = digits.isEmpty() ? 0 : (int) Math.min(1000000L, Long.parseLong(digits.length() > 9 ? digits.substring(0, 9) : digits));
        }
        quantity = Math.max(0, Math.min(1000000, quantity));
        ArrayList rebuilt = new ArrayList(this.queue.size());
        for (int i = 0; i < this.queue.size(); i++) {
            Pair pair = (Pair) this.queue.get(i);
            rebuilt.add(i == this.index ? new Pair(pair.first, Integer.valueOf(quantity)) : pair);
        }
        this.onQueueChange.invoke(new SessionEditTask(4, rebuilt));
        return Unit.INSTANCE;
    }
}
