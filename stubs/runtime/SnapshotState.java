package runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface SnapshotState<T> extends runtime.MutableStateImpl<T>
{
}
