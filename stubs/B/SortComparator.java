// Compose UI stand-in, Scroll / Lazy.
package B;

public interface SortComparator
{
    default int compare(Object p0, Object p1)
    {
        return standin.Ui.intValue("B.SortComparator.compare", this, p0, p1);
    }
}
