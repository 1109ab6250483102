/*
 * A two-argument function that replays one SpacerBox.render call with the values captured at
 * construction, then returns Unit. Invoking it passes each stored field, in its constructor order,
 * together with the supplied Composer and a recomputed change mask.
 */
package app.compose.layout;

import app.persist.ComposableLambda;
import kotlin.jvm.internal.Lambda;
import app.compose.modifier.Modifier2;
import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class LayoutEffectInvoker extends Lambda<Object> implements BinaryFunction {
    public final Modifier2 modifier;
    public final BountyItem bountyItem;
    public final ComposeHelper composeHelper;
    public final int maxItems;
    public final int maxLines;
    public final ComposableLambda content;
    public final JsonFields jsonFields;
    public final int changed;
    public final int defaults;

    public LayoutEffectInvoker(Modifier2 modifier2, BountyItem bountyItem, ComposeHelper composeHelper, int i, int i2, JsonFields jsonFields, ComposableLambda composableLambda, int i3, int i4) {
        super(2);
        this.modifier = modifier2;
        this.bountyItem = bountyItem;
        this.composeHelper = composeHelper;
        this.maxItems = i;
        this.maxLines = i2;
        this.content = composableLambda;
        this.jsonFields = jsonFields;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured changed mask before updateChangedFlags. The second
        // argument is unboxed and then ignored, so the mask depends only on the captured value.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // defaults is passed through as captured, unlike changed.
        int i = this.defaults;
        SpacerBox.render(this.modifier, this.bountyItem, this.composeHelper, this.maxItems, this.maxLines, this.jsonFields, this.content, composer, flags, i);
        return Unit.INSTANCE;
    }
}
