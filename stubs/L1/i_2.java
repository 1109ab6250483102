package L1;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext (minified name): x is get(key); of takes a library context in this type. */
public interface i_2 extends CoroutineContext {

    default CoroutineContext.Element x(f2.u_2 key) {
        return get(key.key);
    }

    static i_2 of(CoroutineContext context) {
        return context instanceof i_2 ? (i_2) context : new i_2() {
            public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return context.get(key); }
            public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) { return context.fold(initial, operation); }
            public CoroutineContext plus(CoroutineContext other) { return context.plus(other); }
            public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return context.minusKey(key); }
        };
    }
}
