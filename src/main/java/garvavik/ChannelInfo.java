package garvavik;

/**
 * Restart block of BattleComposables.optionPicker; both variants (no options, picker drawn) rerun the picker.
 */
public final class ChannelInfo implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final java.util.ArrayList options;
    public final String selectedKey;
    public final app.functional.Function1 onSelect;
    public final int changed;
    public final int variant;

    public ChannelInfo(String label, java.util.ArrayList options, String selectedKey, app.functional.Function1 onSelect, int changed, int variant) {
        this.label = label;
        this.options = options;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        BattleComposables.optionPicker(this.label, this.options, this.selectedKey, this.onSelect, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
