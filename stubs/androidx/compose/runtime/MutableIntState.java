package androidx.compose.runtime;

// Stand-in for the Compose runtime: an alias of the MutableIntState.
public interface MutableIntState extends G.l0_2
{
}
