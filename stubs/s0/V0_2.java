// Compose runtime stand-in: StaticValueHolder, a composition local's fixed value; a() reads it.
package s0;

public final class V0_2 implements U0_2
{
    public final Object value;

    public V0_2(Object value)
    {
        this.value = value;
    }

    public Object a()
    {
        return value;
    }
}
