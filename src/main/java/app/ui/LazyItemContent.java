package app.ui;

import app.farm.BotScreens;
import app.functional.QuaternaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.MutableState;
import ui.fonts.FontFamilies;
import ui.lazylist.LazyStatePair;
import ui.modifier.ModifierCompanion;
import ui.widgets.BasicText;

import java.util.List;

/**
 * Renders one row of a lazy list of strings. The highlighted state switches every row between the
 * 11 and 14 text sizes.
 */
public final class LazyItemContent implements QuaternaryFunction {
    public final MutableState highlighted;
    public final List items;

    public LazyItemContent(List<String> list, MutableState<Boolean> mutableState) {
        this.items = list;
        this.highlighted = mutableState;
    }

    @Override // app.functional.QuaternaryFunction
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        LazyStatePair lazyStatePair = (LazyStatePair) receiver;
        int itemIndex = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyStatePair, "$this$items");
        // If the caller sent no change information for the index, this records it as changed (32)
        // or unchanged (16).
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.isChanged(itemIndex) ? 32 : 16;
        }
        // Skipped only when the index is unchanged (16), bit 128 is set, bit 1 is clear and the
        // composer allows skipping.
        if ((changedFlags & 145) == 144 && composer.shouldSkip()) {
            composer.skipGroup();
        } else {
            List list = this.items;
            boolean booleanValue = ((Boolean) this.highlighted.getValue()).booleanValue();
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            if (booleanValue) {
                // Each branch opens its own group with a distinct key, so toggling the highlight
                // replaces the row's content instead of reusing it. Both branches close through
                // the single endGroup below.
                composer.startGroup(-1199958134);
                String text = (String) list.get(itemIndex);
                long color = AppTheme.ColorPrimary;
                BasicText.render(text, androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0f, 1, 1), color, BotScreens.packFromInt(11), null, null, FontFamilies.highlightFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
            } else {
                composer.startGroup(-1199784627);
                BasicText.render((String) list.get(itemIndex), androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0f, 3, 1), AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
