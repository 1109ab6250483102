package runtime;

// Stand-in for the Compose runtime: an alias of the read-only State.
public interface ReadCell<T> extends G.I_2<T>
{
}
