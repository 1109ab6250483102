package runtime;

// Stand-in for the Compose runtime: an alias of the MutableIntState.
public interface IntStateCell extends runtime.IntCell
{
}
