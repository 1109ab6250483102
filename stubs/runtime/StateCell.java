package runtime;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface StateCell<T> extends G.o0<T>
{
}
