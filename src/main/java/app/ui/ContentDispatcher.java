package app.ui;

import app.kvk2.KvkComposables;
import kotlin.Unit;

/**
 * Restart block of KvkComposables.showStatRow (kind 1): composes the row again with the same label, value
 * and modifier.
 */
public final class ContentDispatcher implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final modifiers.Modifier2 modifier;
    public final int changed;
    public final int kind;

    public ContentDispatcher(String label, String value, modifiers.Modifier2 modifier, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        KvkComposables.showStatRow(this.label, this.value, this.modifier, (runtime.Composer) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
