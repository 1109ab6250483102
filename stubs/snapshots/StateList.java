package snapshots;

// Stand-in for the Compose runtime: an alias of SnapshotStateList.
public class StateList<E> extends Q.t_2<E>
{
    // readable(): the list's current record; items is a copy of its elements
    public final Record<E> readable()
    {
        return new Record<>(new model.CssClassSet<>(this));
    }

    public static final class Record<E>
    {
        public final model.CssClassSet<E> items;

        public Record(model.CssClassSet<E> items)
        {
            this.items = items;
        }
    }
}
