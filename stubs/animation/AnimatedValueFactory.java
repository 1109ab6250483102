// Compose UI stand-in, Animation.
package animation;

public interface AnimatedValueFactory
{
    static standin.ValueAll create(Object p0)
    {
        return standin.Ui.value("animation.AnimatedValueFactory.create", p0);
    }
}
