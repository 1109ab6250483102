// Stands in for kotlinx.coroutines.flow.FlowCollector (another name).
package app.flow;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
}
