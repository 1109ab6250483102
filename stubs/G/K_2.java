package G;

/**
 * Stand-in for the Compose runtime: DisposableEffectResult; a() disposes.
 */
public interface K_2
{
    void a();
}
