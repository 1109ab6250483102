package app.startup;

import android.content.Context;

import app.bootstrap.AppComponents;

import ru.ixnovia.app.KgApplication;

/** The components the application built at start, for code that only has a context. */
public final class CoreProvider {
    public static AppComponents create(Context context) {
        return ((KgApplication) context.getApplicationContext()).getCore();
    }
}
