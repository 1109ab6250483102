// Compose UI stand-in, Animation.
package anim;

public interface AnimatedValueFactory
{
    static standin.ValueAll infiniteTransition(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("anim.AnimatedValueFactory.infiniteTransition", p0, p1, p2);
    }
    static standin.ValueAll tween(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("anim.AnimatedValueFactory.tween", p0, p1, p2, p3);
    }
    static standin.ValueAll repeating(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("anim.AnimatedValueFactory.repeating", p0, p1, p2);
    }
    // animateFloat(transition, initial, target, spec, label, ...): animations are inert, the value stays the initial one
    static anim.AnimatedState animateFloat(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        standin.Ui.call("anim.AnimatedValueFactory.animateFloat", p0, p1, p2, p3, p4, p5, p6, p7);
        return new anim.AnimatedState(p1);
    }
}
