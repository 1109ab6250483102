/*
 * When invoked, moves member.id within the id list items as mode selects and hands the result to
 * onResult. The three-argument constructor always gives mode 0. For mode 1 and any other value,
 * onResult is still called exactly once when the id is missing or already at the edge, and the
 * list then comes back in its original order.
 */
package app.union;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** Перестановка элемента списка: 0 — в начало, 1 — на шаг вверх, иначе — на шаг вниз; callback получает новый список. */
public final class UnionTechGroupReorder implements U1.a_2 {
    public final int mode;
    public final U1.c_2 onResult;
    public final ArrayList items;
    public final UnionTechGroup member;

    public UnionTechGroupReorder(int mode, U1.c_2 onResult, ArrayList items, UnionTechGroup member) {
        this.mode = mode;
        this.onResult = onResult;
        this.items = items;
        this.member = member;
    }

    public UnionTechGroupReorder(U1.c_2 onResult, UnionTechGroup member, ArrayList items) {
        this.mode = 0;
        this.onResult = onResult;
        this.member = member;
        this.items = items;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                int id = member.id;
                List newItems = e3.u1_2.o0(id);
                ArrayList others = new ArrayList();
                // others keeps every element other than id, in order, so duplicates of id are
                // dropped too; e.g. [4, 2, 7, 2] with id 2 gives others [4, 7].
                for (Object element : items) {
                    if (((Number) element).intValue() != id) {
                        others.add(element);
                    }
                }
                ArrayList result = I1.n_2.r1(newItems, others);
                onResult.h(result);
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList reordered = I1.n_2.F1(items);
                int id = member.id;
                int index = reordered.indexOf(id);
                int newIndex = index - 1;
                // indexOf returns -1 for a missing id, so the swap is skipped. E.g. [4, 7, 2] with
                // id 7 becomes [7, 4, 2], while id 4 stays put because newIndex would be -1.
                if (index >= 0 && newIndex >= 0 && newIndex < reordered.size()) {
                    reordered.set(index, reordered.get(newIndex));
                    reordered.set(newIndex, id);
                }
                onResult.h(reordered);
                return Unit.INSTANCE;
            }
            default: {
                ArrayList reordered = I1.n_2.F1(items);
                int id = member.id;
                int index = reordered.indexOf(id);
                int newIndex = index + 1;
                // Moving down, the bound that matters is newIndex < size: in [4, 7, 2], id 2 is
                // already last and is not moved.
                if (index >= 0 && newIndex >= 0 && newIndex < reordered.size()) {
                    reordered.set(index, reordered.get(newIndex));
                    reordered.set(newIndex, id);
                }
                onResult.h(reordered);
                return Unit.INSTANCE;
            }
        }
    }
}
