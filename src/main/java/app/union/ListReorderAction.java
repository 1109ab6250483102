package app.union;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * A button of the research order: moves the technology to the top (kind 0), one place up (1) or
 * one place down (2), and hands the new order to onReorder.
 */
public final class ListReorderAction implements U1.a_2 {

    public final int kind;

    public final U1.c_2 onReorder;

    public final List order;

    public final UnionTechGroup technology;

    public ListReorderAction(U1.c_2 onReorder, UnionTechGroup technology, List order) {
        this.kind = 0;
        this.onReorder = onReorder;
        this.technology = technology;
        this.order = order;
    }

    public ListReorderAction(int kind, U1.c_2 onReorder, List order, UnionTechGroup technology) {
        this.kind = kind;
        this.onReorder = onReorder;
        this.order = order;
        this.technology = technology;
    }

    @Override
    public final Object a() {
        // The order holds the group ids; the group itself is looked for when its id is not there.
        int from = this.order.indexOf(Integer.valueOf(this.technology.id));
        if (from < 0) {
            from = this.order.indexOf(this.technology);
        }
        if (from < 0) {
            return Unit.INSTANCE;
        }
        int to;
        switch (this.kind) {
            case 0:
                to = 0;
                break;
            case 1:
                to = from - 1;
                break;
            default:
                to = from + 1;
                break;
        }
        if (to < 0 || to >= this.order.size() || to == from) {
            return Unit.INSTANCE;
        }
        ArrayList reordered = new ArrayList(this.order);
        Object moved = reordered.remove(from);
        reordered.add(to, moved);
        this.onReorder.h(reordered);
        return Unit.INSTANCE;
    }
}
