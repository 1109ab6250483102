/*
 * Wraps an AssignmentUpdate so a channel cell can hold it as its waiter;
 * ChannelSegment.onCancellation treats a wrapped or a bare AssignmentUpdate alike when cancelling
 * a cell.
 */
package channels;

import coroutines.AssignmentUpdate;

public final class Waiter {

    public final AssignmentUpdate waiter;

    public Waiter(AssignmentUpdate assignmentUpdate) {
        this.waiter = assignmentUpdate;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
