package app.range;

import app.markers.Marker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator extends a2.d implements Iterator, Marker {
    public final int step;
    public final int end;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // The progression is empty when step points away from last. For example, first 5, last 3,
        // step 1 yields nothing.
        boolean hasElements = step > 0 ? first <= last : first >= last;
        this.hasRemaining = this.hasMore = this.f = hasElements;
        // An empty progression parks nextValue at last so the first nextInt call reaches the
        // hasRemaining check and throws.
        this.nextValue = !hasElements ? last : first;
    }

    public final int nextInt() {
        int value = this.nextValue;
        int last = this.end;
        // Iteration ends only when a value equals end exactly, so last must be first plus a whole
        // number of steps.
        if (value != last) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = this.hasMore = this.f = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
