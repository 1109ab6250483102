package app.dispatch;

import android.content.Context;

/**
 * Stands in for the Compose UI's Android ClipboardManager (another name of s0.h_2): dispatch(text) puts the text
 * on the system clipboard.
 */
public class ActionRunnerImpl extends s0.h_2 implements ActionRunner {

    public ActionRunnerImpl(Context context) {
        super(context);
    }

    public void dispatch(Object text) {
        b(text);
    }
}
