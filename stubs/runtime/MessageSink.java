package runtime;

// Stand-in for the Compose runtime: an alias of the MutableLongState.
public interface MessageSink extends G.m0_2
{
    // the time of the last event, under the name the live status loop writes it
    default void record(long value)
    {
        setLongValue(value);
    }

    // the value under the name the GarvaVik timer reads (its start time)
    default long startMs()
    {
        return getLongValue();
    }

    // the same start time under the name the war settings panel reads
    default long startTime()
    {
        return getLongValue();
    }
}
