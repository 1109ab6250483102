// Stands in for the kotlin-stdlib 2.1.0 members (kotlin.io.CloseableKt, CoroutineContext.plus) merged into w2.d, a mixed Compose/stdlib class;
// only the stdlib members are here.
package w2;

public final class d {
    private d() {
    }

    public static void R(java.io.Closeable p0, Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }

    /** context + other (CoroutineContext.plus), as a context whose s is plus again. */
    public static Sum r0(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return new Sum(context.plus(other));
    }

    /** A coroutine context under the merged class's name; s is plus, the rest hands on. */
    public static final class Sum implements kotlin.coroutines.CoroutineContext {
        public final kotlin.coroutines.CoroutineContext context;

        public Sum(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        public kotlin.coroutines.CoroutineContext s(kotlin.coroutines.CoroutineContext other) {
            return this.context.plus(other);
        }

        @Override
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            return this.context.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return this.context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return this.context.plus(other);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            return this.context.minusKey(key);
        }
    }
    public static void s(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14)
    {
        standin.Ui.call("w2.d.s", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    // Offset(x, y), packed as float bits (x high, y low)
    public static long v(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // FilterChip(label, selected, onClick, modifier, enabled, ...): a selectable chip of the stand-in tree
    public static void w(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        standin.Ui.call("w2.d.w", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /** Modifier.shadow(elevation, shape, ambient and spot colour) of the Compose half of the merged class. */
    public static standin.ModifierAll E0(Object modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return standin.Ui.modifier("w2.d.E0", modifier, elevation, shape, ambientColor, spotColor);
    }

    /** first to second (kotlin.TuplesKt.to) of the stdlib half of the merged class. */
    public static H1.h_2 J0(Object first, Object second) {
        return new H1.h_2(first, second);
    }
}
