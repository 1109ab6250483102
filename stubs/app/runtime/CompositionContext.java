package app.runtime;

// Stand-in for the Compose runtime: an alias of the CompositionLocalMap.
public interface CompositionContext extends app.compose.runtime.CompositionContext
{
}
