// Compose UI stand-in, Animation.
package app.compose.animation;

public interface AnimatedValueFactory
{
    static standin.ValueAll easingOf(Object p0)
    {
        return standin.Ui.value("app.compose.animation.AnimatedValueFactory.easingOf", p0);
    }
    static standin.ValueAll rememberKey(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.compose.animation.AnimatedValueFactory.rememberKey", p0, p1, p2);
    }
    static standin.ValueAll rememberTransition(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.compose.animation.AnimatedValueFactory.rememberTransition", p0, p1, p2);
    }
    static standin.ValueAll keyframesOf(Object p0)
    {
        return standin.Ui.value("app.compose.animation.AnimatedValueFactory.keyframesOf", p0);
    }
    static standin.ValueAll repeatable(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.compose.animation.AnimatedValueFactory.repeatable", p0, p1, p2);
    }
    // animateFloat(transition, initial, target, spec, label, composer, ...): inert, a running animation that stays at the initial value
    static app.anim.DataSource animateFloat(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        standin.Ui.call("app.compose.animation.AnimatedValueFactory.animateFloat", p0, p1, p2, p3, p4, p5, p6, p7);
        return new app.anim.DataSource(p1);
    }
    // animateValue(transition, initial, target, spec, label, composer, ...): inert, a running animation that stays at the initial value
    static app.anim.DataSource animateValue(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        standin.Ui.call("app.compose.animation.AnimatedValueFactory.animateValue", p0, p1, p2, p3, p4, p5, p6, p7);
        return new app.anim.DataSource(p1);
    }
}
