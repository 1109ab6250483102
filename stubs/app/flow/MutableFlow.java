// Stands in for kotlinx.coroutines.flow.MutableStateFlow (another name); i2.H_2 is its fullest form.
package app.flow;

public interface MutableFlow extends kotlinx.coroutines.flow.MutableStateFlow {
}
