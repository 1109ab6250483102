// Compose UI stand-in, Alignment.
package S;

public interface b_2
{
    standin.ValueAll d = standin.Ui.value("S.b_2.d");
    standin.ValueAll e = standin.Ui.value("S.b_2.e");
    standin.ValueAll f = standin.Ui.value("S.b_2.f");
    standin.ValueAll g = standin.Ui.value("S.b_2.g");
    standin.ValueAll h = standin.Ui.value("S.b_2.h");
    standin.ValueAll i = standin.Ui.value("S.b_2.i");
    standin.ValueAll j = standin.Ui.value("S.b_2.j");
    standin.ValueAll k = standin.Ui.value("S.b_2.k");
    standin.ValueAll l = standin.Ui.value("S.b_2.l");
    standin.ValueAll m = standin.Ui.value("S.b_2.m");
    standin.ValueAll n = standin.Ui.value("S.b_2.n");
    standin.ValueAll p = standin.Ui.value("S.b_2.p");
    standin.ValueAll q = standin.Ui.value("S.b_2.q");
    standin.ValueAll r = standin.Ui.value("S.b_2.r");
}
