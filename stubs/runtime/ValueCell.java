package runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface ValueCell<T> extends runtime.SnapshotMutableState<T>
{
}
