// Compose UI stand-in, materialize (composed modifiers resolved against the composer) under the name the KvK tables use.
package modifiers;

public interface Materializer
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return ModifierLayout.materialize(p0, p1);
    }
}
