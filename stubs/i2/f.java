// Stands in for kotlinx.coroutines.flow.FlowCollector (minified name): i is emit, with the
// continuation under its minified name.
package i2;

import kotlin.coroutines.Continuation;

public interface f extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object i(Object value, L1.d continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return i(value, L1.d.wrap(continuation));
    }
}
