/*
 * Acts as a Compose content lambda that forwards to one of seven composable functions, chosen by
 * the mode field. Each constructor fills four generic slots with that function's arguments, and
 * invoke casts the slots back to the types its mode expects before calling it with the supplied
 * Composer. The constructors differ only in which argument lands in which slot, so a mode must be
 * paired with the slot layout its call reads.
 */
package app.ui;

import java.util.List;

import org.json.JSONObject;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.calc.GameState;
import app.calc.CalculatorSections;
import app.calc.GameWidgets;
import app.farm.AllianceLogContent;
import app.farm.BotScreens;
import app.kvk3.BatteryTips;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;
import ui.modifier.Modifier2;

public final class OperationInvoker implements Function2 {
    /**
     * Selects the call in invoke: 0 to 5 pick specific functions and any other value falls to the
     * RankSelector branch.
     */
    public final int mode;
    public final Object primary;
    public final Object name;
    public final Object payload;
    public final Object callback;
    /**
     * Each branch ORs 1 into these before passing them through ComposerUtils.changedFlags, and
     * that result becomes the changed argument of the target call.
     */
    public final int flags;

    public OperationInvoker(Object primary, Object name, Object payload, Function callback, int flags, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.name = name;
        this.payload = payload;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes mode to 4, whose branch reads name as the label, payload cast to U1.c_2, primary as a
     * Modifier2 and callback as a String, matching the order drawTextInput takes.
     */
    public OperationInvoker(String name, Function1 payload, Modifier2 primary, String callback, int flags) {
        this.mode = 4;
        this.name = name;
        this.payload = payload;
        this.primary = primary;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Used when name must be a String; with mode 5 primary and payload must also be Strings, and
     * in the default branch primary must be a List.
     */
    public OperationInvoker(String name, Object primary, String payload, Function1 callback, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.primary = primary;
        this.payload = payload;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // A null second argument throws through getClass or intValue before any composable runs.
        Integer $composer = (Integer) o2;
        switch (mode) {
            case 0: {
                Composer composer2 = composer;
                $composer.getClass();
                int $changed = ComposerUtils.changedFlags(flags | 1);
                // Mode 0 requires callback to be a ComposableLambda, passed as the dialog content;
                // any other Function throws ClassCastException here.
                ComposableLambda content = (ComposableLambda) callback;
                BatteryTips.dialogPanel((Modifier2) primary, (String) name, (Function0) payload, content, composer2, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = composer;
                $composer.intValue();
                int $changed = ComposerUtils.changedFlags(flags | 1);
                CalculatorSections.drawTargetAndCurrent((String) name, (U1.c_2) primary, (String) payload, (U1.c_2) callback, composer2, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = composer;
                $composer.intValue();
                int $changed = ComposerUtils.changedFlags(flags | 1);
                CalculatorSections.rankingContent((GameState) primary, (app.calc.RatingState) name, (JSONObject) payload, (U1.c_2) callback, composer2, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer2 = composer;
                $composer.intValue();
                int $changed = ComposerUtils.changedFlags(flags | 1);
                CalculatorSections.showRatingScreen((GameState) primary, (app.calc.RatingState) name, (kotlin.jvm.functions.Function0) payload, (kotlin.jvm.functions.Function1) callback, composer2, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer2 = composer;
                $composer.getClass();
                int $changed = ComposerUtils.changedFlags(flags | 1);
                GameWidgets.drawTextInput((String) name, (U1.c_2) payload, (Modifier2) primary, (String) callback, composer2, $changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer2 = composer;
                $composer.intValue();
                int $changed = ComposerUtils.changedFlags(flags | 1);
                BotScreens.TitledMessageCard((String) name, (String) primary, (String) payload, (Function1) callback, composer2, $changed);
                return Unit.INSTANCE;
            }
            // Every mode outside 0 to 5, including negatives, reaches this branch, so a wrong mode
            // only fails if one of the casts below does not fit.
            default: {
                Composer composer2 = composer;
                $composer.intValue();
                int $changed = ComposerUtils.changedFlags(flags | 1);
                AllianceLogContent.RankSelector((String) name, (List) primary, (String) payload, (Function1) callback, composer2, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
