package G;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface o0<T> extends runtime.MutableState2<T>
{
}
