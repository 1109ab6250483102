/*
 * Wraps one of two draw calls behind the same g method. The FarmerScript constructor sets id 0 and
 * draws a task card, while the State and Queue constructor sets id 1 and draws a queue slot.
 * primary and secondary are typed Object so both shapes fit, and g casts them back according to
 * id.
 */
package app.farm2;

import app.farm.ShopComposables;
import app.tasks2.Queue;
import app.tasks2.RoyalChestUi;
import app.tasks2.State;
import kotlin.Unit;

public final class TaskWrapper implements U1.e_2 {
    // 0 draws a task card, 1 draws a queue slot.
    public final int id;
    public final Object primary;
    public final long color;
    public final Object secondary;
    public final int changed;

    public TaskWrapper(State state, Queue queue, long color, int changed) {
        this.id = 1;
        this.primary = state;
        this.secondary = queue;
        this.color = color;
        this.changed = changed;
    }

    public TaskWrapper(FarmerScript farmerScript, long color, U1.a_2 onClick, int changed) {
        this.id = 0;
        this.primary = farmerScript;
        this.color = color;
        this.secondary = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Any id other than 0 takes the queue-slot branch. Each constructor fixes id to match the
        // types it stores, so the casts line up.
        switch (this.id) {
            case 0:
                G.r_2 composer = (G.r_2) p1;
                ((Integer) p2).intValue();
                // changed is ORed with 1 before G.d.g0, so the lowest bit is always set; for
                // example, 4 becomes 5. The queue-slot branch does the same.
                ShopComposables.TaskCard((FarmerScript) this.primary, this.color, (U1.a_2) this.secondary, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                G.r_2 composer2 = (G.r_2) p1;
                ((Integer) p2).intValue();
                RoyalChestUi.drawQueueSlot((State) this.primary, (Queue) this.secondary, this.color, composer2, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
