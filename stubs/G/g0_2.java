package G;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface g0_2<T> extends runtime.MutableState<T>
{
}
