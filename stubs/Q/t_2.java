package Q;

import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime: SnapshotStateList, a list whose writes mark the compositions dirty.
 */
public class t_2<E> extends ArrayList<E>
{
    @Override
    public boolean add(E element)
    {
        super.add(element);
        standin.Composition.stateWritten();
        return true;
    }

    @Override
    public void add(int index,E element)
    {
        super.add(index,element);
        standin.Composition.stateWritten();
    }

    @Override
    public E set(int index,E element)
    {
        E old=super.set(index,element);
        standin.Composition.stateWritten();
        return old;
    }

    @Override
    public E remove(int index)
    {
        E old=super.remove(index);
        standin.Composition.stateWritten();
        return old;
    }

    @Override
    public boolean remove(Object element)
    {
        boolean removed=super.remove(element);
        standin.Composition.stateWritten();
        return removed;
    }

    @Override
    public void clear()
    {
        super.clear();
        standin.Composition.stateWritten();
    }
}
