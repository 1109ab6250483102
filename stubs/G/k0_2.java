package G;

/**
 * Stand-in for the Compose runtime: MutableFloatState, the top of the float state aliases; the other names hand
 * on to getFloatValue/setFloatValue.
 */
public interface k0_2
{
    float getFloatValue();

    void setFloatValue(float value);

    default float f()
    {
        return getFloatValue();
    }

    default void g(float value)
    {
        setFloatValue(value);
    }
}
