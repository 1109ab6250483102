package standin;

/**
 * Stand-in for the Compose runtime: the one concrete Composer, an instance of every Composer alias.
 */
public final class StandInComposer extends G.Composer
{
    public StandInComposer(Composition composition)
    {
        super(composition);
    }
}
