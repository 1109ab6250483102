// Stands in for the Runnable a kotlinx.coroutines HandlerContext posts for a delayed block (another name).
package app.tasks;

public interface DeferredRunnable extends Runnable {
}
