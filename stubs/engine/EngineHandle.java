// Compose UI stand-in, Scroll / Lazy: the fling behaviour of a lazy list.
package engine;

public interface EngineHandle
{
}
