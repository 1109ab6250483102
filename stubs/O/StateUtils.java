package O;

// Stand-in for the Compose runtime: an alias of the composable lambda factories.
public class StateUtils extends O.f
{
}
