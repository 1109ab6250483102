package standin;

// Stand-in for the Compose runtime: an alias of the MutableIntState.
public interface AllIntState extends runtime.ObservableIntState
{
}
