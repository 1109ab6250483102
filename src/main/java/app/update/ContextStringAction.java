package app.update;

import android.content.Context;

import kotlin.Unit;

/**
 * A click action over a context and a link: kind 2 opens the installer's APK link in the browser.
 */
public final class ContextStringAction implements U1.a_2 {
    public final int kind;
    public final Context context;
    public final String link;

    public ContextStringAction(int kind, Context context, String link) {
        this.kind = kind;
        this.context = context;
        this.link = link;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UpdateManager updateManager = UpdateManager.INSTANCE;
        UpdateManager.openApkLink(this.context, this.link);
        return Unit.INSTANCE;
    }
}
