// Compose UI stand-in, Scroll / Lazy; as a comparator (kind 18) it orders by the comparator it holds.
package B;

public class k0_2 implements java.util.Comparator
{
    public final Object kind;
    public final Object comparator;
    public k0_2(Object p0, Object p1)
    {
        standin.Ui.call("B.k0_2.<init>", p0, p1);
        this.kind = p0;
        this.comparator = p1;
    }
    @Override
    public int compare(Object a, Object b)
    {
        return ((java.util.Comparator) comparator).compare(a, b);
    }
}
