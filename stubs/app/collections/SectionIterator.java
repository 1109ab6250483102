// Stands in for kotlin.collections.AbstractList's iterator (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class SectionIterator implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public SectionIterator(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
