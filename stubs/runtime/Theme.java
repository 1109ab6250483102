package runtime;

// Stand-in for the Compose runtime: an alias of the MutableFloatState.
public interface Theme extends G.k0_2
{
}
