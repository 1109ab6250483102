// Compose UI stand-in, Scroll / Lazy: the intervals of a lazy list (e is the item count; g holds the
// pinned items where a provider keeps them here).
package B;

public class l_2
{
    public int e = 0;
    public java.lang.Object g = null;
    private final java.util.ArrayList<app.battle.flow.IntervalInfo> intervals = new java.util.ArrayList<>();
    public l_2(Object p0)
    {
    }
    // adds an interval of size items
    public void a(int size, app.security.SectionEntry entry)
    {
        if (size > 0)
        {
            intervals.add(new app.battle.flow.IntervalInfo(e, size, entry));
            e += size;
        }
    }
    // the interval holding index
    public app.battle.flow.IntervalInfo d(int index)
    {
        if (index < 0 || index >= e)
        {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + e);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high)
        {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).start <= index)
            {
                low = mid;
            }
            else
            {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}
