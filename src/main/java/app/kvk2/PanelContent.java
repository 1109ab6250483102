/*
 * Draws the bodies of several panels as composable content, one panel per instance. Each instance
 * holds three untyped values, a flag and a case index, and invoke casts the values to the types
 * the chosen case needs. Cases 0 and 1 draw one start button sized by the modifier passed as
 * receiver. Case 2 builds the teleport panel from nested row, box and column nodes, and the other
 * cases draw list, dialog-text, preset-button, picker and alliance-status content. Each case first
 * checks the changed bits so that an unchanged call, while the composer is skipping, jumps to the
 * group end. Click callbacks are cached in the composer and rebuilt only when their inputs change;
 * the constructors only fill fields, so every cast depends on the caller pairing the right objects
 * with the right index.
 */
package app.kvk2;

import D.BasicText;
import F0.FontWeight;
import G.Composer;
import G.ComposerEmpty;
import G.ComposerUtils;
import G.CompositionLocalMap;
import G.EmptyMarker;
import G.MutableState;
import kotlin.Pair;
import Q.StateMap;
import R2.LanguageRegistry;
import S.Alignment;
import S.ComposedModifier;
import S.Modifier2;
import S.ModifierCompanion;
import S.VerticalAlignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import U2.ActionController;
import U2.AppColors;
import app.ui.ButtonStyle;
import U2.LayoutHelpers;
import Y2.ControllerActions;
import Z.ColorUtils;
import app.range.IntProgression;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.messages.TeleportMessages;
import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.GameAssets;
import app.game.AttackDialogState;
import app.game.CoordinateSetter;
import app.game.PresetActions;
import app.game.GameStateHolder;
import app.game.TeleportActions;
import app.game.TeleportViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.union.AllianceRank;
import app.union.EventSlots;
import app.union.SignupOptionHandler;
import app.union.GrootUi;
import app.union.SignupScreensKt;
import app.union.LavaHakaKt;
import app.union.UnionSignupPick;
import app.union.SignupTexts;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScopeInstance;
import r0.ComposeNodeKeys;
import r0.ComposeNodeUpdater;
import r0.NodeConstructor;
import app.kvk3.TextButtons;
import app.kvk3.Widgets;

/**
 * Composable content for several panels, chosen by {@code caseIndex}.
 */
public final class PanelContent implements U1.f {
    /**
     * Selects the branch of invoke. Values 0 to 7 have their own case, and every other value
     * reaches the default branch, including the 8 set by the membership constructor.
     */
    public final int caseIndex;
    /**
     * The three untyped payloads, whose meaning depends on caseIndex. For example, in case 2
     * content is the TeleportViewModel, arg the item id and extra the character list; in case 5
     * they are the preset action, the editor and the preset JSON.
     */
    public final Object content;
    public final Object arg;
    public final Object extra;
    /**
     * Read by every case in a different way: cases 0, 1, 2 and 5 pass it negated or combined,
     * cases 3, 7 and default pass it on unchanged, case 4 picks the message form with it, and case
     * 6 uses it to gate the quest-order check.
     */
    public final boolean enabled;

    /**
     * Takes the same values as the next constructor in a different parameter order, so the
     * overload is chosen by where the boolean sits among the arguments.
     */
    public PanelContent(Object content, Object arg, Object extra, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.arg = arg;
        this.extra = extra;
        this.enabled = enabled;
    }

    public PanelContent(Object content, boolean enabled, Object arg, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.enabled = enabled;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Fixes caseIndex to 8, which has no case label, so invoke draws the default branch. The
     * membership is stored as content, the refresh callback as arg and the status string as extra.
     */
    public PanelContent(AllianceRank membership, Function0 onRefresh, boolean enabled, String status) {
        caseIndex = 8;
        this.content = membership;
        arg = onRefresh;
        this.enabled = enabled;
        extra = status;
    }

    /**
     * Fixes caseIndex to 4. The flag picks which message form case 4 builds; the target name, the
     * character list and the dialog state fill that message's placeholders.
     */
    public PanelContent(boolean attack, String targetName, ArrayList characters, AttackDialogState dialogState) {
        caseIndex = 4;
        enabled = attack;
        this.content = targetName;
        arg = characters;
        extra = dialogState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
        // In cases 0 and 1, 4 marks the modifier as changed and 2 marks it as unchanged in the low
        // bits of changed.
        int changedBit = 4;
        // Sentinel that rememberedValue returns when no value has been stored yet. Comparing
        // against it makes every cached callback get created on the first composition.
        EmptyMarker empty = ComposerEmpty.instance;
        boolean enabled = this.enabled;
        Object arg = this.arg;
        kotlin.Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object extra = this.extra;
        switch (this.caseIndex) {
            case 0:
                {
                    Modifier2 modifier = (Modifier2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The composer is asked about the modifier only when the caller left both of
                    // its bits clear. For example, an incoming 0 becomes 2 for an unchanged
                    // modifier and 4 for a changed one.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(modifier) ? 2 : changedBit;
                    }
                    // Skips only when the masked bits equal 18: bit 16 set, bit 2 set for an
                    // unchanged modifier, and force bit 1 clear. For example, 16 | 2 = 18 skips
                    // while the composer is skipping, but 16 | 4 = 20 redraws.
                    if ((changed & 0x13) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object[] formatArgs = new Object[1];
                        CaptureTarget target = (CaptureTarget) arg;
                        // content turns the target id into display text, which fills the single
                        // placeholder of the localized label.
                        formatArgs[0] = ((Function1) content).invoke(target.id);
                        String label = LanguageRegistry.format("\u0421\u0442\u0430\u0440\u0442 \u0437\u0430\u0445\u0432\u0430\u0442\u0430: {0}",
                                formatArgs);
                        // The replaceable group gives the cached callback its own slot. A new
                        // CaptureActions is built only when the controller or the target changed,
                        // or on first composition; otherwise the stored instance is reused.
                        composer.startReplaceableGroup(788896460);
                        ActionController controller = (ActionController) extra;
                        // Uses | rather than || so that both inputs are checked with the composer
                        // on every pass, even when the first already reports a change.
                        boolean handlerChanged = composer.changedValue(controller) | composer.changed(target);
                        Object onStart = composer.rememberedValue();
                        if (handlerChanged || onStart == empty) {
                            onStart = new CaptureActions(controller, target, 0);
                            composer.updateRememberedValue(onStart);
                        }
                        Function0 onStartFn = (Function0) onStart;
                        // Closes the callback group before the button is drawn. It must be closed
                        // whether the callback was rebuilt or reused.
                        composer.endGroup(false);
                        // The fifth flag is true only when enabled is false and
                        // target.runningCount is 0; for example, enabled false with runningCount 2
                        // gives false. The flags shift the modifier bits by 6 into the 0x380 slot
                        // and add 0xc00, so changed 4 gives 0x100 | 0xc00 = 0xd00.
                        Widgets.PrimaryButton(label, onStartFn, modifier, ButtonStyle.ACCENT, !enabled && target.runningCount == 0, null,
                                composer, changed << 6 & 0x380 | 0xc00, 32);
                    }
                    return unit;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(modifier) ? 2 : changedBit;
                    }
                    if ((changed & 0x13) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object[] formatArgs = new Object[1];
                        String characterName = (String) arg;
                        // content turns the character name into display text for the label. The
                        // callback below is keyed on the controller and that same name.
                        formatArgs[0] = ((Function1) content).invoke(characterName);
                        String label = LanguageRegistry.format("\u0421\u0442\u0430\u0440\u0442 \u0443\u0434\u0435\u0440\u0436\u0430\u043d\u0438\u044f: {0}",
                                formatArgs);
                        composer.startReplaceableGroup(788913929);
                        ActionController controller = (ActionController) extra;
                        boolean handlerChanged = composer.changedValue(controller) | composer.changed(characterName);
                        Object onStart = composer.rememberedValue();
                        if (handlerChanged || onStart == empty) {
                            // ControllerActions is built with kind 5 and rebuilt only when the
                            // controller or the character name changes.
                            onStart = new ControllerActions(controller, characterName, 5);
                            composer.updateRememberedValue(onStart);
                        }
                        Function0 onStartFn = (Function0) onStart;
                        composer.endGroup(false);
                        // Packs the flags the same way as case 0, but here the button flag is just
                        // the negated enabled flag.
                        Widgets.PrimaryButton(label, onStartFn, modifier, ButtonStyle.ACCENT, !enabled, null, composer,
                                changed << 6 & 0x380 | 0xc00, 32);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // With no receiver, only bits 1 and 16 count. An incoming 16 (force bit clear)
                    // lets a skipping composer jump to the group end, while 17 always redraws.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalAlignment centerVertically = Alignment.centerVertically;
                        ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
                        // Opens the outer header row, whose children are placed from the start and
                        // centered vertically.
                        RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int headerKey = composer.compoundKeyHash;
                        CompositionLocalMap headerLocals = composer.currentLocalMap();
                        Modifier2 headerModifier = ComposedModifier.materialize(composer, modifier);
                        NodeConstructor constructor = ComposeNodeKeys.constructor;
                        // Every layout node in this case follows the same order: start a reusable
                        // node, create it when inserting or reuse the existing one, then set
                        // measure policy, local map, key hash and modifier. A matching
                        // endGroup(true) closes the node later.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        ComposerUtils.update(composer, setMeasurePolicy, headerPolicy);
                        ComposeNodeUpdater setLocalMap = ComposeNodeKeys.setLocalMap;
                        ComposerUtils.update(composer, setLocalMap, headerLocals);
                        ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from the current hash, so an unchanged key causes no update on
                        // recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                            LayoutHelpers.setCompositeKeyHash(headerKey, composer, headerKey, setCompositeKeyHash);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
                        ComposerUtils.update(composer, setModifier, headerModifier);
                        // The value 56 is used both for the box modifier and as the size of the
                        // image and the portrait, so both match the box they sit in.
                        float iconSize = 56;
                        Modifier2 iconBoxModifier = androidx.compose.foundation.layout.c_2.k(modifier, iconSize);
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
                        int boxKey = composer.compoundKeyHash;
                        CompositionLocalMap boxLocals = composer.currentLocalMap();
                        Modifier2 boxModifier = ComposedModifier.materialize(composer, iconBoxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, boxPolicy);
                        ComposerUtils.update(composer, setLocalMap, boxLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                            LayoutHelpers.setCompositeKeyHash(boxKey, composer, boxKey, setCompositeKeyHash);
                        }
                        ComposerUtils.update(composer, setModifier, boxModifier);
                        // The asset image and the portrait are both children of the same centered
                        // box and are drawn in this order.
                        GameAssets.AssetImage("ui", "", "ui_bag_quality_orange", "", iconSize, false, 0.0F, composer, 28086, 96);
                        LavaHakaKt.Portrait((int) iconSize, null, composer, 6);
                        // Closes the icon box while the header row stays open, so the padded
                        // column built next becomes the row's second child.
                        composer.endGroup(true);
                        float spacing = 8;
                        // The spacing of 8 pads the column on its start side and is reused below
                        // as the gap between the X and Z inputs.
                        Modifier2 columnPadding = androidx.compose.foundation.layout.a_2.j(modifier, spacing, 0.0F, 0.0F, 0.0F, 14);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                        int columnKey = composer.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer.currentLocalMap();
                        Modifier2 columnModifier = ComposedModifier.materialize(composer, columnPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, columnPolicy);
                        ComposerUtils.update(composer, setLocalMap, columnLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            LayoutHelpers.setCompositeKeyHash(columnKey, composer, columnKey, setCompositeKeyHash);
                        }
                        ComposerUtils.update(composer, setModifier, columnModifier);
                        // The title is drawn bold at size 14, with its text localized through
                        // translate.
                        String title = LanguageRegistry.translate("\u041f\u0420\u041e\u0414\u0412\u0418\u041d\u0423\u0422\u042b\u0419 \u0422\u0415\u041b\u0415\u041f\u041e\u0420\u0422");
                        long titleColor = ColorUtils.color(4289747456L);
                        FontWeight bold = FontWeight.bold;
                        BasicText.Text(title, null, titleColor, BotScreens.packFromInt(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 200064, 0, 131026);
                        TeleportViewModel viewModel = (TeleportViewModel) content;
                        StateMap bagCounts = viewModel.bagCounts;
                        String itemId = (String) arg;
                        // Looks up the bag count for this item id. A missing entry shows a dash
                        // instead, while a count of 3, for example, renders as "3" in the
                        // placeholder.
                        Long count = (Long) bagCounts.get(itemId);
                        String countText;
                        if (count == null || (countText = count.toString()) == null) {
                            countText = "\u2014";
                        }
                        BasicText.Text(LanguageRegistry.format("\u0412 \u0441\u0443\u043c\u043a\u0435: {0}", countText), null, AppColors.textPrimary,
                                BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                        // The two ends close first the text column and then the header row, the
                        // reverse of the order they were opened in.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // If a last teleport is recorded for this item, its described status is
                        // shown in a hint. The group keeps the slot layout the same whether or not
                        // the hint appears.
                        JSONObject lastTeleport = (JSONObject) viewModel.lastTeleports.get(itemId);
                        composer.startReplaceableGroup(321283579);
                        if (lastTeleport != null) {
                            Widgets.HintBox(LanguageRegistry.format("\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442: {0}",
                                    TeleportMessages.describeStatus(lastTeleport)), 0L, null, composer, 0, 6);
                        }
                        composer.endGroup(false);
                        // Opens a second row that spans the full width, places its children 8
                        // apart and aligns them to the top.
                        Modifier2 inputsRowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        RowMeasurePolicy inputsPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.top, composer, 6);
                        int inputsKey = composer.compoundKeyHash;
                        CompositionLocalMap inputsLocals = composer.currentLocalMap();
                        Modifier2 inputsModifier = ComposedModifier.materialize(composer, inputsRowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, setMeasurePolicy, inputsPolicy);
                        ComposerUtils.update(composer, setLocalMap, inputsLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), inputsKey)) {
                            LayoutHelpers.setCompositeKeyHash(inputsKey, composer, inputsKey, setCompositeKeyHash);
                        }
                        ComposerUtils.update(composer, setModifier, inputsModifier);
                        RowScopeInstance rowScope = RowScopeInstance.instance;
                        // The X and Z inputs each get weight 1, so the row splits its width
                        // equally between them. Their CoordinateSetter callbacks differ only in
                        // kind: 0 for X and 1 for Z.
                        String xValue = (String) viewModel.xInput.getValue();
                        composer.startReplaceableGroup(323526398);
                        // The X setter is keyed only on the view model, since that is all it
                        // captures; a different view model is the only reason to rebuild it.
                        boolean xChanged = composer.changedValue(viewModel);
                        Object onXChange = composer.rememberedValue();
                        if (xChanged || onXChange == empty) {
                            onXChange = new CoordinateSetter(viewModel, 0);
                            composer.updateRememberedValue(onXChange);
                        }
                        Function1 onXChangeFn = (Function1) onXChange;
                        composer.endGroup(false);
                        Widgets.TextInput(xValue, onXChangeFn, rowScope.weight(modifier, 1.0F, true), "X", 3, false, false, false, 0.0F, false, false, composer,
                                27648, 0, 2016);
                        String zValue = (String) viewModel.zInput.getValue();
                        composer.startReplaceableGroup(323531006);
                        boolean zChanged = composer.changedValue(viewModel);
                        Object onZChange = composer.rememberedValue();
                        if (zChanged || onZChange == empty) {
                            onZChange = new CoordinateSetter(viewModel, 1);
                            composer.updateRememberedValue(onZChange);
                        }
                        Function1 onZChangeFn = (Function1) onZChange;
                        composer.endGroup(false);
                        Widgets.TextInput(zValue, onZChangeFn, rowScope.weight(modifier, 1.0F, true), "Z", 3, false, false, false, 0.0F, false, false, composer,
                                27648, 0, 2016);
                        // Closes the input row, so the hints and buttons that follow are not
                        // children of that row.
                        composer.endGroup(true);
                        Widgets.HintBox(LanguageRegistry.translate("\u041a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u0442\u043e\u0447\u043a\u0438 \u043d\u0430 \u0434\u043e\u043c\u0430\u0448\u043d\u0435\u0439 \u043a\u0430\u0440\u0442\u0435: X \u0438 Z \u043e\u0442 0 \u0434\u043e 7200. \u041d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439 \u0432\u0441\u0442\u0430\u043d\u0443\u0442 \u0440\u044f\u0434\u043e\u043c \u0434\u0440\u0443\u0433 \u0441 \u0434\u0440\u0443\u0433\u043e\u043c."),
                                0L, null, composer, 0, 6);
                        // The success and error messages each sit in their own group and appear
                        // only when their state text is not blank. Both can appear in the same
                        // pass.
                        composer.startReplaceableGroup(321302741);
                        MutableState successMessage = viewModel.successMessage;
                        if (!StringsKt.isBlank((String) successMessage.getValue())) {
                            Widgets.HintBox((String) successMessage.getValue(), ColorUtils.color(4280580140L), null, composer, 48, 4);
                        }
                        composer.endGroup(false);
                        composer.startReplaceableGroup(321305194);
                        MutableState errorMessage = viewModel.errorMessage;
                        if (!StringsKt.isBlank((String) errorMessage.getValue())) {
                            Widgets.HintBox((String) errorMessage.getValue(), AppColors.negative, null, composer, 0, 4);
                        }
                        composer.endGroup(false);
                        String teleportLabel = LanguageRegistry.translate("\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442");
                        composer.startReplaceableGroup(321308525);
                        boolean viewModelChanged = composer.changedValue(viewModel);
                        // The teleport callback captures both the view model and the character
                        // list, so a change to either rebuilds it. Kind 1 picks which
                        // TeleportActions variant runs.
                        ArrayList characters = (ArrayList) extra;
                        boolean teleportChanged = viewModelChanged | composer.changedValue(characters);
                        Object onTeleport = composer.rememberedValue();
                        if (teleportChanged || onTeleport == empty) {
                            onTeleport = new TeleportActions(viewModel, characters, 1);
                            composer.updateRememberedValue(onTeleport);
                        }
                        Function0 onTeleportFn = (Function0) onTeleport;
                        composer.endGroup(false);
                        // Draws a full-width accent button whose flag is the negated enabled flag,
                        // as in cases 0 and 1.
                        AllianceLogContent.ActionButton(teleportLabel, onTeleportFn, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), ButtonStyle.ACCENT, !enabled, composer,
                                3456, 0);
                        // Draws one text line per result pair, joining its first and second
                        // strings with a dash separator. An empty result list draws nothing here.
                        for (Pair result : (List<Pair>) viewModel.results.getValue()) {
                            String line = A.StringUtils.joinWith((String) result.getFirst(), " \u2014 ", (String) result.getSecond());
                            long lineColor = AppColors.textPrimary;
                            long lineSize = BotScreens.packFromInt(14);
                            BasicText.Text(line, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 2, 1), lineColor, lineSize, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // arg is cast to List both for the list widget and for the empty check
                        // below.
                        Object characters = this.arg;
                        GameStateHolder editor = (GameStateHolder) extra;
                        AllianceLogContent.RankFilteredList((File) content, (List) characters, editor, this.enabled, composer, 0);
                        // When the character list is empty, a localized hint is drawn below the
                        // list.
                        if (((List) characters).isEmpty()) {
                            Widgets.HintBox(LanguageRegistry.translate("\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c\u00bb, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430."),
                                    0L, null, composer, 0, 6);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ArrayList characters = (ArrayList) arg;
                        AttackDialogState dialogState = (AttackDialogState) extra;
                        String targetName = (String) content;
                        String message;
                        // When the flag is true, two sentences are joined by a blank line, with
                        // the second given the fixed value 10 for its placeholder; when it is
                        // false, a single sentence is built. Both fill {0} with the target name,
                        // {1} with the character count and {2} with maxSquads, so 3 characters and
                        // maxSquads 2 give the arguments [name, 3, 2].
                        if (enabled) {
                            Object[] formatArgs = new Object[3];
                            formatArgs[0] = targetName;
                            int characterCount = characters.size();
                            int maxSquads = ((Number) dialogState.maxSquads.getValue()).intValue();
                            formatArgs[1] = characterCount;
                            formatArgs[2] = maxSquads;
                            message = A.StringUtils.joinWith(LanguageRegistry.format("\u0410\u0442\u0430\u043a\u043e\u0432\u0430\u0442\u044c \u00ab{0}\u00bb? \u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439: {1}, \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u0441 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u2014 \u043d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 {2}.",
                                    formatArgs), "\n\n",
                                    LanguageRegistry.format("\u0410\u0442\u0430\u043a\u0430 \u0432\u0440\u0430\u0436\u0435\u0441\u043a\u0438\u0445 \u0437\u0434\u0430\u043d\u0438\u0439 \u0434\u0435\u0430\u043a\u0442\u0438\u0432\u0438\u0440\u0443\u0435\u0442 \u0432\u0430\u0448 \u0429\u0438\u0442 \u0438 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u0442 \u0440\u0435\u0436\u0438\u043c \u0412\u043e\u0435\u043d\u043d\u043e\u0439 \u043c\u0430\u043d\u0438\u0438 \u0434\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c\u044e {0} \u043c\u0438\u043d\u0443\u0442, \u0432 \u0442\u0435\u0447\u0435\u043d\u0438\u0435 \u043a\u043e\u0442\u043e\u0440\u043e\u0433\u043e \u0429\u0438\u0442 \u0417\u0430\u043c\u043a\u0430 \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d.",
                                    10));
                        } else {
                            Object[] formatArgs = new Object[3];
                            formatArgs[0] = targetName;
                            int characterCount = characters.size();
                            int maxSquads = ((Number) dialogState.maxSquads.getValue()).intValue();
                            formatArgs[1] = characterCount;
                            formatArgs[2] = maxSquads;
                            message = LanguageRegistry.format("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0442\u0440\u044f\u0434\u044b \u0432 \u00ab{0}\u00bb? \u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439: {1}, \u043e\u0442\u0440\u044f\u0434\u043e\u0432 \u0441 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u2014 \u043d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 {2}.",
                                    formatArgs);
                        }
                        long textColor = AppColors.textPrimary;
                        long textSize = BotScreens.packFromInt(14);
                        // The message is drawn inside a vertical scroll, using a state holder
                        // obtained from rememberStateHolder on this composer.
                        BasicText.Text(message, BattlePassStatus.verticalScroll(modifierCompanion, BattlePassStatus.rememberStateHolder(composer)), textColor, textSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131056);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String saveLabel = LanguageRegistry.translate("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c");
                        // Each of the three buttons caches its own PresetActions in a separate
                        // group, with kinds 0, 1 and 2 for the three buttons in drawing order.
                        // Each callback is rebuilt when the action, the editor or the preset
                        // changes.
                        composer.startReplaceableGroup(-297061687);
                        Function2 onPresetAction = (Function2) content;
                        boolean actionChanged = composer.changed(onPresetAction);
                        GameStateHolder editor = (GameStateHolder) arg;
                        boolean editorChanged = actionChanged | composer.changed(editor);
                        JSONObject preset = (JSONObject) extra;
                        boolean saveChanged = editorChanged | composer.changedValue(preset);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            onSave = new PresetActions(onPresetAction, editor, preset, 0);
                            composer.updateRememberedValue(onSave);
                        }
                        Function0 onSaveFn = (Function0) onSave;
                        composer.endGroup(false);
                        // The first button's flag is just the negated enabled flag, while the
                        // other two also require a non-blank editor name. For example, enabled
                        // false with a blank name gives true for the first button and false for
                        // the other two.
                        AllianceLogContent.ActionButton(saveLabel, onSaveFn, null, null, !enabled, composer, 0, 12);
                        String saveAsNewLabel = LanguageRegistry.translate("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043a\u0430\u043a \u043d\u043e\u0432\u044b\u0439");
                        composer.startReplaceableGroup(-297056000);
                        boolean saveAsNewChanged = composer.changed(onPresetAction) | composer.changed(editor) | composer.changedValue(preset);
                        Object onSaveAsNew = composer.rememberedValue();
                        if (saveAsNewChanged || onSaveAsNew == empty) {
                            onSaveAsNew = new PresetActions(onPresetAction, editor, preset, 1);
                            composer.updateRememberedValue(onSaveAsNew);
                        }
                        Function0 onSaveAsNewFn = (Function0) onSaveAsNew;
                        composer.endGroup(false);
                        AllianceLogContent.ActionButton(saveAsNewLabel, onSaveAsNewFn, null, null, !enabled && !StringsKt.isBlank(editor.getName()), composer, 0, 12);
                        String deleteLabel = LanguageRegistry.translate("\u0423\u0434\u0430\u043b\u0438\u0442\u044c");
                        composer.startReplaceableGroup(-297051008);
                        boolean deleteChanged = composer.changed(onPresetAction) | composer.changed(editor) | composer.changedValue(preset);
                        Object onDelete = composer.rememberedValue();
                        if (deleteChanged || onDelete == empty) {
                            onDelete = new PresetActions(onPresetAction, editor, preset, 2);
                            composer.updateRememberedValue(onDelete);
                        }
                        Function0 onDeleteFn = (Function0) onDelete;
                        composer.endGroup(false);
                        AllianceLogContent.ActionButton(deleteLabel, onDeleteFn, null, null, !enabled && !StringsKt.isBlank(editor.getName()), composer, 0, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = LanguageRegistry.translate("\u041a\u0430\u043a \u0432 \u0438\u0433\u0440\u0435");
                        boolean differs;
                        // differs is true only when enabled is set and the order in arg is not the
                        // game's own order of the quests' kinds. Otherwise the flag is false.
                        if (enabled) {
                            java.util.List emptyList = EmptyList.INSTANCE;
                            List slots = ((app.union.UnionQuestsState) extra).list;
                            if (!app.union.UnionQuestText.sameQuestOrder((List) arg, emptyList, slots)) {
                                differs = true;
                            } else {
                                differs = false;
                            }
                        } else {
                            differs = false;
                        }
                        // content is the click callback; the button flag is the differs value
                        // computed above.
                        TextButtons.TextButton(label, (Function0) content, null, null, differs, null, composer, 0, 44);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UnionSignupPick settings = (UnionSignupPick) content;
                        int mode = settings.mode;
                        // modeLabel is the label of the current mode, passed as the picker's first
                        // argument.
                        String modeLabel = EventSlots.autoRecordLabel(mode);
                        // Builds one label for each value the progression yields from 0 to 2 with
                        // step 1, so a label's index in the list equals its mode value.
                        // collectionSizeOrDefault presizes the list.
                        IntProgression modes = new IntRange(0, 2, 1);
                        ArrayList modeLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
                        IntProgressionIterator modeIterator = modes.iterator();
                        while (modeIterator.hasRemaining) {
                            int value = modeIterator.nextInt();
                            modeLabels.add(EventSlots.autoRecordLabel(value));
                        }
                        Modifier2 modeModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 250, 0.0F, 2);
                        composer.startReplaceableGroup(121419145);
                        U1.f onSettingsChange = (U1.f) arg;
                        // The mode callback is rebuilt when the handler, the settings or the
                        // character id changes. Kind 0 marks a mode choice, while kind 1 below
                        // marks an hours choice.
                        boolean handlerChanged = composer.changed(onSettingsChange) | composer.changedValue(settings);
                        String characterId = (String) extra;
                        boolean modeChanged = handlerChanged | composer.changed(characterId);
                        Object onModeSelect = composer.rememberedValue();
                        if (modeChanged || onModeSelect == empty) {
                            onModeSelect = new SignupOptionHandler(onSettingsChange, settings, characterId, 0);
                            composer.updateRememberedValue(onModeSelect);
                        }
                        Function1 onModeSelectFn = (Function1) onModeSelect;
                        composer.endGroup(false);
                        // The picker gets the current mode as its selected index and passes
                        // enabled through unchanged.
                        GrootUi.showOptionsPicker(modeLabel, modeLabels, settings.mode, this.enabled, modeModifier, onModeSelectFn, composer, 24576);
                        // The hours picker appears only for mode 1, tested on the mode value read
                        // before the mode picker was drawn.
                        if (mode == 1) {
                            List hourOptions = SignupTexts.hourOptions;
                            int hours = settings.hours;
                            // fall back to 6 hours when the stored value is not offered
                            if (!hourOptions.contains(hours)) {
                                hours = 6;
                            }
                            // The title shows the hours after the fallback, so a stored 5 that is
                            // not among the options is shown as 6.
                            String hoursLabel = LanguageRegistry.format("\u0437\u0430 {0} \u0447 \u0434\u043e \u043a\u043e\u043d\u0446\u0430 \u0437\u0430\u043f\u0438\u0441\u0438",
                                    hours);
                            // Builds one label per offered hour, in option order, so each label's
                            // index equals the index of its option.
                            ArrayList hourLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hourOptions, 10));
                            Iterator hourIterator = hourOptions.iterator();
                            while (hourIterator.hasNext()) {
                                Object[] formatArgs = new Object[1];
                                int option = ((Number) hourIterator.next()).intValue();
                                formatArgs[0] = option;
                                hourLabels.add(LanguageRegistry.format("\u0437\u0430 {0} \u0447 \u0434\u043e \u043a\u043e\u043d\u0446\u0430 \u0437\u0430\u043f\u0438\u0441\u0438",
                                        formatArgs));
                            }
                            // The selected index is the position of hours among the options;
                            // indexOf gives -1 only if 6 itself is not offered.
                            int selectedIndex = SignupTexts.hourOptions.indexOf(hours);
                            Modifier2 hoursModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 190, 0.0F, 2);
                            composer.startReplaceableGroup(121434377);
                            // The hours callback captures the same three inputs as the mode
                            // callback but uses kind 1.
                            boolean hoursChanged = composer.changed(onSettingsChange) | composer.changedValue(settings) | composer.changed(characterId);
                            Object onHoursSelect = composer.rememberedValue();
                            if (hoursChanged || onHoursSelect == empty) {
                                onHoursSelect = new SignupOptionHandler(onSettingsChange, settings, characterId, 1);
                                composer.updateRememberedValue(onHoursSelect);
                            }
                            Function1 onHoursSelectFn = (Function1) onHoursSelect;
                            composer.endGroup(false);
                            GrootUi.showOptionsPicker(hoursLabel, hourLabels, selectedIndex, this.enabled, hoursModifier, onHoursSelectFn, composer, 24576);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The size-12 hint text is always drawn first, before any status.
                        BasicText.Text(LanguageRegistry.translate("\u041b\u0438\u0434\u0435\u0440 \u0438 R4 \u0437\u0430\u043f\u0438\u0441\u044b\u0432\u0430\u044e\u0442 \u0430\u043b\u044c\u044f\u043d\u0441 \u043d\u0430 \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u043f\u0440\u044f\u043c\u043e \u0438\u0437 \u0431\u043e\u0442\u0430: \u0432\u0440\u0443\u0447\u043d\u0443\u044e \u043a\u043d\u043e\u043f\u043a\u043e\u0439 \u0438\u043b\u0438 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438. \u0423\u0436\u0435 \u0441\u0434\u0435\u043b\u0430\u043d\u043d\u0443\u044e \u0437\u0430\u043f\u0438\u0441\u044c \u0431\u043e\u0442 \u043d\u0435 \u043c\u0435\u043d\u044f\u0435\u0442 \u0438 \u043d\u0435 \u043e\u0442\u043c\u0435\u043d\u044f\u0435\u0442."),
                                null, SignupScreensKt.colorHint, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3456, 0, 131058);
                        AllianceRank membership = (AllianceRank) content;
                        // status stays empty when membership is null, or when the character is in
                        // the alliance with a rank of 0 or below; an empty status draws no line.
                        String status = "";
                        if (membership != null) {
                            if (!membership.inAlliance) {
                                status = LanguageRegistry.translate("\u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043d\u0435 \u0432 \u0430\u043b\u044c\u044f\u043d\u0441\u0435.");
                            } else {
                                int rank = membership.rank;
                                // Rank 4 and above gets one message and ranks 1 to 3 another, with
                                // the rank filling the placeholder. For example, rank 4 takes the
                                // first message and rank 3 the second.
                                if (rank > 0) {
                                    if (rank >= 4) {
                                        status = LanguageRegistry.format("\u0412\u0430\u0448 \u0440\u0430\u043d\u0433 \u0432 \u0430\u043b\u044c\u044f\u043d\u0441\u0435: R{0} \u2014 \u0437\u0430\u043f\u0438\u0441\u044c \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430",
                                                rank);
                                    } else {
                                        status = LanguageRegistry.format("\u0412\u0430\u0448 \u0440\u0430\u043d\u0433 \u0432 \u0430\u043b\u044c\u044f\u043d\u0441\u0435: R{0} \u2014 \u0437\u0430\u043f\u0438\u0441\u044b\u0432\u0430\u0442\u044c \u043c\u043e\u0433\u0443\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043b\u0438\u0434\u0435\u0440 \u0438 R4",
                                                rank);
                                    }
                                }
                            }
                        }
                        // An empty status becomes null, so the group below draws nothing for it.
                        String shownStatus = status.length() <= 0 ? null : status;
                        composer.startReplaceableGroup(-913474086);
                        if (shownStatus != null) {
                            long statusColor;
                            // The positive color goes to an in-alliance rank of 4 or more; ranks 1
                            // to 3 and characters outside the alliance get orange. An in-alliance
                            // rank of 0 or below never gets here, because its status is empty.
                            if (membership != null && membership.inAlliance) {
                                int rank = membership.rank;
                                if (rank <= 0 || rank >= 4) {
                                    statusColor = AppColors.positive;
                                } else {
                                    statusColor = SignupScreensKt.colorOrange;
                                }
                            } else {
                                statusColor = SignupScreensKt.colorOrange;
                            }
                            FontWeight semiBold = FontWeight.semiBold;
                            BasicText.Text(shownStatus, null, statusColor, BotScreens.packFromInt(13), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 199680, 0, 131026);
                        }
                        composer.endGroup(false);
                        // The refresh button calls the callback held in arg and takes enabled
                        // unchanged.
                        TextButtons.TextButton(LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c"), (Function0) arg, null, null,
                                this.enabled, null, composer, 0, 44);
                        // extra is an extra status message, drawn in the secondary color at size
                        // 13 only when it is not blank.
                        if (!StringsKt.isBlank((String) extra)) {
                            long messageColor = AppColors.secondary;
                            long messageSize = BotScreens.packFromInt(13);
                            BasicText.Text((String) extra, null, messageColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3072, 0, 131058);
                        }
                    }
                    return unit;
                }
        }
    }
}
