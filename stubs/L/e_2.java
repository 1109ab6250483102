// Stand-in for the persistent hash map's builder: edits copy the node f (owned by e), i is the size;
// e() builds the map again, the source itself while nothing changed.
package L;

public class e_2 extends java.util.AbstractMap implements J.c_2
{
    public N.b_2 e = new N.b_2();
    public n_2 f;
    public int i;
    private final c_2 source;
    public e_2(c_2 source)
    {
        this.source = source;
        this.f = source.d;
        this.i = source.size;
    }
    private java.util.Map edit()
    {
        return new java.util.HashMap(f.entries);
    }
    @Override
    public java.util.Set entrySet()
    {
        return java.util.Collections.unmodifiableMap(f.entries).entrySet();
    }
    @Override
    public int size()
    {
        return i;
    }
    @Override
    public boolean containsKey(Object key)
    {
        return f.entries.containsKey(key);
    }
    @Override
    public Object get(Object key)
    {
        return f.entries.get(key);
    }
    @Override
    public Object put(Object key, Object value)
    {
        java.util.Map entries = edit();
        Object old = entries.put(key, value);
        f = new n_2(entries);
        i = entries.size();
        return old;
    }
    @Override
    public Object remove(Object key)
    {
        if (!f.entries.containsKey(key))
        {
            return null;
        }
        java.util.Map entries = edit();
        Object old = entries.remove(key);
        f = new n_2(entries);
        i = entries.size();
        return old;
    }
    public c_2 e()
    {
        return f == source.d ? source : new c_2(f, i);
    }
}
