package standin;

/**
 * Stand-in for the Compose runtime: the bottom of the CompositionLocalMap aliases, the type the composer returns.
 */
public interface LocalMap extends runtime.ScopeValues
{
}
