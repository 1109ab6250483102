package app.cache;

// Stand-in for the Compose runtime: an alias of SnapshotStateMap.
public class CachedTimestamps<K,V> extends app.snapshot.CachedTimestamps<K,V>
{
}
