package runtime;

// Stand-in for the Compose runtime: an alias of the RecomposeScope.
public class RecomposeScope extends G.x0_2
{
}
