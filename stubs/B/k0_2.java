// Stands in for a kotlin-stdlib comparison lambda (compareBy on a map entry) under the name the app's code uses.
package B;

public class k0_2 implements java.util.Comparator<Object>
{
    public final int kind;
    public final java.util.Comparator comparator;

    public k0_2(Object p0, Object p1)
    {
        this.kind = ((Number) p0).intValue();
        this.comparator = (java.util.Comparator) p1;
    }

    // Kind 18: map entries by their values, in the captured comparator's order.
    @Override
    public int compare(Object a, Object b)
    {
        return this.comparator.compare(((java.util.Map.Entry) a).getValue(), ((java.util.Map.Entry) b).getValue());
    }
}
