package app.coroutines;

/** A scope coroutine's entry in NodeRegistry: getParent is the job it runs under. */
public final class NodeEntry {
    public final FlowNode parent;

    public NodeEntry(FlowNode parent) {
        this.parent = parent;
    }

    public FlowNode getParent() {
        return this.parent;
    }
}
