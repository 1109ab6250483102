package androidx.compose.runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface ParcelableSnapshotMutableState<T> extends G.MutableState2<T>
{
}
