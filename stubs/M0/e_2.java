// Compose UI stand-in, Shape / Dp / units / geometry: Dp, a width in dp (d), ordered by its value.
package M0;

public class e_2 implements Comparable<e_2>
{
    public float d;
    public e_2(float p0)
    {
        this.d = p0;
    }
    @Override
    public int compareTo(e_2 other)
    {
        return Float.compare(this.d, other.d);
    }
}
