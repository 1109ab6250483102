package runtime;

// Stand-in for the Compose runtime: an alias of MutableState.
public interface StateHolder<T> extends runtime.MutableState<T>
{
}
