package standin;

// Stand-in for the Compose runtime: the one concrete CompositionLocal.
public class Local extends app.compose.runtime.LazyHolder
{
    public Local(Object defaultFactory)
    {
        super(defaultFactory);
    }

    public Local(String platform,Object fixed)
    {
        super(platform,fixed);
    }
}
