// Compose UI stand-in, Text / TextStyle / font / sp.
package F0;

public interface k_2
{
    standin.ValueAll e = standin.Ui.value("F0.k_2.e");
    standin.ValueAll f = standin.Ui.value("F0.k_2.f");
    standin.ValueAll h = standin.Ui.value("F0.k_2.h");
    standin.ValueAll i = standin.Ui.value("F0.k_2.i");
    standin.ValueAll j = standin.Ui.value("F0.k_2.j");
}
