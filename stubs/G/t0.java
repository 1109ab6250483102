package G;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface t0<T> extends g0_2<T>
{
}
