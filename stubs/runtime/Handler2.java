package runtime;

/** Stand-in for the Compose runtime: DisposableEffectResult (another name of app.runtime.Handler2). */
public interface Handler2 extends app.runtime.Handler2
{
}
