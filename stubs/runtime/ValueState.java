package runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface ValueState<T> extends runtime.SnapshotState<T>
{
}
