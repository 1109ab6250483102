/*
 * Draws a row of step chips for an event, one per step from 1 up to a count read from the config.
 * Each chip is marked done, current or pending by comparing it with currentStep. A chip is a
 * bordered rounded row node holding a small circle with a tick or the step number, then a spacer
 * and a translated step title. The chip, circle and label colours and the border width all switch
 * on the same two flags, worked out per step. The body is skipped when the change flags masked
 * with 17 equal 16 and the composer may skip.
 */
package app.game;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.FlowRowScope;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.Spacer;
import app.compose.layout.MeasurePolicy;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.shape.Shapes;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.AllianceLogContent;
import app.farm.AssetImages;
import app.farm.BotScreens;
import app.farm.ModifierUtils;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionContext;

public final class StepIndicatorContent implements TernaryFunction {
    /**
     * May be null, in which case no step count is read and the default applies.
     */
    public final JSONObject config;
    /**
     * Counts from 1: steps below it are done and the step equal to it is current. So 0 marks no
     * step, and a value above the count marks every step done.
     */
    public final int currentStep;
    /**
     * Passed to highlightIf for every chip, but only the current chip has the highlight flag set.
     */
    public final float size;

    public StepIndicatorContent(JSONObject jSONObject, int i, float f) {
        this.config = jSONObject;
        this.currentStep = i;
        this.size = f;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The steps field is read as text, parsed as a decimal and truncated toward zero, so
            // "3.7" gives 3. A missing, JSON null, unparseable, zero or negative value is dropped.
            JSONObject jSONObject = this.config;
            String stepsText = "";
            if (jSONObject != null) {
                Object steps = jSONObject.opt("steps");
                if (steps != null && !steps.equals(JSONObject.NULL)) {
                    String text = steps.toString();
                    stepsText = text != null ? text : "";
                }
            }
            Double dNumber = StringsKt.toDoubleOrNull(stepsText);
            Integer numValueOf = Integer.valueOf((int) (dNumber != null ? (long) dNumber.doubleValue() : 0L));
            if (numValueOf.intValue() <= 0) {
                numValueOf = null;
            }
            // Five steps when the config gives no positive count
            int iIntValue2 = numValueOf != null ? numValueOf.intValue() : 5;
            // i runs from 1 to the count inclusive and leaves by the break at the bottom, so it
            // never steps past the count.
            if (1 <= iIntValue2) {
                int i = 1;
                while (true) {
                    int i2 = this.currentStep;
                    boolean z = i < i2;
                    boolean z2 = i == i2;
                    // The current step gets the highlight, a border of 2 instead of 1, and its own
                    // background and border colours. Done and pending steps share the other pair.
                    Modifier modifierHighlightIf = GoldMinerScreens.highlightIf(ModifierCompanion.ModifierCompanionInstance, this.size, z2);
                    float f = 14;
                    Modifier modifierWithColorFilter = ModifierUtils.withColorFilter(modifierHighlightIf, Shapes.rounded(f));
                    long jColor = ColorUtils.color(z2 ? 4294964955L : 4294244090L);
                    Modifier modifierB = androidx.compose.foundation.a_2.b(modifierWithColorFilter, jColor, ColorUtils.roundedShape);
                    float f2 = z2 ? 2 : 1;
                    long jColor2 = ColorUtils.color(z2 ? 4292915232L : 4292205798L);
                    Modifier modifierPaddingSymmetric = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(modifierB, f2, jColor2, Shapes.rounded(f)), 6, 3);
                    VerticalAlignment verticalAlignment = Alignment.centerBox;
                    // The chip is a centred row padded via the symmetric padding call with 6 and
                    // 3. The circle, spacer and title below are its children until the
                    // endGroup(true) at the end.
                    RowMeasurePolicy rowMeasurePolicy = BoxLayout.measurePolicy(Arrangement.Center, verticalAlignment, composer, 48);
                    int i3 = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier modifierMaterialize = ModifierLayout.materialize(composer, modifierPaddingSymmetric);
                    ComposeNodeFactory.instance.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.measurePolicy, rowMeasurePolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.compositionContext, compositionContext);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.updater;
                    if (composer.inserting || !Intrinsics.areEqual(composer.getCompoundKeyHash(), i3)) {
                        ComposeUtils.setCompositeKeyHash(i3, composer, i3, composeNodeUpdater);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.modifier, modifierMaterialize);
                    Modifier modifierWithColorFilter2 = ModifierUtils.withColorFilter(androidx.compose.foundation.layout.c_2.k(ModifierCompanion.ModifierCompanionInstance, 22), Shapes.circle);
                    // The circle takes one of three colours: one for done steps, one for the
                    // current step and one for pending steps.
                    long jColor3 = z ? ColorUtils.color(4280252986L) : ColorUtils.color(z2 ? 4292911644L : 4288325562L);
                    Modifier modifierBackground = androidx.compose.foundation.a_2.b(modifierWithColorFilter2, jColor3, ColorUtils.roundedShape);
                    MeasurePolicy boxMeasurePolicy = Box.boxMeasurePolicy(Alignment.topStart, false);
                    int i4 = composer.compoundKeyHash;
                    CompositionContext compositionContext2 = composer.getCompositionContext();
                    Modifier modifierMaterialize2 = ModifierLayout.materialize(composer, modifierBackground);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.measurePolicy, boxMeasurePolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.compositionContext, compositionContext2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.getCompoundKeyHash(), i4)) {
                        ComposeUtils.setCompositeKeyHash(i4, composer, i4, composeNodeUpdater);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.modifier, modifierMaterialize2);
                    // Done steps show an 18-sized tick image in the circle. Current and pending
                    // steps show their number instead, so step 3 shows "3".
                    if (z) {
                        composer.startReplaceableGroup(1826774977);
                        AssetImages.assetImage("ui", "", "ui_img_common_tick", "", 18, false, 0.0f, composer, 224694, 64);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1826777553);
                        GoldMinerScreens.LabelText(String.valueOf(i), BotScreens.packFromDouble(11.5d), ColorValue.ColorUnspecified, false, true, null, null, 0, composer, 25008, 232);
                        composer.endGroup(false);
                    }
                    // Closes the circle's box node so the spacer and title sit beside it in the
                    // chip row.
                    composer.endGroup(true);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, 5));
                    // Only steps 1 to 5 have titles, so a config asking for more steps leaves
                    // those labels empty.
                    String str = "";
                    if (i != 1) {
                        if (i == 2) {
                            List list = LanguageRegistry.LANGUAGES;
                            str = LanguageRegistry.translate("Подготовка");
                        } else if (i == 3) {
                            List list2 = LanguageRegistry.LANGUAGES;
                            str = LanguageRegistry.translate("Набор запасов");
                        } else if (i == 4) {
                            List list3 = LanguageRegistry.LANGUAGES;
                            str = LanguageRegistry.translate("Финальный заход");
                        } else if (i == 5) {
                            List list4 = LanguageRegistry.LANGUAGES;
                            str = LanguageRegistry.translate("Проверка места");
                        }
                    } else {
                        List list5 = LanguageRegistry.LANGUAGES;
                        str = LanguageRegistry.translate("Этапы события");
                    }
                    // The title colour follows the same three states, and the current flag is also
                    // passed on to LabelText.
                    GoldMinerScreens.LabelText(str, BotScreens.packFromInt(12), z ? ColorUtils.color(4280252986L) : z2 ? ColorUtils.color(4287257088L) : ColorUtils.color(4285233808L), z2, false, null, null, 0, composer, 48, 240);
                    // Closes the chip's row node before the next step starts its own.
                    composer.endGroup(true);
                    if (i == iIntValue2) {
                        break;
                    }
                    i++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
