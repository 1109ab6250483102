package i2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands in for kotlinx.coroutines.flow.MutableStateFlow (minified name): g is compareAndSet,
 * k(expected, value) sets the value.
 */
public interface H_2 extends MutableStateFlow, flow.NoticeFlowHolder, app.notice.NoticeFlowHolder, app.flow.ValueFlow, app.flow.FlowState {

    default boolean g(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    default void k(Object expected, Object value) {
        setValue(value);
    }
}
