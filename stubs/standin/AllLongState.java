package standin;

// Stand-in for the Compose runtime: an alias of the MutableLongState.
public interface AllLongState extends runtime.MessageSink
{
}
