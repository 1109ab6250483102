package runtime;

// Stand-in for the Compose runtime: an alias of the Composer.
public abstract class ComposerImpl extends G.r_2
{
    protected ComposerImpl(standin.Composition composition)
    {
        super(composition);
    }
}
