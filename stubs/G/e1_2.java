package G;

// Stand-in for the Compose runtime: an alias of the ProvidableCompositionLocal.
public class e1_2 extends G.u0_2
{
    public e1_2(Object defaultFactory)
    {
        super(defaultFactory);
    }

    public e1_2(String platform,Object fixed)
    {
        super(platform,fixed);
    }
}
