package G;

/**
 * Stand-in for the Compose runtime: MutableLongState, the top of the long state aliases; the other names hand
 * on to getLongValue/setLongValue.
 */
public interface m0_2
{
    long getLongValue();

    void setLongValue(long value);

    default void g(long value)
    {
        setLongValue(value);
    }

    default void send(long value)
    {
        setLongValue(value);
    }
}
