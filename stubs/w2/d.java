// Stands in for the kotlin-stdlib 2.1.0 members (kotlin.io.CloseableKt) merged into w2.d, a mixed Compose/stdlib class;
// only the stdlib members are here.
package w2;

public final class d {
    private d() {
    }

    public static void R(java.io.Closeable p0, Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }
}
