// Stands in for the iterator of kotlin.io.FileTreeWalk (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.io;

public final class FileWalkIterator implements java.util.Iterator<java.io.File> {
    public final java.util.Iterator<java.io.File> inner;

    public FileWalkIterator(MatchSequence walk) {
        this.inner = walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public java.io.File next() {
        return this.inner.next();
    }
}
