// Compose UI stand-in, Semantics / pointer / focus / key.
package app.pointer;

public interface A_2
{
    default standin.ValueAll g(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.pointer.A_2.g", this, p0, p1, p2);
    }
    default standin.ValueAll i(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.pointer.A_2.i", this, p0, p1, p2);
    }
}
