package G;

// Stand-in for the Compose runtime: an alias of the read-only State.
public interface I_2<T> extends G.d1_2<T>
{
}
