package snapshots;

// Stand-in for the Compose runtime: an alias of SnapshotStateMap.
public class StateMap<K,V> extends Q.StateMap<K,V>
{
}
