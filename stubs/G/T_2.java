package G;

import java.util.Objects;

/** Stand-in for the Compose runtime: JoinedKey, the key of key(a, b) { } made of two values. */
public class T_2
{
    public final Object a;
    public final Object b;

    public T_2(Object a,Object b)
    {
        this.a=a;
        this.b=b;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof T_2&&Objects.equals(a,((T_2)other).a)&&Objects.equals(b,((T_2)other).b);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(a)*31+Objects.hashCode(b);
    }
}
