package runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface SnapshotMutableState<T> extends runtime.ObservableState<T>
{
}
