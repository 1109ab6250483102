package runtime;

/**
 * Stand-in for the Compose runtime: the CompositionLocalMap that currentCompositionLocalMap() returns, the top
 * of its aliases.
 */
public interface CompositionContext
{
}
