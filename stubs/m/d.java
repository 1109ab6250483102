// Compose UI stand-in, Animation: Animatable<T, V> (d its value, c animateTo).
package m;

public interface d<T, V>
{
    default java.lang.Number d()
    {
        return (java.lang.Number) standin.Ui.as(java.lang.Number.class, "m.d.d", this);
    }

    // animateTo$default(animatable, targetValue, animationSpec): animated values are inert in the stand-in
    static Object c(d animatable, Object targetValue, Object animationSpec)
    {
        return standin.Ui.call("m.d.c", animatable, targetValue, animationSpec);
    }
}
