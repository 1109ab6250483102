package app.ui;

import kotlin.Function;
import app.compose.Modifier2;
import app.farm.AllianceLogContent;
import app.farm.DrawerContent;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/** Restartable call of one of three composables; {@code variant} selects which. */
public final class ScheduledCallback implements BinaryFunction {
    /**
     * Each constructor fixes the variant, and the variant decides the runtime types of callback
     * and content that invoke casts back to.
     */
    public final int variant;
    public final String mutateRemote;
    public final String hitResult;
    public final Modifier2 modifier;
    public final boolean selected;
    public final boolean enabled;
    public final Function callback;
    public final Object content;
    public final int $changed;
    public final int $changed1;

    /**
     * Variant 2, the settings row: callback and content are both Function1.
     */
    public ScheduledCallback(String mutateRemote, String hitResult, Modifier2 modifier, boolean selected, boolean enabled, Function1 callback, Function1 content, int $changed, int $changed1) {
        this.variant = 2;
        this.mutateRemote = mutateRemote;
        this.hitResult = hitResult;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    /**
     * Variant 0, the button: callback is a Function0 and content an Integer.
     */
    public ScheduledCallback(String mutateRemote, boolean selected, Function0 callback, Modifier2 modifier, boolean enabled, Integer content, String hitResult, int $changed, int $changed1) {
        this.variant = 0;
        this.mutateRemote = mutateRemote;
        this.selected = selected;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.hitResult = hitResult;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    /**
     * Variant 1, the tab button: callback is a Function0 and content a BinaryFunction.
     */
    public ScheduledCallback(String mutateRemote, boolean selected, String hitResult, Modifier2 modifier, boolean enabled, Function0 callback, BinaryFunction content, int $changed, int $changed1) {
        this.variant = 1;
        this.mutateRemote = mutateRemote;
        this.selected = selected;
        this.hitResult = hitResult;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // In every branch the Integer argument is ignored and the stored first flags are passed
        // with the lowest bit set.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int flags = ComposerUtils.updateChangedFlags(this.$changed | 1);
                    String hitResult = this.hitResult;
                    int $changed1 = this.$changed1;
                    BatteryTips.showButton(this.mutateRemote, this.selected, (Function0) this.callback, this.modifier, this.enabled, (Integer) this.content, hitResult, composer, flags, $changed1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int flags = ComposerUtils.updateChangedFlags(this.$changed | 1);
                    BinaryFunction content = (BinaryFunction) this.content;
                    int $changed1 = this.$changed1;
                    AllianceLogContent.TabButton(this.mutateRemote, this.selected, this.hitResult, this.modifier, this.enabled, (Function0) this.callback, content, composer, flags, $changed1);
                    return Unit.INSTANCE;
                }
            // Reached only by variant 2, since the constructors set no other value.
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int flags = ComposerUtils.updateChangedFlags(this.$changed | 1);
                    String mutateRemote = this.mutateRemote;
                    Function1 content = (Function1) this.content;
                    int $changed1 = this.$changed1;
                    DrawerContent.SettingRow(mutateRemote, this.hitResult, this.modifier, this.selected, this.enabled, (Function1) this.callback, content, composer, flags, $changed1);
                    return Unit.INSTANCE;
                }
        }
    }
}
