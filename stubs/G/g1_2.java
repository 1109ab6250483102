package G;

/**
 * Stand-in for the Compose runtime: a ProvidedValue, a composition local with the value it takes.
 */
public class g1_2
{
    public final u0_2 local;
    public final Object value;

    public g1_2(u0_2 local,Object value)
    {
        this.local=local;
        this.value=value;
    }
}
