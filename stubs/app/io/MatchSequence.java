// Stands in for kotlin.io.FileTreeWalk (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.io;

public final class MatchSequence implements kotlin.sequences.Sequence<java.io.File> {
    public final kotlin.io.FileTreeWalk walk;

    public MatchSequence(java.io.File start, kotlin.io.FileWalkDirection direction) {
        this.walk = kotlin.io.FilesKt.walk(start, direction);
    }

    @Override
    public java.util.Iterator<java.io.File> iterator() {
        return this.walk.iterator();
    }
}
