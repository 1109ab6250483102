/*
 * Re-invokes StatusBanner with the arguments it captured, acting as the restart body for that
 * call; its own changed argument is ignored.
 */
package app.game;

import app.functional.BinaryFunction;
import app.compose.scale.ScaleMode;
import kotlin.Unit;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import app.compose.ui.Alignment2;
import app.compose.ui.Modifier2;

public final class ContentInvoker implements BinaryFunction {
    public final EventArtSpec viewModel;
    public final String label;
    public final Modifier2 modifier;
    public final ScaleMode textStyle;
    public final Alignment2 alignment;
    public final BinaryFunction content;
    public final int flags;
    public final int changed;

    public ContentInvoker(EventArtSpec viewModel, String label, Modifier2 modifier,
                          ScaleMode textStyle, Alignment2 alignment, BinaryFunction content,
                          int flags, int changed) {
        this.viewModel = viewModel;
        this.label = label;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Sets bit 1 on the stored flags before updateChangedFlags, while the second flag word is
        // passed through unchanged.
        int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        StatusBanner.StatusBanner(
            this.viewModel, this.label, this.modifier, this.textStyle, this.alignment, this.content, c, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
