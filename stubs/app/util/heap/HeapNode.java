package app.util.heap;

/** Stands in for kotlinx.coroutines.internal.ScopeCoroutine under a named alias. */
public interface HeapNode extends app.coroutines.FlowNode {
}
