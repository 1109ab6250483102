// Stands in for the iterator of a kotlin.sequences sequence (kotlin-stdlib 2.1.0) under the name the app's code
// casts it to: it hands on to the sequence's own iterator.
package c2;

import java.util.Iterator;

public final class e_2 implements Iterator {
    public final Iterator iterator;

    public e_2(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
