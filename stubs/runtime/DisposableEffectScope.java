package runtime;

// Stand-in for the Compose runtime: an alias of the DisposableEffectScope.
public class DisposableEffectScope extends G.L_2
{
}
