// Stands in for kotlinx.coroutines.flow.StateFlowKt (another name): create is MutableStateFlow(value).
package app.flow;

public final class NoticeFlows {

    public static i2.H_2 create(Object value) {
        return i2.x_2.b(value);
    }
}
