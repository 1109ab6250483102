// Stands in for the kotlin-stdlib 2.1.0 members (kotlin.ResultKt, kotlin.io.ByteStreamsKt) merged into j0.c_2,
// a mixed Compose/stdlib class; the Compose member (s) composes its content through the UI stand-in.
package j0;

public class c_2 {
    // the activity-result launcher c.i_2 extends this name
    protected c_2() {
    }

    public static void q0(Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }

    public static Object N(Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static byte[] g0(java.io.InputStream p0) {
        return kotlin.io.ByteStreamsKt.readBytes(p0);
    }

    // KeyEvent.type: 2 for a key press, 1 for a release, 0 otherwise
    public static int U(android.view.KeyEvent p0) {
        int action = p0.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    // composes the content lambda (the menu bodies hand their item lists here)
    public static void s(Object p0, Object p1, int p2) {
        standin.Ui.call("j0.c_2.s", p0, p1, p2);
    }

    // an emoji drawn as text in its box (text, modifier, sizes, colour)
    public static void m(Object p0, Object p1, float p2, float p3, long p4, float p5, Object p6, int p7, int p8) {
        standin.Ui.call("j0.c_2.m", p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
