package app.runtime;

// Stand-in for the Compose runtime: an alias of the Composer.
public abstract class Composer extends runtime.ComposerImpl
{
    protected Composer(standin.Composition composition)
    {
        super(composition);
    }
}
