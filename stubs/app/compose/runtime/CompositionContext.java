package app.compose.runtime;

// Stand-in for the Compose runtime: an alias of the CompositionLocalMap.
public interface CompositionContext extends G.CompositionLocalMap
{
}
