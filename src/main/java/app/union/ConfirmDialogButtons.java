/*
 * Draws the two buttons of a confirmation dialog, a confirm button and a cancel button, inside a
 * FlowRow. The kind value picks which label pair is used and which variants of ActionWithState and
 * ResetStateAction are created. The confirm action wraps onAction together with the onDismiss
 * value and is rebuilt when onAction changes. The cancel action wraps only the onDismiss value and
 * is created once, then reused.
 */
package app.union;

import androidx.compose.foundation.layout.FlowRowScope;
import app.common.ActionWithState;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One class serves two dialogs: kind 0 uses one pair of labels, and every other kind value falls
 * through to the second pair.
 */
public final class ConfirmDialogButtons implements Function3 {
    public final int kind;
    public final Function0 onAction;
    public final G.g0_2 onDismiss;

    /**
     * The kind comes last in the parameter list but is stored first; callers must pass the action,
     * then the dismiss value, then the kind.
     */
    public ConfirmDialogButtons(Function0 onAction, G.g0_2 onDismiss, int i) {
        this.kind = i;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int $dirty;
        Unit unit = Unit.INSTANCE;
        G.Z_2 emptyMarker = G.m_2.a;
        Function0 function0 = this.onAction;
        G.g0_2 mutableState = this.onDismiss;
        switch (this.kind) {
            case 0:
                G.r_2 $composer = (G.r_2) p1;
                $dirty = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter((FlowRowScope) p0, "$this$FlowRow");
                // When the changed flags have bit 16 set and bit 1 clear and E() returns true,
                // only U() runs and no buttons are drawn.
                if (($dirty & 17) == 16 && $composer.E()) {
                    $composer.U();
                    break;
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    String translate = LanguageRegistry.translate("ПОДТВЕРДИТЬ");
                    $composer.a0(-1502943249);
                    // The confirm action depends on function0, so it is rebuilt whenever g reports
                    // that function0 changed, as well as when P() yields the marker.
                    boolean changed = $composer.g(function0);
                    Object value$iv = $composer.P();
                    if (changed || value$iv == emptyMarker) {
                        ActionWithState actionWithState = new ActionWithState(function0, mutableState, 4);
                        $composer.k0(actionWithState);
                        value$iv = actionWithState;
                    }
                    $composer.r(false);
                    // Confirm is drawn with ButtonStyle.ACCENT; cancel passes null for style.
                    AppUtils.renderButton(translate, (Function0) value$iv, null, ButtonStyle.ACCENT, false, null, $composer, 3072, 52);
                    String translate2 = LanguageRegistry.translate("Отмена");
                    $composer.a0(-1502940311);
                    Object value$iv2 = $composer.P();
                    // Only the marker check is made here, so the cancel action is built the first
                    // time and reused afterwards, even if onDismiss is replaced.
                    if (value$iv2 == emptyMarker) {
                        ResetStateAction resetStateAction = new ResetStateAction(mutableState, 2);
                        $composer.k0(resetStateAction);
                        value$iv2 = resetStateAction;
                    }
                    $composer.r(false);
                    AppUtils.renderButton(translate2, (Function0) value$iv2, null, null, false, null, $composer, 48, 60);
                    break;
                }
            default:
                // Same layout as kind 0, but with other labels and with ActionWithState kind 5 and
                // ResetStateAction kind 3.
                G.r_2 $composer2 = (G.r_2) p1;
                $dirty = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter((FlowRowScope) p0, "$this$FlowRow");
                if (($dirty & 17) == 16 && $composer2.E()) {
                    $composer2.U();
                    break;
                } else {
                    List languages3 = LanguageRegistry.LANGUAGES;
                    String translate3 = LanguageRegistry.translate("Подтвердить");
                    $composer2.a0(-1502923335);
                    boolean changed2 = $composer2.g(function0);
                    Object value$iv3 = $composer2.P();
                    if (changed2 || value$iv3 == emptyMarker) {
                        ActionWithState actionWithState2 = new ActionWithState(function0, mutableState, 5);
                        $composer2.k0(actionWithState2);
                        value$iv3 = actionWithState2;
                    }
                    $composer2.r(false);
                    AppUtils.renderButton(translate3, (Function0) value$iv3, null, ButtonStyle.ACCENT, false, null, $composer2, 3072, 52);
                    String translate4 = LanguageRegistry.translate("Отменить");
                    $composer2.a0(-1502920020);
                    Object value$iv4 = $composer2.P();
                    if (value$iv4 == emptyMarker) {
                        ResetStateAction resetStateAction3 = new ResetStateAction(mutableState, 3);
                        $composer2.k0(resetStateAction3);
                        value$iv4 = resetStateAction3;
                    }
                    $composer2.r(false);
                    AppUtils.renderButton(translate4, (Function0) value$iv4, null, null, false, null, $composer2, 48, 60);
                    break;
                }
        }
        return unit;
    }
}
