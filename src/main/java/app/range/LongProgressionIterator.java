package app.range;

import app.markers.Marker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator, Marker {
    public final long step;
    public final long end;
    public boolean hasRemaining;
    public long nextValue;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        // The progression is empty when step points away from last. For example, first 5, last 3,
        // step 1 yields nothing.
        boolean hasElements = step > 0 ? first <= last : first >= last;
        this.hasRemaining = hasElements;
        // An empty progression parks nextValue at last so the first nextLong call reaches the
        // hasRemaining check and throws.
        this.nextValue = !hasElements ? last : first;
    }

    public final long nextLong() {
        long value = this.nextValue;
        long last = this.end;
        // Iteration ends only when a value equals end exactly, so last must be first plus a whole
        // number of steps.
        if (value != last) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Object next() {
        return Long.valueOf(nextLong());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
