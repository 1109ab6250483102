package runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface MutableState2<T> extends androidx.compose.runtime.MutableState<T>
{
}
