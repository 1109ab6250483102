package runtime;

// Stand-in for the Compose runtime: an alias of the MutableLongState.
public interface MessageSink extends G.m0_2
{
    // the value under the name the GarvaVik timer reads (its start time)
    default long startMs()
    {
        return getLongValue();
    }
}
