package app.game;

import app.compose.layout.Arrangement;
import app.compose.layout.RowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScopeInstance;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.farm2.StateResetAction;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;

/**
 * Content for a two-button confirmation row. The variant picks which pair of buttons is drawn, and
 * both variants share the same row layout.
 */
public final class ConfirmDialogContent2 implements BinaryFunction {
    public final int variant;
    public final MutableState controller;
    public final Function1 onConfirm;

    /**
     * The argument order selects the variant. (controller, onConfirm) gives variant 1, the Yes/No
     * pair, so swapping the arguments silently gives the Stop/Cancel pair instead.
     */
    public ConfirmDialogContent2(MutableState controller, Function1 onConfirm) {
        this.variant = 1;
        this.controller = controller;
        this.onConfirm = onConfirm;
    }

    /**
     * (onConfirm, controller) gives variant 0, the Stop/Cancel pair.
     */
    public ConfirmDialogContent2(Function1 onConfirm, MutableState controller) {
        this.variant = 0;
        this.onConfirm = onConfirm;
        this.controller = controller;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerEmpty.Empty;
        Function1 onConfirm = this.onConfirm;
        MutableState controller = this.controller;
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // When the low two bits of the flags are 2 and the composer allows skipping, the
                // whole row is skipped and the earlier output stays as it was.
                if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row holding the two equally weighted buttons
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.CenterVertically, composer, 6);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalScope();
                    Modifier materialized = ComposedModifier.materialize(composer, modifier);
                    NodeConstructor factory = ComposeNodeKeys.Constructor;
                    // The node is created on first insertion and reused afterwards. The matching
                    // close is composer.end(true) at the end of this branch, so no early return
                    // may sit between them.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, localScope);
                    ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids a node update on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeUtils.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, materialized);
                    String stopLabel = LanguageRegistry.translate("Остановить");
                    // Group keys must stay fixed so that each remembered action is found again in
                    // the same slot on recomposition.
                    composer.startReplaceableGroup(1129619775);
                    boolean changed = composer.changed(onConfirm);
                    Object stopAction = composer.rememberedValue();
                    // This action is rebuilt only when onConfirm changes or nothing is stored yet.
                    // A new controller on its own keeps the old action.
                    if (changed || stopAction == empty) {
                        stopAction = new ClickAction(onConfirm, controller, 1);
                        composer.updateRememberedValue(stopAction);
                    }
                    Function0 onStop = (Function0) stopAction;
                    composer.end(false);
                    BatteryTips.ActionButton(stopLabel, onStop, rowScope.weight(modifier, 1.0F, true), ButtonStyle.DANGER, false, null, composer, 3072, 48);
                    String cancelLabel = LanguageRegistry.translate("Отмена");
                    composer.startReplaceableGroup(1129623562);
                    Object cancelAction = composer.rememberedValue();
                    // This action has no keys, so it is stored once and keeps the controller from
                    // the first composition.
                    if (cancelAction == empty) {
                        cancelAction = new StateResetAction(controller, 12);
                        composer.updateRememberedValue(cancelAction);
                    }
                    Function0 onCancel = (Function0) cancelAction;
                    composer.end(false);
                    BatteryTips.ActionButton(cancelLabel, onCancel, rowScope.weight(modifier, 1.0F, true), null, false, null, composer, 48, 56);
                    composer.end(true);
                }
                return unit;
            }
            // Reached for variant 1, the only other value the constructors set.
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row holding the two equally weighted buttons
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.CenterVertically, composer, 6);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalScope();
                    Modifier materialized = ComposedModifier.materialize(composer, modifier);
                    NodeConstructor factory = ComposeNodeKeys.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, localScope);
                    ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeUtils.updateCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, materialized);
                    String noLabel = LanguageRegistry.translate("Нет");
                    composer.startReplaceableGroup(-628224794);
                    // Both actions here are keyed on controller and onConfirm, unlike the Stop
                    // action, so a change to either one rebuilds them.
                    boolean changed = composer.changed(controller) | composer.changed(onConfirm);
                    Object noAction = composer.rememberedValue();
                    if (changed || noAction == empty) {
                        noAction = new ClickAction(onConfirm, controller, 3);
                        composer.updateRememberedValue(noAction);
                    }
                    Function0 onNo = (Function0) noAction;
                    composer.end(false);
                    BatteryTips.ActionButton(noLabel, onNo, rowScope.weight(modifier, 1.0F, true), null, false, null, composer, 0, 56);
                    String yesLabel = LanguageRegistry.translate("Да");
                    composer.startReplaceableGroup(-628222395);
                    boolean changed2 = composer.changed(controller) | composer.changed(onConfirm);
                    Object yesAction = composer.rememberedValue();
                    if (changed2 || yesAction == empty) {
                        yesAction = new ClickAction(onConfirm, controller, 4);
                        composer.updateRememberedValue(yesAction);
                    }
                    Function0 onYes = (Function0) yesAction;
                    composer.end(false);
                    BatteryTips.ActionButton(yesLabel, onYes, rowScope.weight(modifier, 1.0F, true), ButtonStyle.ACCENT, false, null, composer, 3072, 48);
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
