// Compose UI stand-in, Arrangement.
package r;

public interface i_2
{
    r.g0_2 a = (r.g0_2) standin.Ui.as(r.g0_2.class, "r.i_2.a");
    standin.ValueAll c = standin.Ui.value("r.i_2.c");
    standin.ValueAll d = standin.Ui.value("r.i_2.d");
    standin.ValueAll e = standin.Ui.value("r.i_2.e");
    standin.ValueAll f = standin.Ui.value("r.i_2.f");
    static standin.ValueAll g(Object p0)
    {
        return standin.Ui.value("r.i_2.g", p0);
    }
}
