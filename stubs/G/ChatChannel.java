package G;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface ChatChannel<T> extends runtime.ValueCell<T>
{
}
