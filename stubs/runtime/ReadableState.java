package runtime;

// Stand-in for the Compose runtime: an alias of the read-only State.
public interface ReadableState<T> extends runtime.ReadCell<T>
{
}
