package runtime;

// Stand-in for the Compose runtime: an alias of the MutableIntState.
public interface IntCell extends androidx.compose.runtime.MutableIntState
{
    default int get()
    {
        return getIntValue();
    }

    default void set(int value)
    {
        setIntValue(value);
    }
}
