package app.shop;

import app.base.Pair;
import app.functional.Function1;
import app.game.Good;
import app.update.SessionEditTask;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The add button of a shop good in the purchase queue: a good not yet queued (index -1) is
 * appended with quantity 1, a queued one gets one more (at most 1,000,000, the quantity field's
 * cap). The rebuilt queue is handed to onQueueChange as the edit that writes its entries, as
 * QuestDialogState does for the quantity field.
 */
public final class QueueAddAction implements U1.a_2 {
    public final int index;
    public final List queue;
    public final Good good;
    public final Function1 onQueueChange;
    public final int kind;

    public QueueAddAction(int index, List queue, Good good, Function1 onQueueChange, int kind) {
        this.index = index;
        this.queue = queue;
        this.good = good;
        this.onQueueChange = onQueueChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList rebuilt = new ArrayList(this.queue.size() + 1);
        for (int i = 0; i < this.queue.size(); i++) {
            Pair pair = (Pair) this.queue.get(i);
            rebuilt.add(i == this.index ? new Pair(pair.first, Integer.valueOf(Math.min(1000000, ((Number) pair.second).intValue() + 1))) : pair);
        }
        if (this.index < 0) {
            rebuilt.add(new Pair(this.good.id, Integer.valueOf(1)));
        }
        this.onQueueChange.invoke(new SessionEditTask(4, rebuilt));
        return Unit.INSTANCE;
    }
}
