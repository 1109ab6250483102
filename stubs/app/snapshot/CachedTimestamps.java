package app.snapshot;

// Stand-in for the Compose runtime: an alias of SnapshotStateMap.
public class CachedTimestamps<K,V> extends Q.StateMap<K,V>
{
}
