package runtime;

/**
 * Stand-in for the Compose runtime: State, the read-only top of the object state aliases.
 */
public interface State<T>
{
    T getValue();
}
