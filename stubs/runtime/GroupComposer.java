package runtime;

// Stand-in for the Compose runtime: an alias of the Composer.
public abstract class GroupComposer extends runtime.TreeComposer
{
    protected GroupComposer(standin.Composition composition)
    {
        super(composition);
    }
}
