package app.runtime;

/** Stand-in for the Compose runtime: DisposableEffectResult (another name); dispose is G.K_2's a(). */
public interface Handler2 extends G.K_2
{
    void dispose();

    @Override
    default void a()
    {
        dispose();
    }
}
