package app.kvk2;

import app.functional.Function0;
import app.functional.TernaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Modifier2;
import app.resources.LanguageRegistry;
import app.roster.ActionTask;
import app.ui.ButtonStyle;
import app.kvk3.BatteryTips;
import java.util.List;
import runtime.Composer;
import runtime.ComposerEmpty;

/**
 * Stateless composable lambda, shared as a singleton. Its arguments are the modifier, the composer
 * and the change flags.
 */
public final class KvkOpenMapButton implements TernaryFunction {
    public static final KvkOpenMapButton INSTANCE = new KvkOpenMapButton();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier2, "m");
        // When the modifier's change bits are still unset, record 4 if it changed or 2 if it did
        // not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(modifier2) ? 4 : 2;
        }
        // Composition is skipped only when the masked flags equal 18 and the composer allows
        // skipping. Otherwise the button is emitted.
        if (((iIntValue & 19) ^ 18) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List list = LanguageRegistry.LANGUAGES;
            String strTranslate = LanguageRegistry.translate("Открыть карту KvK");
            // The click handler is remembered inside this group, so the same ActionTask instance
            // survives recompositions.
            composer.startReplaceableGroup(1169701966);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = new ActionTask(21);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endGroup(false);
            // Shifting by 6 and masking with 896 moves the modifier's change bits to the third
            // parameter slot. For example, flags 4 become 256.
            BatteryTips.ActionButton(strTranslate, function0, modifier2, ButtonStyle.ACCENT, false, null, composer, ((iIntValue << 6) & 896) | 3120, 48);
        }
        return Unit.INSTANCE;
    }
}
