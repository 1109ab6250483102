package G;

// Stand-in for the Compose runtime: an alias of the DynamicProvidableCompositionLocal (compositionLocalOf with
// a policy); the stand-in's locals keep no policy.
public class B_2 extends G.e1_2
{
    public B_2(Object policy,Object defaultFactory)
    {
        super(defaultFactory);
    }
}
