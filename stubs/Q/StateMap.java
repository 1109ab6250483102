package Q;

// Stand-in for the Compose runtime: an alias of SnapshotStateMap.
public class StateMap<K,V> extends Q.w_2<K,V>
{
}
