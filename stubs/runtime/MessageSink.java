package runtime;

// Stand-in for the Compose runtime: an alias of the MutableLongState.
public interface MessageSink extends G.m0_2
{
}
