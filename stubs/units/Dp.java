// Compose UI stand-in, Dp: the value class (a float of density-independent pixels, ordered by value),
// and RoundedCornerShape(dp) as Dp.of.
package units;

public class Dp implements Comparable<Object>
{
    public final float value;

    public Dp(float value)
    {
        this.value = value;
    }

    // RoundedCornerShape(radius)
    public static standin.ValueAll of(Object radius)
    {
        return w.e_2.a(radius);
    }

    @Override
    public int compareTo(Object other)
    {
        return Float.compare(value, ((Dp) other).value);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Dp && Float.compare(value, ((Dp) other).value) == 0;
    }

    @Override
    public int hashCode()
    {
        return Float.hashCode(value);
    }

    @Override
    public String toString()
    {
        return value + ".dp";
    }
}
