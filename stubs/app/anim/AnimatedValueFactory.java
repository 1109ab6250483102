// Compose UI stand-in, Animation.
package app.anim;

public interface AnimatedValueFactory
{
    static standin.ValueAll rememberTransition(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.anim.AnimatedValueFactory.rememberTransition", p0, p1, p2);
    }
}
