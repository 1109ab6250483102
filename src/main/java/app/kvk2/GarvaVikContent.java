/*
 * Renders one of four composable bodies from a single two-argument function object, picked by the
 * variant that the chosen constructor sets: a column of selectable plan options, a titled card
 * around a panel built from JSON, a row with a refresh button and a close button, or a settings
 * screen with start, stop and claim buttons and many preference controls. Each constructor stores
 * five values in the untyped capture fields, and invoke casts them back to the types its branch
 * expects, so a constructor and its branch must agree on which field holds what. Every branch
 * follows the same composer protocol: skip when allowed, otherwise open layout nodes and groups,
 * remember click handlers keyed on their inputs, and close every opened group in reverse order.
 */
package app.kvk2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.check.FunctionReference;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowLayout;
import app.compose.layout.RowScope;
import app.farm.AllianceLogContent;
import app.farm.BotScreens;
import app.farm.ColumnScope;
import app.farm.DrawerContent;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.game.GameStateHolder;
import app.game.ViewState;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.mithril.RefreshAction;
import app.mithril.ToggleSettingAction;
import app.persist.ComposableLambda;
import app.persist.ComposableLambdas;
import app.resources.LanguageRegistry;
import app.shop.CastleActionHandler;
import app.shop.StateSetterAction;
import app.text.StringUtils;
import app.ui.ActionTask;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ThemeSettings;
import app.ui.WarActionTask;
import app.ui2.BotUiHelpers;
import app.update.ChestListAction;
import app.update.PanelContent;
import garvavik.BattleComposables;
import garvavik.GarvaVikInvasionLayout;
import garvavik.GarvaVikPrefs;
import garvavik.GarvaVikPrefs2;
import garvavik.GarvaVikState;
import garvavik.SaveAction;
import garvavik.SettingChangeHandler;
import kotlin.Unit;
import material.BasicText;
import material.DialogComponent;
import material.TextStyle;
import measure.BoxMeasurePolicy;
import modifier.Alignment;
import modifier.Alignment3;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import modifier.ModifierLayout;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.MutableState2;
import runtime.SnapshotState;
import shape.CornerShape;
import shape.Dp;
import app.kvk.CharacterResetDialogKt;

/**
 * Implements BinaryFunction. invoke casts its first argument to Composer and its second to Number,
 * so callers must pass them in that order, and every branch returns Unit.INSTANCE whether it
 * skipped or composed.
 */
public final class GarvaVikContent implements BinaryFunction {
    // Selects which composable body accept() renders; the captures mean different things per variant.
    public final int variant;
    /**
     * The five captures are assigned in a different order by each constructor. For example, the
     * plan-list constructor puts the option list in firstCapture, while the titled-card
     * constructor puts its entry list there and its header in secondCapture. A branch that read a
     * capture left by another variant would get a ClassCastException on the cast.
     */
    public final Object fifthCapture;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Variant 2, the refresh and close row. The character, store, refreshing state and dialog
     * state feed the remembered RefreshAction, and onClose goes unchanged to the second button.
     */
    public GarvaVikContent(MutableState refreshing, GameCharacter character, PlayerStore store, MutableState dialogState,
            Function0 onClose) {
        variant = 2;
        fifthCapture = refreshing;
        firstCapture = character;
        secondCapture = store;
        thirdCapture = dialogState;
        fourthCapture = onClose;
    }

    /**
     * Variant 3, the settings screen. viewModel drives the start and claim tasks, the dialog
     * content and the enabled flags of the buttons. store, character and intState go to every
     * setting-change, toggle and save handler. dialogShown is both the dialog's visibility and the
     * state written by the two StateSetterAction handlers.
     */
    public GarvaVikContent(MainViewModel viewModel, PlayerStore store, GameCharacter character, MutableIntState intState,
            MutableState dialogShown) {
        variant = 3;
        GarvaVikPrefs prefs = GarvaVikPrefs.INSTANCE;
        firstCapture = viewModel;
        secondCapture = store;
        thirdCapture = character;
        fourthCapture = intState;
        fifthCapture = dialogShown;
    }

    /**
     * Variant 0, the plan picker. unlockedId names the one non-free option that is enabled. If it
     * is null, no id matches it, so only free options are enabled. onSelect and state go into each
     * option's click task.
     */
    public GarvaVikContent(List options, PlanOption selected, String unlockedId, Function1 onSelect, MutableState state) {
        variant = 0;
        firstCapture = options;
        secondCapture = selected;
        thirdCapture = unlockedId;
        fourthCapture = onSelect;
        fifthCapture = state;
    }

    /**
     * Variant 1, the titled card. The list goes to firstCapture and the header to secondCapture,
     * the reverse of the parameter order, and invoke reads them back in that same reversed way.
     */
    public GarvaVikContent(JSONObject header, List entries, ViewState entry, JSONObject data, GameStateHolder callbacks) {
        variant = 1;
        secondCapture = header;
        firstCapture = entries;
        thirdCapture = entry;
        fourthCapture = data;
        fifthCapture = callbacks;
    }

    /**
     * Dispatches on variant after copying the captures into locals, so each branch reads the same
     * five values and casts only the ones its constructor set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
        RowScope rowScope = RowScope.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = fourthCapture;
        Object third = thirdCapture;
        Object second = secondCapture;
        Object fifth = fifthCapture;
        Object first = firstCapture;
        // There is no explicit case 3: default handles it, so any variant other than 0, 1 or 2
        // renders the settings screen.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the two low bits of the flags equal 2 and the composer reports that it
                    // may skip, the earlier output is kept and nothing else in the branch runs.
                    // Any other combination, such as 1 or 3, or a composer that is not skipping,
                    // composes the full body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a column policy aligned to the top and start. The node that
                        // follows has its measure policy, composition locals, key hash and
                        // modifier set in that order.
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                                composer, 0);
                        // The key hash and composition locals are read before the node is started,
                        // so they describe the position of this lambda in the caller's
                        // composition.
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext localMap = composer.currentCompositionLocalMap();
                        Modifier2 materialized = ModifierLayout.materialize(composer, modifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.Constructor;
                        // startReusableNode opens a node group. A new node is created only while
                        // inserting; otherwise the existing node is reused. The group is closed by
                        // the endGroup(true) at the end of the branch.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SetMeasurePolicy, columnPolicy);
                        ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        // The compound key hash is written to the node only when inserting or when
                        // the stored value differs, so an unchanged hash causes no node update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SetModifier, materialized);
                        // This replace group wraps the whole option loop, so the number of options
                        // may change between compositions. The first endGroup(false) after the
                        // loop closes it.
                        composer.startReplaceGroup(-60426972);
                        for (PlanOption option : (List<PlanOption>) first) {
                            // Selection compares ids, not object identity, so a different option
                            // object with the same id as the selected one still shows as selected.
                            boolean selected = Intrinsics.areEqual(option.id, ((PlanOption) second).id);
                            boolean enabled;
                            // A free option is always enabled; a non-free option is enabled only
                            // when its id equals unlockedId. Example: with unlockedId "b" and
                            // options a (free), b (non-free) and c (non-free), enabled is true,
                            // true and false.
                            if (option.tier() != PlanTier.FREE) {
                                String unlockedId = (String) third;
                                if (!Intrinsics.areEqual(option.id, unlockedId)) {
                                    enabled = false;
                                } else {
                                    enabled = true;
                                }
                            } else {
                                enabled = true;
                            }
                            // The title lambda is remembered under a fixed key and receives this
                            // option's computed enabled and selected flags, so the title can show
                            // both states.
                            ComposableLambda title = ComposableLambdas.remember(1428110953,
                                    new PlanOptionTitle(0, option, enabled, selected), composer);
                            composer.startReplaceGroup(2054230329);
                            Function1 onSelect = (Function1) fourth;
                            // The click task is rebuilt when either the callback or the option
                            // changes. The non-short-circuit OR makes both changed() calls run, so
                            // each one records its value in the slot table on every pass.
                            boolean changed = composer.changed(onSelect) | composer.changed(option);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                MutableState state = (MutableState) fifth;
                                // The ActionTask captures onSelect, this iteration's option and
                                // the shared state, so each click is tied to the option it was
                                // built for.
                                remembered = new ActionTask(onSelect, option, state, 23);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            // Closes the group opened just before the remember check. Each inner
                            // group must close within the same iteration, or later items would
                            // read the wrong slots.
                            composer.endGroup(false);
                            DialogComponent.selectableItem(title, onClick, null,
                                    ComposableLambdas.remember(1656577004, new PlanOptionSubtitle(0, option), composer),
                                    null, enabled, null, null, null, composer, 3078, 468);
                        }
                        // The first call closes the replace group around the loop; the second
                        // closes the column node group.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A null header gives an empty title, and so does a header for which
                        // JsonFields.text returns null, so TitledCard never receives null.
                        JSONObject object = (JSONObject) second;
                        String text;
                        if (object != null) {
                            text = JsonFields.text("", object);
                        } else {
                            text = null;
                        }
                        String title = text == null ? "" : text;
                        ViewState entry = (ViewState) third;
                        List list = (List) first;
                        GameStateHolder callbacks = (GameStateHolder) fifth;
                        JSONObject data = (JSONObject) fourth;
                        // The card's body is a remembered PanelContent built from the entry list,
                        // view state, data object and callbacks; the card itself receives only the
                        // title.
                        AllianceLogContent.TitledCard(title, null,
                                ComposableLambdas.remember(211058861, new PanelContent(list, entry, data, callbacks), composer),
                                composer, 384, 2);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Lays the two buttons side by side with 8 units between them. Each button
                        // gets weight 1 with fill, so the two share the remaining width equally.
                        MeasurePolicy2 rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.Top,
                                composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext localMap = composer.currentCompositionLocalMap();
                        Modifier2 materialized = ModifierLayout.materialize(composer, modifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
                        ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.setNodeValue(composer, ComposeNodeKeys.SetModifier, materialized);
                        List languages = LanguageRegistry.languages;
                        // Button labels are looked up through LanguageRegistry.translate, keyed by
                        // their source text, on every composition of this branch.
                        String refreshLabel = LanguageRegistry.translate("Обновить");
                        composer.startReplaceGroup(1599135060);
                        MutableState refreshing = (MutableState) fifth;
                        // The refresh action depends on four inputs. changed is used for the two
                        // state holders and changedInstance for the character and store. All four
                        // results are combined with non-short-circuit OR, so every check is
                        // recorded. Example: if only the store instance differs, changedAll is
                        // true and a new RefreshAction replaces the remembered one.
                        boolean changedRefreshing = composer.changed(refreshing);
                        GameCharacter character = (GameCharacter) first;
                        boolean changedCharacter = composer.changedInstance(character) | changedRefreshing;
                        PlayerStore store = (PlayerStore) second;
                        boolean changedStore = changedCharacter | composer.changedInstance(store);
                        MutableState dialogState = (MutableState) third;
                        boolean changedAll = changedStore | composer.changed(dialogState);
                        Object refreshAction = composer.rememberedValue();
                        if (changedAll || refreshAction == empty) {
                            refreshAction = new RefreshAction(0, refreshing, dialogState, character, store);
                            composer.updateRememberedValue(refreshAction);
                        }
                        Function0 onRefresh = (Function0) refreshAction;
                        composer.endGroup(false);
                        BatteryTips.renderOutlinedButton(refreshLabel, onRefresh, rowScope.weight(modifier, 1.0F, true),
                                null, false, null, composer, 0, 56);
                        String closeLabel = LanguageRegistry.translate("Закрыть");
                        Modifier2 closeModifier = rowScope.weight(modifier, 1.0F, true);
                        // The close button takes the caller's onClose as it is, so no remembered
                        // wrapper is needed for it.
                        BatteryTips.renderOutlinedButton(closeLabel, (Function0) fourth, closeModifier, null, false, null,
                                composer, 0, 56);
                        // Closes the row node group opened by startReusableNode above.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The capture-mode label sits in its own replace group because it is
                        // emitted only when the value is not blank. The group keeps the later
                        // slots in place whether or not the label appears.
                        composer.startReplaceGroup(-973210228);
                        GarvaVikPrefs prefs = GarvaVikPrefs.INSTANCE;
                        MutableState2 captureMode = GarvaVikPrefs.captureMode;
                        boolean blank = StringUtils.isBlank((String) captureMode.getValue());
                        ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
                        if (!blank) {
                            BatteryTips.Label((String) captureMode.getValue(), AppTheme.LabelColor,
                                    PaddingKt.j(companion, 0.0F, 8, 0.0F, 0.0F, 13), composer, 384, 0);
                        }
                        composer.endGroup(false);
                        float spacing = 8;
                        // This modifier is materialized for the row of start and stop controls
                        // below; the same call pattern builds the later padded modifiers.
                        Modifier2 columnModifier = PaddingKt.j(companion, 0.0F, spacing, 0.0F, 0.0F, 13);
                        // The row holds the start button and a weighted box containing the stop
                        // button and its dialog. Both cells take weight 1 and share the width with
                        // 8 units of spacing.
                        MeasurePolicy2 rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing),
                                Alignment.Top, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext localMap = composer.currentCompositionLocalMap();
                        Modifier2 materialized = ModifierLayout.materialize(composer, columnModifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The updater keys are kept in locals because the box, hold row and
                        // keep-home row nodes below reuse them, together with the same node
                        // constructor.
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                        ComposerUtils.setNodeValue(composer, setMeasurePolicy, rowPolicy);
                        ComposeNodeUpdater setLocals = ComposeNodeKeys.SetCompositionLocals;
                        ComposerUtils.setNodeValue(composer, setLocals, localMap);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
                        ComposerUtils.setNodeValue(composer, setModifier, materialized);
                        List languages = LanguageRegistry.languages;
                        String startLabel = LanguageRegistry.translate("Старт");
                        composer.startReplaceGroup(-1237938893);
                        MainViewModel viewModel = (MainViewModel) first;
                        // The start task is rebuilt only when the view model instance changes;
                        // otherwise the remembered WarActionTask is reused.
                        boolean changedStart = composer.changedInstance(viewModel);
                        Object startAction = composer.rememberedValue();
                        if (changedStart || startAction == empty) {
                            startAction = new WarActionTask(viewModel, 28);
                            composer.updateRememberedValue(startAction);
                        }
                        Function0 onStart = (Function0) startAction;
                        composer.endGroup(false);
                        // The boolean argument is false while "war:king_war:start" is among the
                        // view model's active actions; it is rechecked on each composition, so the
                        // button follows the action's current state.
                        AppUtils.renderButton(startLabel, onStart, rowScope.weight(companion, 1.0F, true), ButtonStyle.ACCENT,
                                !viewModel.activeActions().contains("war:king_war:start"), null, composer, 3072, 32);
                        Modifier2 stopCell = rowScope.weight(companion, 1.0F, true);
                        // The stop cell is a box node nested inside the row. The first of the two
                        // endGroup(true) calls after the dialog closes the box, and the second
                        // closes the row.
                        BoxMeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignment.TopStart, false);
                        int boxKeyHash = composer.compoundKeyHash;
                        CompositionContext boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 boxMaterialized = ModifierLayout.materialize(composer, stopCell);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.setNodeValue(composer, setMeasurePolicy, boxPolicy);
                        ComposerUtils.setNodeValue(composer, setLocals, boxLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            ComposeUtils.startNodeGroup(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        ComposerUtils.setNodeValue(composer, setModifier, boxMaterialized);
                        String stopLabel = LanguageRegistry.translate("Стоп");
                        composer.startReplaceGroup(690408848);
                        // The stop and dismiss handlers have no change keys. Each is created the
                        // first time its slot is composed and reused after that. Both write to
                        // dialogShown through StateSetterAction.
                        Object stopAction = composer.rememberedValue();
                        MutableState dialogShown = (MutableState) fifth;
                        if (stopAction == empty) {
                            stopAction = new StateSetterAction(dialogShown, 15);
                            composer.updateRememberedValue(stopAction);
                        }
                        Function0 onStop = (Function0) stopAction;
                        composer.endGroup(false);
                        // Stop is handled like start: its boolean argument is false while
                        // "war:king_war:stop" is active.
                        AppUtils.renderButton(stopLabel, onStop, SizeKt.c(companion, 1.0F), null,
                                !viewModel.activeActions().contains("war:king_war:stop"), null, composer, 432, 40);
                        // The dialog's visibility is the current value of dialogShown, read on
                        // each composition of this branch.
                        boolean showDialog = (Boolean) dialogShown.getValue();
                        composer.startReplaceGroup(690415441);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateSetterAction(dialogShown, 16);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        composer.endGroup(false);
                        CornerShape shape = Dp.roundedCorner(12);
                        D.I0_2 typography = AppTheme.typography;
                        // The dialog content is a remembered ChestListAction holding the view
                        // model and dialogShown. The dialog has 12-unit rounded corners, and its
                        // surface and border colors come from the current palette each time it is
                        // composed.
                        DialogComponent.showDialog(showDialog, onDismiss, null, 0L, null, null, shape,
                                ThemeSettings.currentPalette().surface, 0.0F, 0.0F,
                                ColumnScope.border(1, ThemeSettings.currentPalette().border),
                                ComposableLambdas.remember(468190585, new ChestListAction(viewModel, 21, dialogShown),
                                        composer),
                                composer, 48, 48, 828);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // From here on, content is emitted outside the row, into whatever layout
                        // the caller composes this lambda in.
                        String claimLabel = LanguageRegistry.translate("Собрать награды");
                        composer.startReplaceGroup(-973126413);
                        boolean changedClaim = composer.changedInstance(viewModel);
                        Object claimAction = composer.rememberedValue();
                        if (changedClaim || claimAction == empty) {
                            claimAction = new WarActionTask(viewModel, 29);
                            composer.updateRememberedValue(claimAction);
                        }
                        Function0 onClaim = (Function0) claimAction;
                        composer.endGroup(false);
                        // Claim is handled like start: the button's boolean argument is false
                        // while "war:king_war:claim" is active.
                        AppUtils.renderButton(claimLabel, onClaim,
                                PaddingKt.j(SizeKt.c(companion, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), null,
                                !viewModel.activeActions().contains("war:king_war:claim"), null, composer, 384, 40);
                        BatteryTips.Label(LanguageRegistry.translate("Задания престола и награда рейтинга, без маршей"),
                                0L, null, composer, 0, 6);
                        long now = BotUiHelpers.rememberNowMillis(1000L, composer, 6, 0);
                        // elapsedSeconds is 0 when there is no run state. Otherwise it is the
                        // whole seconds since the timer start, floored at 0. Example: now 125400
                        // and start 120000 give 5400 / 1000 = 5; a start later than now gives a
                        // negative quotient, which maxLong raises to 0.
                        long elapsedSeconds = GarvaVikPrefs.getRunState() == null ? 0L
                                : CharacterResetDialogKt.maxLong((now - GarvaVikPrefs.timer.startTime()) / 1000L, 0L);
                        MutableState2 configState = GarvaVikPrefs.config;
                        // Config and run state are read here for the settings panel and read again
                        // below for the layout, both from the same holders in GarvaVikPrefs.
                        GarvaVikPrefs2 config = (GarvaVikPrefs2) configState.getValue();
                        GarvaVikState runState = GarvaVikPrefs.getRunState();
                        PlayerStore store = (PlayerStore) second;
                        String playerName = ((GameCharacter) third).name;
                        composer.startReplaceGroup(-973108183);
                        // Every preference handler below is keyed on the same four inputs: the
                        // prefs singleton, the store, the character and intState. A change in any
                        // of them rebuilds that handler on the next composition.
                        boolean changedPanel = composer.changedInstance(prefs) | composer.changedInstance(store);
                        GameCharacter character = (GameCharacter) third;
                        boolean changedCharacter = changedPanel | composer.changedInstance(character);
                        MutableIntState intState = (MutableIntState) fourth;
                        boolean changedState = changedCharacter | composer.changed(intState);
                        Object panelHandler = composer.rememberedValue();
                        if (changedState || panelHandler == empty) {
                            panelHandler = new CastleActionHandler(store, character, intState);
                            composer.updateRememberedValue(panelHandler);
                        }
                        BinaryFunction onPanelAction = (BinaryFunction) panelHandler;
                        composer.endGroup(false);
                        // The settings panel gets the current config, the run state, the elapsed
                        // seconds, the character's name and the remembered CastleActionHandler as
                        // its two-argument callback.
                        BattleComposables.InvasionSettings(config, runState, elapsedSeconds, playerName, (U1.e_2) onPanelAction, (G.r_2) composer,
                                64);
                        // The layout decides which optional controls appear: oldAttack gates the
                        // attack checkbox and oldHold gates the hold-minutes row.
                        GarvaVikInvasionLayout layout = DrawerContent.invasionLayout((GarvaVikPrefs2) configState.getValue(),
                                GarvaVikPrefs.getRunState());
                        BatteryTips.SectionTitle(LanguageRegistry.translate("Отряды (пусто — все свободные)"), null,
                                composer, 0, 2);
                        String squads = (String) GarvaVikPrefs.squads.getValue();
                        composer.startReplaceGroup(-973091784);
                        boolean changedSquads = composer.changedInstance(prefs) | composer.changedInstance(store)
                                | composer.changedInstance(character) | composer.changed(intState);
                        Object squadsHandler = composer.rememberedValue();
                        if (changedSquads || squadsHandler == empty) {
                            // The squads, hold and keep-home handlers differ only in their last
                            // argument, 0, 1 and 2; each text box is paired with one of them.
                            squadsHandler = new SettingChangeHandler(character, store, intState, 0);
                            composer.updateRememberedValue(squadsHandler);
                        }
                        Function1 onSquadsChange = (Function1) squadsHandler;
                        composer.endGroup(false);
                        BatteryTips.renderTextField(squads, onSquadsChange, null, null, 0, false, false, false, 0.0F, false,
                                false, composer, 0, 0, 2044);
                        // The attack checkbox is wrapped in a replace group, so its slots exist
                        // only while oldAttack is true, and showing or hiding it does not shift
                        // the slots that follow.
                        composer.startReplaceGroup(-973090455);
                        if (layout.oldAttack) {
                            String attackLabel = LanguageRegistry.translate("Атаковать чужой Престол");
                            boolean attack = (Boolean) GarvaVikPrefs.attack.getValue();
                            composer.startReplaceGroup(-973088193);
                            boolean changedAttack = composer.changedInstance(prefs) | composer.changedInstance(store)
                                    | composer.changedInstance(character) | composer.changed(intState);
                            Object attackToggle = composer.rememberedValue();
                            if (changedAttack || attackToggle == empty) {
                                // The attack and no-gather toggles differ only in their last
                                // argument, 3 and 4.
                                attackToggle = new ToggleSettingAction(store, character, intState, 3);
                                composer.updateRememberedValue(attackToggle);
                            }
                            Function0 onAttackToggle = (Function0) attackToggle;
                            composer.endGroup(false);
                            BatteryTips.CheckboxRow(attackLabel, attack, onAttackToggle, null, false, composer, 0, 24);
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(-973086351);
                        Alignment3 centerVertically = Alignment.CenterVertically;
                        // When oldHold is true, a full-width row node holds a label with weight 1
                        // and a text box. The endGroup(true) inside the if closes the row node,
                        // and the surrounding replace group closes right after.
                        if (layout.oldHold) {
                            Modifier2 holdRowModifier = PaddingKt.j(SizeKt.c(companion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                            MeasurePolicy2 holdRowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically,
                                    composer, 48);
                            int holdKeyHash = composer.compoundKeyHash;
                            CompositionContext holdLocalMap = composer.currentCompositionLocalMap();
                            Modifier2 holdMaterialized = ModifierLayout.materialize(composer, holdRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.setNodeValue(composer, setMeasurePolicy, holdRowPolicy);
                            ComposerUtils.setNodeValue(composer, setLocals, holdLocalMap);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), holdKeyHash)) {
                                ComposeUtils.startNodeGroup(holdKeyHash, composer, holdKeyHash, setKeyHash);
                            }
                            ComposerUtils.setNodeValue(composer, setModifier, holdMaterialized);
                            String holdLabel = LanguageRegistry.translate("Держать цикл, мин");
                            long textColor = AppTheme.ColorOnBackground;
                            long fontSize = BotScreens.packFromInt(13);
                            BasicText.text(holdLabel, rowScope.weight(companion, 1.0F, true), textColor, fontSize, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                            String holdMinutes = (String) GarvaVikPrefs.holdMinutes.getValue();
                            composer.startReplaceGroup(-1237815339);
                            boolean changedHold = composer.changedInstance(prefs) | composer.changedInstance(store)
                                    | composer.changedInstance(character) | composer.changed(intState);
                            Object holdHandler = composer.rememberedValue();
                            if (changedHold || holdHandler == empty) {
                                holdHandler = new SettingChangeHandler(character, store, intState, 1);
                                composer.updateRememberedValue(holdHandler);
                            }
                            Function1 onHoldChange = (Function1) holdHandler;
                            composer.endGroup(false);
                            BatteryTips.renderTextField(holdMinutes, onHoldChange, SizeKt.n(companion, 90), null, 3, false,
                                    false, false, 0.0F, false, false, composer, 24960, 0, 2024);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // The keep-home row is always shown and has the same structure as the hold
                        // row. Its node closes at the endGroup(true) after its text box.
                        Modifier2 keepHomeRowModifier = PaddingKt.j(SizeKt.c(companion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                        MeasurePolicy2 keepHomeRowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically,
                                composer, 48);
                        int keepHomeKeyHash = composer.compoundKeyHash;
                        CompositionContext keepHomeLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 keepHomeMaterialized = ModifierLayout.materialize(composer, keepHomeRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.setNodeValue(composer, setMeasurePolicy, keepHomeRowPolicy);
                        ComposerUtils.setNodeValue(composer, setLocals, keepHomeLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keepHomeKeyHash)) {
                            ComposeUtils.startNodeGroup(keepHomeKeyHash, composer, keepHomeKeyHash, setKeyHash);
                        }
                        ComposerUtils.setNodeValue(composer, setModifier, keepHomeMaterialized);
                        String keepHomeLabel = LanguageRegistry.translate("Оставлять дома отрядов");
                        long textColor = AppTheme.ColorOnBackground;
                        long fontSize = BotScreens.packFromInt(13);
                        BasicText.text(keepHomeLabel, rowScope.weight(companion, 1.0F, true), textColor, fontSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        String keepHomeValue = (String) GarvaVikPrefs.keepHome.getValue();
                        composer.startReplaceGroup(-1237803239);
                        boolean changedKeepHome = composer.changedInstance(prefs) | composer.changedInstance(store)
                                | composer.changedInstance(character) | composer.changed(intState);
                        Object keepHomeHandler = composer.rememberedValue();
                        if (changedKeepHome || keepHomeHandler == empty) {
                            keepHomeHandler = new SettingChangeHandler(character, store, intState, 2);
                            composer.updateRememberedValue(keepHomeHandler);
                        }
                        Function1 onKeepHomeChange = (Function1) keepHomeHandler;
                        composer.endGroup(false);
                        BatteryTips.renderTextField(keepHomeValue, onKeepHomeChange, SizeKt.n(companion, 90), null, 3,
                                false, false, false, 0.0F, false, false, composer, 24960, 0, 2024);
                        composer.endGroup(true);
                        String noGatherLabel = LanguageRegistry.translate("Во время боя не отправлять отряды на добычу");
                        // The no-gather checkbox shows the current preference value and uses the
                        // remembered toggle below to flip it.
                        boolean noGather = (Boolean) GarvaVikPrefs.noGather.getValue();
                        composer.startReplaceGroup(-973055293);
                        boolean changedNoGather = composer.changedInstance(prefs) | composer.changedInstance(store)
                                | composer.changedInstance(character) | composer.changed(intState);
                        Object noGatherToggle = composer.rememberedValue();
                        if (changedNoGather || noGatherToggle == empty) {
                            noGatherToggle = new ToggleSettingAction(store, character, intState, 4);
                            composer.updateRememberedValue(noGatherToggle);
                        }
                        Function0 onNoGatherToggle = (Function0) noGatherToggle;
                        composer.endGroup(false);
                        BatteryTips.CheckboxRow(noGatherLabel, noGather, onNoGatherToggle, null, false, composer, 0, 24);
                        BatteryTips.Label(LanguageRegistry.translate("Пока идёт бой, «Золотой рудник» ждёт его конца, а отряды с добычи бот возвращает домой"),
                                0L, null, composer, 0, 6);
                        // The save handler is kept as a FunctionReference and cast to Function0
                        // for ThroneContent. It is keyed on the same four inputs as the setting
                        // handlers.
                        composer.startReplaceGroup(-973049339);
                        boolean changedSave = composer.changedInstance(prefs) | composer.changedInstance(store)
                                | composer.changedInstance(character) | composer.changed(intState);
                        Object saveAction = composer.rememberedValue();
                        if (changedSave || saveAction == empty) {
                            saveAction = new SaveAction(character, store, intState);
                            composer.updateRememberedValue(saveAction);
                        }
                        FunctionReference saveReference = (FunctionReference) saveAction;
                        composer.endGroup(false);
                        // ThroneContent receives the view model, the save callback and the layout
                        // computed above, so it uses the same oldAttack and oldHold decision as
                        // this screen.
                        AllianceLogContent.ThroneContent(viewModel, (Function0) saveReference, layout, composer, 520);
                    }
                    return unit;
                }
        }
    }
}
