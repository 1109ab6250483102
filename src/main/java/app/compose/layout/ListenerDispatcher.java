/*
 * A one-argument function whose behaviour depends on kind, over one shared ItemSet. Kind 0 takes a
 * DrawNode and calls placeChildren on each of the first count entries as a MeasureResult, then
 * returns Unit. Any other kind appends the Event argument to the set and returns true.
 */
package app.compose.layout;

import kotlin.jvm.internal.Lambda;
import app.compose.measure.DrawNode;
import app.compose.measure.MeasureResult;
import app.compose.modifier.Event;
import app.compose.vector.ItemSet;
import app.functional.Function1;
import kotlin.Unit;

public final class ListenerDispatcher extends Lambda<Object> implements U1.c_2 {
    public final int kind;
    public final ItemSet items;

    public ListenerDispatcher(int i, ItemSet itemSet) {
        super(1);
        this.kind = i;
        this.items = itemSet;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The DrawNode is only cast and is not read.
                DrawNode drawNode = (DrawNode) obj;
                ItemSet itemSet = this.items;
                int i = itemSet.count;
                // A do-while runs its body before the test, so this guard keeps an empty set
                // (count 0) from reading array slot 0.
                if (i > 0) {
                    Object[] objArr = itemSet.array;
                    int i2 = 0;
                    do {
                        ((MeasureResult) objArr[i2]).placeChildren();
                        i2++;
                    } while (i2 < i);
                }
                return Unit.INSTANCE;
            default:
                Event event = (Event) obj;
                this.items.add(event);
                return Boolean.TRUE;
        }
    }
}
