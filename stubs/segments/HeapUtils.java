// Adapter for kotlinx-coroutines' OnUndeliveredElementKt.callUndeliveredElement.
package segments;

public final class HeapUtils {
    public static void callUndelivered(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
    }
}
