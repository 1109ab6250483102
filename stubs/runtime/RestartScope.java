package runtime;

// Stand-in for the Compose runtime: an alias of the RecomposeScope.
public class RestartScope extends runtime.RecomposeScope
{
}
