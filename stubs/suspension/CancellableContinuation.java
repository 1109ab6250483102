// Stands in for kotlinx.coroutines.CancellableContinuation (another name).
package suspension;

public interface CancellableContinuation extends kotlinx.coroutines.CancellableContinuation {
}
