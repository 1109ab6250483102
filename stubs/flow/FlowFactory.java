// Stands in for kotlinx.coroutines.flow.StateFlowKt (another name): create is MutableStateFlow(value).
package flow;

public final class FlowFactory {

    public static i2.H_2 create(Object value) {
        return i2.x_2.b(value);
    }
}
