package G;

// Stand-in for the Compose runtime: an alias of the Composer.
public abstract class r_2 extends runtime.GroupComposer
{
    protected r_2(standin.Composition composition)
    {
        super(composition);
    }
}
