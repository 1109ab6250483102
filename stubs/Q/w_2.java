package Q;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Compose runtime: SnapshotStateMap, a map whose writes mark the compositions dirty.
 */
public class w_2<K,V> extends LinkedHashMap<K,V>
{
    @Override
    public V put(K key,V value)
    {
        V old=super.put(key,value);
        standin.Composition.stateWritten();
        return old;
    }

    @Override
    public V remove(Object key)
    {
        V old=super.remove(key);
        standin.Composition.stateWritten();
        return old;
    }

    @Override
    public void clear()
    {
        super.clear();
        standin.Composition.stateWritten();
    }
}
