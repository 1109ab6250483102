// Stand-in for the persistent hash map (Compose's copy of kotlinx.collections.immutable): an immutable
// map over node d; a_4() and g() hand out a builder that edits a copy.
package L;

public class c_2 extends java.util.AbstractMap
{
    public final n_2 d;
    public final int size;
    public c_2(n_2 node, int size)
    {
        this.d = node;
        this.size = size;
    }
    @Override
    public java.util.Set entrySet()
    {
        return java.util.Collections.unmodifiableMap(d.entries).entrySet();
    }
    @Override
    public int size()
    {
        return size;
    }
    @Override
    public boolean containsKey(Object key)
    {
        return d.entries.containsKey(key);
    }
    @Override
    public Object get(Object key)
    {
        return d.entries.get(key);
    }
    public e_2 a_4()
    {
        return new e_2(this);
    }
    public J.c_2 g()
    {
        return a_4();
    }
}
