package app.persist;

// Stand-in for the Compose runtime: an alias of the composable lambda factories.
public class ComposableLambdas extends app.compose.lambda.ComposableLambdas
{
}
