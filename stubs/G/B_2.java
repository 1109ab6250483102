package G;

// Stand-in for the Compose runtime: compositionLocalOf(policy, defaultFactory), a CompositionLocal whose
// default comes from the factory.
public class B_2 extends standin.Local
{
    public B_2(Object policy, Object defaultFactory)
    {
        super(defaultFactory);
    }
}
