package model;

import java.util.ArrayList;
import java.util.Collection;

// Stand-in for the Compose runtime: the persistent list a SnapshotStateList's record holds (its items).
public class CssClassSet<E> extends ArrayList<E>
{
    public CssClassSet(Collection<? extends E> items)
    {
        super(items);
    }
}
