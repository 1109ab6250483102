// Stands in for kotlinx.coroutines.flow.FlowCollector (another name).
package flows;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
}
