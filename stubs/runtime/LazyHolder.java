package runtime;

// Stand-in for the Compose runtime: an alias of the ProvidableCompositionLocal.
public class LazyHolder extends G.e1_2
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
