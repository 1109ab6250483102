package runtime;

// Stand-in for the Compose runtime: an alias of the MutableIntState.
public interface ObservableIntState extends runtime.IntStateCell
{
}
