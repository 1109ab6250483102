package runtime;

// Stand-in for the Compose runtime: an alias of the CompositionLocalMap.
public interface ScopeValues extends runtime.PersistentCompositionLocalMap
{
}
