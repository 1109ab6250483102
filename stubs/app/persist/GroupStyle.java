package app.persist;

// Stand-in for the Compose runtime: ComposableLambda (the interface of ComposableLambdaImpl) under the name
// ItemGroup holds its example frame by.
public interface GroupStyle
{
}
