// Stand-in for kotlinx.collections.immutable's PersistentMap.Builder: a mutable map that builds the
// persistent map again.
package J;

public interface c_2 extends java.util.Map
{
}
