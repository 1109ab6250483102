package app.coroutines;

/** Stands in for kotlinx.coroutines.Job under a named alias. */
public interface FlowNode extends kotlinx.coroutines.Job {
}
