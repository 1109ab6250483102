package runtime;

// Stand-in for the Compose runtime: an alias of the CompositionLocalMap.
public interface CompositionLocalMap extends G.s0_2
{
}
