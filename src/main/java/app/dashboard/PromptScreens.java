/*
 * Emits the content of several prompt sheets through a single BinaryFunction whose invoke receives
 * a Composer and an int of change flags. The variant field picks the branch: 0 to 5 each have
 * their own content, and any other value, including SKIP_SHEET's 6, gets the skip-and-acknowledge
 * row. Every branch first skips its whole group when the low two bits of the flags equal 2 and the
 * composer allows skipping. Click callbacks are built once per composition slot through the
 * remembered-value check and reused on recomposition. Branches that lay out children open a
 * reusable node, set its measure policy, locals, key hash and modifier, emit the children, then
 * close it with end(true), an order that must match the composer's group structure.
 */
package app.dashboard;

import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.text.BasicText;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.farm.BotScreens;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerUtils;
import app.runtime.CompositionContext;
import app.tasks2.ValueSupplier;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui2.BotUiHelpers;
import app.update.ServerStatus;
import app.update.TrialManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content of the prompt sheets; {@link #variant} selects which content is emitted.
 */
public final class PromptScreens implements BinaryFunction {
    /**
     * Shared instances, one per variant; invoke keeps no state beyond variant, so one instance per
     * sheet is enough.
     */
    public static final PromptScreens CLOSE_SHEET = new PromptScreens(0);
    public static final PromptScreens CLOSE_SHEET_ALT = new PromptScreens(1);
    public static final PromptScreens ERROR_SHEET = new PromptScreens(2);
    public static final PromptScreens CONFIRM_SHEET = new PromptScreens(3);
    public static final PromptScreens SERVER_STATUS_SHEET = new PromptScreens(4);
    public static final PromptScreens CHARACTER_PICK_SHEET = new PromptScreens(5);
    /**
     * Value 6 has no case of its own and is served by the default branch.
     */
    public static final PromptScreens SKIP_SHEET = new PromptScreens(6);

    /**
     * Selects the branch in invoke; every value outside 0 to 5 reaches the default branch.
     */
    public final int variant;

    public PromptScreens(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException; every
        // branch returns Unit.
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) p1;
                int p2i = ((Number) p2).intValue();
                // Low bits equal to 2 means no input changed, so when skipping is allowed the
                // previous output is kept and nothing new is emitted.
                if ((p2i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = LanguageRegistry.translate("Закрыть");
                    // The replace group gives the callback its own slot; startReplaceGroup and
                    // end(false) must stay paired, or later slots shift.
                    composer.startReplaceGroup(-1807357113);
                    Object remembered = composer.rememberedValue();
                    // EMPTY marks a slot never written, so ValueSupplier(24) is built only on
                    // first composition and the same object is passed on every recomposition.
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new ValueSupplier(24);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.end(false);
                    // A single close button; the alternate and server status close sheets use the
                    // same call, and only their remembered callbacks differ.
                    BatteryTips.ActionButton(label, onClose, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F), null, false, null, composer, 432, 56);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) p1;
                int p2i = ((Number) p2).intValue();
                if ((p2i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = LanguageRegistry.translate("Закрыть");
                    // A group key distinct from case 0, with ValueSupplier(25), so the two close
                    // sheets keep separate remembered slots and callbacks.
                    composer.startReplaceGroup(-1781375978);
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new ValueSupplier(25);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.end(false);
                    BatteryTips.ActionButton(label, onClose, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F), null, false, null, composer, 432, 56);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) p1;
                int p2i = ((Number) p2).intValue();
                if ((p2i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A row of two buttons spaced 8 apart and centred vertically.
                    MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.CENTER_VERTICALLY, composer, 6);
                    // The key hash and the local map are captured before the node opens, then
                    // written onto it below.
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierLayout.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowPolicy);
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_LOCALS, locals);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.SET_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the stored
                    // value.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUtils.startNodeGroup(keyHash, composer, keyHash, keyHashUpdater);
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    {
                        // The row scope gives each button weight 1 with fill, so reject and
                        // confirm share the row width equally.
                        RowScope scope = RowScope.INSTANCE;
                        String rejectLabel = LanguageRegistry.translate("Отклонить");
                        // Each button has its own replace group and key, so the reject and confirm
                        // callbacks occupy separate slots.
                        composer.startReplaceGroup(-1049821514);
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerCompanion.EMPTY) {
                            remembered = new ValueSupplier(26);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onReject = (Function0) remembered;
                        composer.end(false);
                        BatteryTips.ActionButton(rejectLabel, onReject, scope.weight(ModifierCompanion.INSTANCE, 1.0F, true), null, false, null, composer, 48, 56);
                        String confirmLabel = LanguageRegistry.translate("Подтвердить");
                        composer.startReplaceGroup(-1049814987);
                        Object rememberedConfirm = composer.rememberedValue();
                        if (rememberedConfirm == ComposerCompanion.EMPTY) {
                            rememberedConfirm = new ValueSupplier(27);
                            composer.updateRememberedValue(rememberedConfirm);
                        }
                        Function0 onConfirm = (Function0) rememberedConfirm;
                        composer.end(false);
                        // Confirm uses the accent style, while reject keeps the default style.
                        BatteryTips.ActionButton(confirmLabel, onConfirm, scope.weight(ModifierCompanion.INSTANCE, 1.0F, true), ButtonStyle.ACCENT, false, null, composer, 3120, 48);
                    }
                    // Closes the row node opened above; skipping it would leave the node group
                    // unbalanced.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) p1;
                int p2i = ((Number) p2).intValue();
                if ((p2i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A column laid out from the top with children aligned to the start edge.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierLayout.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_LOCALS, locals);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUtils.startNodeGroup(keyHash, composer, keyHash, keyHashUpdater);
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    String title;
                    // The status is read on each composition; with no status or an empty name the
                    // title falls back to the translated connection-server label, and otherwise it
                    // comes from findServerLabel for that name.
                    ServerStatus status = (ServerStatus) TrialManager.uiState.getValue();
                    if (status == null || status.name.length() == 0) {
                        title = LanguageRegistry.translate("Сервер подключения");
                    } else {
                        title = BotUiHelpers.findServerLabel(status, status.name);
                    }
                    // The title uses the primary colour, and the explanation line below it uses
                    // the on-background colour with the same size values as the character-pick
                    // sheet.
                    BasicText.display(title, null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    BasicText.display(LanguageRegistry.translate("Через какой сервер работает программа: Москва или Германия"), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(11), null, null, null, 0L, null, null, BotScreens.packFromInt(13), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    // Closes the column node, with the same pairing rule as the row sheet.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) p1;
                int p2i = ((Number) p2).intValue();
                if ((p2i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = LanguageRegistry.translate("Закрыть");
                    // A third single close button, with its own group key and ValueSupplier(28).
                    composer.startReplaceGroup(1447044060);
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new ValueSupplier(28);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.end(false);
                    BatteryTips.ActionButton(label, onClose, androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F), null, false, null, composer, 432, 56);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) p1;
                int p2i = ((Number) p2).intValue();
                if ((p2i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same column node sequence as the server status sheet, but with fixed
                    // title and description texts.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierLayout.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_LOCALS, locals);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUtils.startNodeGroup(keyHash, composer, keyHash, keyHashUpdater);
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    // The title and explanation are both translated on each composition rather
                    // than remembered.
                    BasicText.display(LanguageRegistry.translate("Выбрать персонажей"), null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    BasicText.display(LanguageRegistry.translate("Кого держать в программе по слотам тарифа — сразу по всем почтам"), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(11), null, null, null, 0L, null, null, BotScreens.packFromInt(13), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p1;
                int p2i = ((Number) p2).intValue();
                if ((p2i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A full-width row with SPACE_BETWEEN puts the skip button at the start edge
                    // and the acknowledge button at the end.
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F);
                    MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.SPACE_BETWEEN, Alignment.CENTER_VERTICALLY, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext locals = composer.currentCompositionLocalMap();
                    // Unlike the other node branches, here the full-width modifier is materialized
                    // onto the row node itself.
                    Modifier materialized = ModifierLayout.materialize(composer, fillWidth);
                    ComposeNodeFactory.INSTANCE.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowPolicy);
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_LOCALS, locals);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUtils.startNodeGroup(keyHash, composer, keyHash, keyHashUpdater);
                    }
                    ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    String skipLabel = LanguageRegistry.translate("Пропустить");
                    composer.startReplaceGroup(998331415);
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new ValueSupplier(29);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSkip = (Function0) remembered;
                    composer.end(false);
                    // No modifier is passed, so the skip button keeps its own width instead of
                    // filling the row.
                    BatteryTips.ActionButton(skipLabel, onSkip, null, null, false, null, composer, 48, 60);
                    String okLabel = LanguageRegistry.translate("Понятно");
                    composer.startReplaceGroup(998333623);
                    Object rememberedOk = composer.rememberedValue();
                    if (rememberedOk == ComposerCompanion.EMPTY) {
                        // The acknowledge callback is a DismissAction, whereas every other
                        // callback in this class is a ValueSupplier.
                        rememberedOk = new DismissAction(0);
                        composer.updateRememberedValue(rememberedOk);
                    }
                    Function0 onOk = (Function0) rememberedOk;
                    composer.end(false);
                    BatteryTips.ActionButton(okLabel, onOk, null, ButtonStyle.ACCENT, false, null, composer, 3120, 52);
                    // Closes the row node; both button groups must already be closed before this
                    // call.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
