package G;

// Stand-in for the Compose runtime: an alias of the read-only State.
public interface d1_2<T> extends runtime.State<T>
{
}
