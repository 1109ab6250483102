package app.kvk2;

/**
 * Restart block of SeizeUi.objectRow.
 */
public final class ObjectRowRestart implements kotlin.jvm.functions.Function2 {
    public final app.ui.MainViewModel model;
    public final KvkObjRow row;
    public final String objectKind;
    public final U1.c_2 siteTitle;
    public final U1.a_2 onStart;
    public final U1.a_2 onRemove;
    public final int changed;

    public ObjectRowRestart(app.ui.MainViewModel model, KvkObjRow row, String objectKind, U1.c_2 siteTitle, U1.a_2 onStart, U1.a_2 onRemove, int changed) {
        this.model = model;
        this.row = row;
        this.objectKind = objectKind;
        this.siteTitle = siteTitle;
        this.onStart = onStart;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SeizeUi.objectRow(this.model, this.row, this.objectKind, this.siteTitle, this.onStart, this.onRemove, (G.r_2) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
