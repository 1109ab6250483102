package runtime;

// Stand-in for the Compose runtime: an alias of the Composer.
public abstract class TreeComposer extends runtime.UiComposer
{
    protected TreeComposer(standin.Composition composition)
    {
        super(composition);
    }
}
