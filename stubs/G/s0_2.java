package G;

// Stand-in for the Compose runtime: an alias of the CompositionLocalMap.
public interface s0_2 extends runtime.CompositionContext
{
}
