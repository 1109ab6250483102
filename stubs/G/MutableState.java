package G;

/**
 * Stand-in for the Compose runtime: MutableState, the first writable one of the object state aliases.
 */
public interface MutableState<T> extends runtime.ReadableState<T>
{
    void setValue(T value);

    default T component1()
    {
        return getValue();
    }
}
