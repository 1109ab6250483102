// Compose UI stand-in, Platform: the compose view (AndroidComposeView) under its minified name; it keeps the
// callbacks waiting for the next frame and has no focused bounds of its own.
package s0;

public abstract class u_2 extends android.view.ViewGroup {
    public final I.d s0_3 = new I.d();

    public u_2(android.content.Context context) {
        super(context);
    }

    // the bounds of the focused node, none here
    public Y.d w() {
        return null;
    }
}
