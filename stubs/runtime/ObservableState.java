package runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface ObservableState<T> extends app.runtime.ObservableState<T>
{
}
