package app.compose.runtime;

// Stand-in for the Compose runtime: an alias of the ProvidableCompositionLocal.
public class LazyHolder extends runtime.LazyHolder
{
    public LazyHolder(Object defaultFactory)
    {
        super(defaultFactory);
    }

    public LazyHolder(String platform,Object fixed)
    {
        super(platform,fixed);
    }
}
