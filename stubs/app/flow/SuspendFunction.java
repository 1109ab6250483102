// Stands in for a suspend function type (kotlin.jvm.functions.Function2 taking the continuation last).
package app.flow;

public interface SuspendFunction extends kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation, Object> {
}
