// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public interface p_2
{
    standin.ValueAll l = standin.Ui.value("y0.p_2.l");
    standin.ValueAll o = standin.Ui.value("y0.p_2.o");
    standin.ValueAll p = standin.Ui.value("y0.p_2.p");
}
