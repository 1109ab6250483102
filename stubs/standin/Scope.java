package standin;

/**
 * Stand-in for the Compose runtime: the one concrete RecomposeScope, an instance of every scope alias.
 */
public final class Scope extends runtime.ScopeHolder
{
}
