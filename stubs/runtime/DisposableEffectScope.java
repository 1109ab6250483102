package runtime;

// Stand-in for the Compose runtime: an alias of the DisposableEffectScope.
public class DisposableEffectScope extends G.L_2
{
    // onDispose { ... }: the result whose a() runs the block
    public G.K_2 onDispose(kotlin.jvm.functions.Function0<kotlin.Unit> onDisposeEffect)
    {
        return onDisposeEffect::invoke;
    }
}
