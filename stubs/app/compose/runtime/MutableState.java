package app.compose.runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface MutableState<T> extends androidx.compose.runtime.ParcelableSnapshotMutableState<T>
{
}
