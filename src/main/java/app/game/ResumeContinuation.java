/*
 * Continuation frame for BatchPlanner.loadUncachedItems: its fields carry the view model, shop
 * state, lists and iterator across suspension points, and resuming it re-enters that function with
 * this frame.
 */
package app.game;

import app.farm.BatchPlanner;
import app.ui.MainViewModel;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public MainViewModel scope;
    public ShopState repo;
    public List items;
    public Iterator iterator;
    public List list;
    public Object result;
    /**
     * The step counter read by loadUncachedItems. Its sign bit is set on each resumption.
     */
    public int state;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so state 2 becomes Integer.MIN_VALUE |
        // 2.
        this.state |= Integer.MIN_VALUE;
        // The other arguments are null; loadUncachedItems is handed this frame, which carries the
        // state it needs.
        return BatchPlanner.loadUncachedItems(null, null, null, this);
    }
}
