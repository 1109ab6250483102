// Stands in for kotlinx.coroutines.flow.StateFlow (another name); i2.H_2 is its fullest form.
package app.flow;

public interface FlowState extends kotlinx.coroutines.flow.StateFlow {
}
