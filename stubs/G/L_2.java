package G;

/**
 * Stand-in for the Compose runtime: DisposableEffectScope, the receiver of a DisposableEffect's effect.
 */
public class L_2
{
    public static final runtime.DisposableEffectScope a=new runtime.DisposableEffectScope();
}
