package G;

// Stand-in for the Compose runtime: an alias of the MutableIntState.
public interface l0_2 extends runtime.MutableIntState
{
}
