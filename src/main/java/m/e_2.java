// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package m;

public final class e_2 {
    private e_2() {
    }

    public static String l(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    // Animatable(initialValue)
    public static m.AnimatedValue a(Object p0)
    {
        return new m.AnimatedValue(((Number) p0).floatValue());
    }

    public static standin.ValueAll j(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("m.e_2.j", p0, p1, p2);
    }

    // keyframes(init)
    public static standin.ValueAll k(Object p0)
    {
        return standin.Ui.value("m.e_2.k", p0);
    }

    // tween(durationMillis, delayMillis, easing)
    public static standin.ValueAll n(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("m.e_2.n", p0, p1, p2);
    }

    public static standin.ValueAll n(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("m.e_2.n", p0, p1, p2, p3);
    }

    // animateFloat(transition, initial, target, spec, label, composer, ...): animations are inert, the value stays the initial one
    public static m.G_2 d(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        standin.Ui.call("m.e_2.d", p0, p1, p2, p3, p4, p5, p6, p7);
        return new app.anim.DataSource(p1);
    }
}
