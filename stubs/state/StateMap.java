package state;

// Stand-in for the Compose runtime: an alias of SnapshotStateMap.
public class StateMap<K,V> extends snapshots.StateMap<K,V>
{
}
