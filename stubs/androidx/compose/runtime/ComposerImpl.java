package androidx.compose.runtime;

// Stand-in for the Compose runtime: an alias of the Composer.
public abstract class ComposerImpl extends app.runtime.Composer
{
    protected ComposerImpl(standin.Composition composition)
    {
        super(composition);
    }
}
