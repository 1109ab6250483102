package runtime;

// Stand-in for the Compose runtime: an alias of the RecomposeScope.
public class ScopeHolder extends app.compose.runtime.RecomposeScope
{
}
