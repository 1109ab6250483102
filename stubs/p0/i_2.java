// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package p0;

public interface i_2
{
    p0.J_2 a = (p0.J_2) standin.Ui.as(p0.J_2.class, "p0.i_2.a");
    p0.J_2 b = (p0.J_2) standin.Ui.as(p0.J_2.class, "p0.i_2.b");
    standin.ValueAll c = standin.Ui.value("p0.i_2.c");
    standin.ValueAll d = standin.Ui.value("p0.i_2.d");
}
