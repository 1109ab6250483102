/*
 * Composable body of the map-scan panel, run inside a flow row. It draws a refresh icon animated
 * by a pulse while a scan runs, a blue "scan map" button that calls onScan, and a column with a
 * status line and a fixed hint. The status line depends on whether a scan is in progress and
 * whether a snapshot exists. Remembered lambdas keep their identity across recompositions, so the
 * icon layer and the timestamp formatter are not rebuilt needlessly.
 */
package app.game;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.canvas.ColorUtils;
import app.compose.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnLayout;
import app.compose.layout.FlowRowScope;
import app.compose.layout.MeasurePolicy2;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.text.Labels;
import app.compose.ui.Alignments;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierLayout;
import app.farm.BotScreens;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.LocalValues;
import runtime.State;

public final class ScanPanelContent implements TernaryFunction {
    public final boolean animating;
    public final boolean scanning;
    public final Function0 onScan;
    public final boolean enabled;
    public final JSONObject snapshot;

    public ScanPanelContent(boolean animating, boolean scanning, Function0 onScan, boolean enabled, JSONObject snapshot) {
        this.animating = animating;
        this.scanning = scanning;
        this.onScan = onScan;
        this.enabled = enabled;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iIntValue;
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        // When the caller has not already settled whether the scope changed (bits 1-2 are zero),
        // the composer is asked. The answer is recorded as 4 for changed or 2 for unchanged.
        if ((iIntValue2 & 6) == 0) {
            iIntValue = iIntValue2 | (composer.changed(flowRowScope) ? 4 : 2);
        } else {
            iIntValue = iIntValue2;
        }
        // The body is skipped only when the masked bits report nothing changed (value 18) and the
        // composer allows skipping.
        if ((iIntValue & 19) != 18 || !composer.getSkipping()) {
            // The pulse runs from 0 to 360 over 1200 ms, and only while both animating and
            // scanning are true.
            State stateRememberLandAnimation = AllianceBuildings.pulse(this.animating && this.scanning, 0.0f, 360.0f, 1200, false, 0.0f, composer, 224688);
            Modifier2 modifierL = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.h(flowRowScope.itemModifier(), 2, 0.0f, 2), 34, 35);
            composer.startReplaceGroup(1878220625);
            boolean zG2 = composer.changed(stateRememberLandAnimation);
            Object objP = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // The layer lambda is rebuilt only when the animation state object changes, or on
            // first composition when nothing is remembered yet.
            if (zG2 || objP == emptyMarker) {
                objP = new LayerLambda(stateRememberLandAnimation, 6);
                composer.updateRememberedValue(objP);
            }
            Function1 layerBlock = (Function1) objP;
            composer.end(false);
            AllianceBuildings.drawIcon("home_land/ui_btn_common_refresh.png", androidx.compose.ui.graphics.a_2.a(modifierL, layerBlock), null, composer, 6, 4);
            // The button's enabled flag comes straight from the caller. When enabled is false,
            // onScan cannot be triggered from here.
            AllianceBuildings.homeButton(LanguageRegistry.translate("Сканировать карту"), "blue", this.onScan, flowRowScope.itemModifier(), this.enabled, 170, 0.0f, composer, 196656, 64);
            Modifier2 modifierP = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.j(flowRowScope.itemModifier(), 6, 0.0f, 0.0f, 0.0f, 14), 0.0f, 560, 1);
            MeasurePolicy2 measurePolicyA = ColumnLayout.columnMeasurePolicy(Arrangement.verticalSpacing, Alignments.horizontal, composer, 0);
            int iHashCode = composer.compoundKeyHash;
            LocalValues localValues = composer.currentCompositionLocalMap();
            Modifier2 modifier2D = ModifierLayout.materialize(composer, modifierP);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            // A new column node is created on first insertion. On later recompositions the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicyA);
            ComposerUtils.updateNode(composer, ComposeNodeKeys.setLocalMap, localValues);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                ComposeUtils.startNodeGroup(iHashCode, composer, iHashCode, composeNodeUpdater);
            }
            ComposerUtils.updateNode(composer, ComposeNodeKeys.setModifier, modifier2D);
            composer.startReplaceGroup(-1530006967);
            Object objP2 = composer.rememberedValue();
            // The formatter lambda is created once and never depends on inputs, so this group has
            // no change keys.
            if (objP2 == emptyMarker) {
                objP2 = new SwitchLambda(16);
                composer.updateRememberedValue(objP2);
            }
            Function1 function1 = (Function1) objP2;
            composer.end(false);
            // The status text is chosen in order. Scanning shows the scanning text. With no
            // snapshot, a prompt to press scan is shown. Otherwise the text is "snapshot ·
            // formatted captured_at · objects: N", where captured_at defaults to 0 and N is the
            // size of the "objects" list.
            String strTranslate = this.scanning ? LanguageRegistry.translate("Сканируем карту…") : this.snapshot == null ? LanguageRegistry.translate("Снимка карты ещё нет — нажмите «Сканировать карту».") : LanguageRegistry.translate("Снимок карты") + " · " + function1.invoke(JsonUtils2.optLong(0L, "captured_at", this.snapshot)) + " · " + LanguageRegistry.format("Объектов: {0}", Integer.valueOf(JsonUtils2.optList("objects", this.snapshot).size()));
            Labels.text(strTranslate, null, ColorUtils.color(4280300622L), BotScreens.packFromInt(14), null, FontWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            Labels.text(LanguageRegistry.translate("Обзор всей домашней карты камерой игры: замки игроков появятся на карте ниже. Замок персонажа не перемещается."), null, AllianceBuildings.DEFAULT_DELAY, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the column node opened by startReusableNode. The true argument marks the end
            // of a node group, not a plain group.
            composer.end(true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
