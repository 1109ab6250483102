// Adapter for kotlinx-coroutines' CoroutineExceptionHandlerKt.handleCoroutineException.
package coroutines;

public final class ChestHelpAction {
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
