package app.compose.runtime;

// Stand-in for the Compose runtime: an alias of the Composer.
public abstract class Composer extends runtime.Composer
{
    protected Composer(standin.Composition composition)
    {
        super(composition);
    }
}
