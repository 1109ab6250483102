package app.runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface MutableState2<T> extends runtime.StateCell<T>
{
}
