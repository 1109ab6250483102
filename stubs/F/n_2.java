// Compose UI stand-in, Text / TextStyle / font / sp: material3 TypographyTokens (the fifteen default text styles).
package F;

public final class n_2
{
    public static final A0.M_2 a = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.a");
    public static final A0.M_2 b = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.b");
    public static final A0.M_2 c = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.c");
    public static final A0.M_2 d = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.d");
    public static final A0.M_2 e = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.e");
    public static final A0.M_2 f = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.f");
    public static final A0.M_2 g = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.g");
    public static final A0.M_2 h = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.h");
    public static final A0.M_2 i = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.i");
    public static final A0.M_2 j = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.j");
    public static final A0.M_2 k = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.k");
    public static final A0.M_2 l = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.l");
    public static final A0.M_2 m = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.m");
    public static final A0.M_2 n = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.n");
    public static final A0.M_2 o = (A0.M_2) standin.Ui.as(A0.M_2.class, "F.n_2.o");

    private n_2()
    {
    }
}
