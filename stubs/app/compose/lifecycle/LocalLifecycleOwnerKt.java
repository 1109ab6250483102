package app.compose.lifecycle;

// Stand-in for the lifecycle-compose composition locals under the name the roster uses.
public class LocalLifecycleOwnerKt extends i1.b_2
{
}
