// Compose UI stand-in, Focus: FocusDirection under its minified name (1 next, 2 previous, 3 left, 4 right, 5 up,
// 6 down, 7 enter, 8 exit).
package X;

public final class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }

    public static boolean a(int p0, int p1) {
        return p0 == p1;
    }
}
