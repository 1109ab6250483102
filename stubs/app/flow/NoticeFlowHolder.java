// Stands in for kotlinx.coroutines.flow.MutableStateFlow (another name): update, set, updateState and
// emit(expected, value) set the value, as the R8-inlined update loop does. i2.H_2 is its fullest form.
package app.flow;

public interface NoticeFlowHolder extends MutableFlow {

    default void update(Object expected, Object value) {
        setValue(value);
    }

    default void set(Object expected, Object value) {
        setValue(value);
    }

    default void updateState(Object expected, Object value) {
        setValue(value);
    }

    default void emit(Object expected, Object value) {
        setValue(value);
    }
}
