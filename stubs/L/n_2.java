// Stand-in for the persistent hash map's trie node (Compose's copy of kotlinx.collections.immutable):
// an immutable snapshot of the entries; e is the empty node.
package L;

public final class n_2
{
    public static final n_2 e = new n_2(java.util.Collections.emptyMap());
    public final java.util.Map entries;
    public n_2(java.util.Map entries)
    {
        this.entries = entries;
    }
}
