package runtime;

/**
 * Stand-in for the Compose runtime: MutableIntState, the top of the int state aliases; the other names hand on
 * to getIntValue/setIntValue.
 */
public interface MutableIntState
{
    int getIntValue();

    void setIntValue(int value);

    default int f()
    {
        return getIntValue();
    }

    default void g(int value)
    {
        setIntValue(value);
    }

    default int read()
    {
        return getIntValue();
    }

    // the value as a group's data key
    default Object getCurrent()
    {
        return Integer.valueOf(getIntValue());
    }
}
