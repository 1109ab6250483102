package G;

// Stand-in for the Compose runtime: an alias of the RecomposeScope.
public class RecomposeScope extends runtime.RestartScope
{
}
