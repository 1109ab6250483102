package app.calc;

/**
 * Callbacks of a calculator tab section: onSelect gets the tab when its button is pressed.
 */
public final class TabCallbacks {
    public final kotlin.jvm.functions.Function1 onSelect;

    public TabCallbacks(kotlin.jvm.functions.Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
