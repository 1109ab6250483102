// Compose UI stand-in, Animation.
package app.anim;

public interface AnimatedValueFactory
{
    static standin.ValueAll rememberTransition(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.anim.AnimatedValueFactory.rememberTransition", p0, p1, p2);
    }
    // animateFloat(transition, initial, target, spec, label, composer, ...): animations are inert, the value stays the initial one
    static app.anim.DataSource animateFloat(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        standin.Ui.call("app.anim.AnimatedValueFactory.animateFloat", p0, p1, p2, p3, p4, p5, p6, p7);
        return new app.anim.DataSource(p1);
    }
    static standin.ValueAll repeatable(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.anim.AnimatedValueFactory.repeatable", p0, p1, p2);
    }
    static standin.ValueAll tween(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("app.anim.AnimatedValueFactory.tween", p0, p1, p2, p3);
    }
}
