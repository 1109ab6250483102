// Stands in for the kotlin-stdlib 2.1.0 members (kotlin.io.CloseableKt, CoroutineContext.plus) merged into w2.d, a mixed Compose/stdlib class;
// only the stdlib members are here.
package w2;

public final class d {
    private d() {
    }

    // CoroutineContext.plus: the first context with the second's elements added
    public static kotlin.coroutines.CoroutineContext r0(kotlin.coroutines.CoroutineContext p0, kotlin.coroutines.CoroutineContext p1) {
        return p0.plus(p1);
    }

    public static void R(java.io.Closeable p0, Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }
}
