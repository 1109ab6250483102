package app.util.heap;

import async.Task;

import coroutine.ExecutionContext;

public final class SlotTable {
    public final Object[] values;
    public final Task[] tasks;

    // The context is accepted but not stored.
    public SlotTable(int capacity, ExecutionContext context) {
        // Both arrays share one capacity, so a slot index covers a value and its task.
        this.values = new Object[capacity];
        this.tasks = new Task[capacity];
    }
}
