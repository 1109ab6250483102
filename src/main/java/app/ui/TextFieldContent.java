package app.ui;

import app.compose.ui.Modifier;
import app.functional.BinaryFunction;
import app.functional.Function1;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Calls renderTextField again with the exact arguments captured from an earlier call, so that call
 * can be redone later.
 */
public final class TextFieldContent implements BinaryFunction {
    public final boolean autoFocus;
    public final String text;
    public final boolean visible;
    public final String label;
    public final float fontSize;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int imeAction;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int minHeight;
    public final int maxId;
    public final int maxLines;

    public TextFieldContent(String text, Function1 onClick, Modifier modifier, String label, int maxId, boolean visible, boolean readOnly, boolean singleLine, float fontSize, boolean enabled, boolean autoFocus, int imeAction, int minHeight, int maxLines) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.maxId = maxId;
        this.visible = visible;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.fontSize = fontSize;
        this.enabled = enabled;
        this.autoFocus = autoFocus;
        this.imeAction = imeAction;
        this.minHeight = minHeight;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The lowest bit is set on the first flag word, then both words go through
        // updateChangedFlags. The last three int positions of renderTextField are flag words, as
        // in the direct call passing 196992, 6, 976, so their order must be kept.
        int changed = ComposerUtils.updateChangedFlags(this.imeAction | 1);
        int i = ComposerUtils.updateChangedFlags(this.minHeight);
        boolean autoFocus = this.autoFocus;
        int maxLines = this.maxLines;
        BatteryTips.renderTextField(this.text, this.onClick, this.modifier, this.label, this.maxId, this.visible, this.readOnly, this.singleLine, this.fontSize, this.enabled, autoFocus, composer, changed, i, maxLines);
        return Unit.INSTANCE;
    }
}
