// Stands in for kotlin.io.LinesSequence (kotlin-stdlib 2.1.0) under the name the app's code uses; R8 merged it into a
// class whose first argument picks the kind, and callers pass 1: the lines of a reader.
package I1;

public final class u_2 implements c2.a_2 {
    private final kotlin.sequences.Sequence lines;

    public u_2(int kind, java.io.BufferedReader reader) {
        this.lines = kotlin.io.TextStreamsKt.lineSequence(reader);
    }

    @Override
    public java.util.Iterator iterator() {
        return this.lines.iterator();
    }
}
