package runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface MutableStateImpl<T> extends flows.ObservableState<T>
{
}
