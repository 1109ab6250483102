package runtime;

// Stand-in for the Compose runtime: an alias of the CompositionLocalMap.
public interface PersistentCompositionLocalMap extends runtime.LocalValuesMap
{
}
