package runtime;

// Stand-in for the Compose runtime: an alias of the Composer.
public abstract class UiComposer extends app.compose.runtime.Composer
{
    protected UiComposer(standin.Composition composition)
    {
        super(composition);
    }
}
