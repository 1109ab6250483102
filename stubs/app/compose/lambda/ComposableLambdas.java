package app.compose.lambda;

// Stand-in for the Compose runtime: an alias of the composable lambda factories.
public class ComposableLambdas extends O.StateUtils
{
}
