// Compose UI stand-in, units: a length in dp, comparable by its value.
package app.compose.unit;

public final class Dimension implements Comparable<Dimension>
{
    public final float value;

    public Dimension(float value)
    {
        this.value = value;
    }

    @Override
    public int compareTo(Dimension other)
    {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Dimension && ((Dimension) other).value == value;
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
