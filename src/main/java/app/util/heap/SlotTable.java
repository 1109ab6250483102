/*
 * Holds two parallel arrays of the same capacity, one of plain values and one of
 * ThreadContextElement entries, all starting null.
 */
package app.util.heap;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class SlotTable {
    public final Object[] values;
    public final ThreadContextElement[] tasks;

    // The context is accepted but not stored.
    public SlotTable(int capacity, CoroutineContext context) {
        this.values = new Object[capacity];
        this.tasks = new ThreadContextElement[capacity];
    }
}
