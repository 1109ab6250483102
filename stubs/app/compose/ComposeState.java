package app.compose;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface ComposeState<T> extends runtime.MutableState<T>
{
}
