/*
 * Builds many small pieces of a game helper's interface from one class. Each instance holds a kind
 * number and a payload, and invoke routes on the kind to the branch that draws that piece, casting
 * the payload to the state object the branch reads. Every branch takes a receiver scope, a
 * Composer and a change bitmask. It skips its whole group when the bitmask and the Composer allow
 * it, and otherwise emits layout nodes, texts, buttons, chips and checkboxes. Click handlers are
 * kept in the Composer's remembered slots and rebuilt only when the object they capture changes.
 * Kinds 7 and 11 to 15 go to private builder methods, and the rest are drawn inside invoke.
 */
package app.update;

import app.anim.DataSource;
import app.autopick.FilterSelectAction;
import app.autopick.FortuneLedger;
import app.autopick.LedgerFilter;
import app.autopick.WishSummary;
import app.brush.BrushFactory;
import app.calc.CastleViewState;
import app.calc.FlagToggleAction;
import app.calc.GameWidgets;
import app.calc.TextColor;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.check.FunctionReference;
import app.compose.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnArrangementVertical;
import app.compose.layout.ColumnLayout;
import app.compose.layout.FlowRowScope;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.Spacer;
import app.compose.layout.TileScope;
import app.compose.lazy.LazyItemScope;
import app.compose.style.LetterSpacing;
import app.compose.text.Text;
import app.compose.ui.Alignment;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.ActionTask2;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.Chips;
import app.farm.Choice;
import app.farm.FarmIconRef;
import app.farm.FarmRules;
import app.farm.FarmViewModel;
import app.farm.Images;
import app.farm.PresetSquad;
import app.farm.ScrollUtils;
import app.farm.ResetAction;
import app.farm.SquadPickAction;
import app.farm.SquadViewModel;
import app.farm.SquadWidgets;
import app.farm.TargetVerdict;
import app.farm.TaskState;
import app.farm.TroopScreenKt;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.kvk2.StateTask;
import app.kvk2.UiDefaultsFactory;
import app.kvk3.BatteryTips;
import app.license.GameCharacter;
import app.messages.LogColors;
import app.messages.PatternCatalog;
import app.resources.LanguageRegistry;
import app.roster.AccountState;
import app.roster.RosterView;
import app.stats.BetFormat;
import app.tasks2.Card;
import app.tasks2.RefreshProgress;
import app.tasks2.Reward;
import app.tasks2.RoyalChestUi;
import app.tasks2.TaskWidgets;
import app.text.NumberFormats;
import app.ui.AppTheme;
import app.ui.Avatars;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.StateSetterLambda;
import app.ui.ThemeDefaults;
import app.ui.ThemeSettings;
import app.union.RawReply;
import app.widgets.ListWidgets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import ui.node.ComposeNodeFactory;
import ui.node.ComposeNodeKeys;
import ui.node.ComposeNodeUpdater;
import ui.node.NodeConstructor;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import util.text.Concat;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements TernaryFunction, so an instance can be passed wherever a content block taking scope,
 * composer and change flags is expected. The kind and the payload must match: each branch casts
 * the payload to its own type, and a wrong pairing fails with a ClassCastException when the branch
 * runs.
 */
public final class DialogState implements TernaryFunction {
    /**
     * Picks the branch in invoke. Values 0 to 15 each select one piece of interface, and any other
     * value falls to the default branch, which draws a card icon.
     */
    public final int kind;
    /**
     * The state object handed to the chosen branch. Its type depends on kind: for example a
     * Context for kind 0, a FarmViewModel for kind 7 and a RefreshProgress for kind 15. It is
     * final and is only read by this class.
     */
    public final Object payload;

    /**
     * Stores both values as given. Nothing checks that the payload fits the kind, so a mismatch
     * only shows up as a cast failure the first time the matching branch is invoked.
     */
    public DialogState(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Draws the farm control panel for a FarmViewModel payload. From top to bottom it shows a row
     * with help, action-point display and resource text, an apply-points button, a Start/Stop row,
     * a label, the auto-start toggle with its hint, and a shared script picker row with its own
     * apply button. Each layout node is opened with startNode and closed by
     * endReplaceableGroup(true) before the next sibling is opened. The three rows therefore sit
     * side by side inside the caller's card rather than nested in each other.
     */
    private final Object buildSettingsPanel(Object a1, Object a2, Object a3) {
        CardScope $this$SubPanel = (CardScope) a1;
        Composer $composer = (Composer) a2;
        int $changed = ((Number) a3).intValue();
        Intrinsics.checkNotNullParameter($this$SubPanel, "$this$SubPanel");
        // The body is skipped only when the masked bits equal 16, meaning bit 0x10 is set and bit
        // 0x01 is clear, and the Composer reports that it may skip. In that case the previous
        // output is kept. For example, a $changed of 16 can skip, while 17 or 0 always redraws the
        // panel.
        if (($changed & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Read once at the start, so the resource text branch and the Start button style below
            // use the same theme choice for this pass.
            boolean classic = ThemeSettings.isClassicTheme();
            VerticalAlignment syncVertical = Alignment.CenterVertically;
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            // The row policy uses start arrangement and vertical centering. It is built before the
            // node is opened because the node receives it right after it is created or reused.
            MeasurePolicy rowPolicy = BoxLayout.rememberRowPolicy(Arrangement.Start, syncVertical, $composer, 48);
            // The key hash and composition context are read before startNode, so they describe the
            // enclosing position. They are written into the node once it exists.
            int compositeKeyHash = $composer.compositeKeyHash;
            CompositionContext compositionContext = $composer.compositionContext();
            Modifier syncModifier = ModifierLayout.materialize($composer, modifier);
            ComposeNodeFactory.constructor.getClass();
            NodeConstructor rawArg = ComposeNodeKeys.constructorKey;
            // Opens the top row node. On first insertion a new node is made from the constructor
            // key. On later passes the existing node is reused and only the values below are
            // written again.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(rawArg);
            } else {
                $composer.useNode();
            }
            // The same four node keys (measure policy, context, hash, modifier) are reused for
            // every node this panel opens. Each node gets its values in this order.
            ComposeNodeUpdater measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            ComposerUtils.setNodeValue($composer, measurePolicyKey, rowPolicy);
            ComposeNodeUpdater contextKey = ComposeNodeKeys.contextKey;
            ComposerUtils.setNodeValue($composer, contextKey, compositionContext);
            ComposeNodeUpdater hashKey = ComposeNodeKeys.hashKey;
            // The hash is written only when inserting or when the remembered value differs from
            // the current key hash. A stable position therefore costs no write on each pass.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.startNodeGroup(compositeKeyHash, $composer, compositeKeyHash, hashKey);
            }
            ComposeNodeUpdater modifierKey = ComposeNodeKeys.modifierKey;
            ComposerUtils.setNodeValue($composer, modifierKey, syncModifier);
            RowScope rowScope = RowScope.INSTANCE;
            List languages = LanguageRegistry.LANGUAGES;
            String string2 = "? ".concat(LanguageRegistry.translate("Справка"));
            $composer.startReplaceableGroup(-971724116);
            // Every handler in this panel captures this one FarmViewModel instance. A different
            // instance on a later pass makes each changedInstance check true and rebuilds every
            // handler.
            FarmViewModel state = (FarmViewModel) this.payload;
            boolean changed = $composer.changedInstance(state);
            Object helpAction = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // This is the remembered-handler rule used throughout the class. A new handler is
            // built only when the captured object changed since the last pass or the slot still
            // holds the empty marker. Otherwise the same handler object is handed to the button
            // again. The surrounding group key keeps this slot apart from its neighbours.
            if (changed || helpAction == empty) {
                helpAction = new ActionTask2(state, 5);
                $composer.updateRememberedValue(helpAction);
            }
            Function0 onHelp = (Function0) helpAction;
            $composer.endReplaceableGroup(false);
            BatteryTips.ActionButton(string2, onHelp, null, null, false, null, $composer, 0, 60);
            // The weighted spacer takes all the width left in the row, so the resource display is
            // pushed to the row's end.
            Spacer.show($composer, rowScope.weight(modifier, 1.0F, true));
            // The themed and classic versions live in two groups with different keys, so switching
            // theme replaces one group's content instead of reusing slots laid out for the other.
            // The themed version adds an icon and a spacer and draws the text in the palette color
            // at size 16 medium. The classic version draws it in ColorOnPrimary at size 14 bold.
            if (!classic) {
                $composer.startReplaceableGroup(-58483547);
                AppUtils.labelWithIcon(0.0F, 54, $composer, androidx.compose.foundation.layout.c_2.l(modifier, 20, 24),
                        "royal/icon_ap");
                Spacer.show($composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
                // The resource description is fetched again on each pass, so the text follows
                // whatever the resource state returns at draw time.
                String describe = state.resourceState.describe();
                ThemeDefaults defaults = ThemeDefaults.INSTANCE;
                long textColor = ThemeSettings.currentPalette().textColor;
                FontWeight medium = FontWeight.MEDIUM;
                Text.show(describe, null, textColor, BotScreens.packFromInt(16), null, medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 199680, 0, 131026);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-58225038);
                String describe2 = state.resourceState.describe();
                long colorOnPrimary = AppTheme.ColorOnPrimary;
                FontWeight bold = FontWeight.BOLD;
                Text.show(describe2, null, colorOnPrimary, BotScreens.packFromInt(14), null, bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                $composer.endReplaceableGroup(false);
            }
            // Closes the top row node. It must come after both theme branches have ended their own
            // groups, or the row would stay open and swallow the next button.
            $composer.endReplaceableGroup(true);
            String string3 = LanguageRegistry.translate("Применить ОД");
            $composer.startReplaceableGroup(-1232053842);
            boolean changed3 = $composer.changedInstance(state);
            Object applyAction = $composer.rememberedValue();
            if (changed3 || applyAction == empty) {
                applyAction = new ActionTask2(state, 6);
                $composer.updateRememberedValue(applyAction);
            }
            Function0 onApply = (Function0) applyAction;
            $composer.endReplaceableGroup(false);
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float gap = 8;
            Modifier m3 = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, gap, 0.0F, 0.0F, 13);
            // Applying action points is allowed only with an open session and while cardBusy is
            // false. Both conditions are read fresh on each pass.
            boolean enabled = state.hasSession() && !state.cardBusy;
            BatteryTips.ActionButton(string3, onApply, m3, null, enabled, null, $composer, 384, 40);
            Modifier pm = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
            // The Start/Stop row uses spaced arrangement with the same gap of 8 and top alignment.
            // Both buttons take weight 1, so each gets half of the width left after the gap.
            MeasurePolicy rowPolicy2 = BoxLayout.rememberRowPolicy(Arrangement.spacedBy(gap), Alignment.Top, $composer, 6);
            int compositeKeyHash3 = $composer.compositeKeyHash;
            CompositionContext compositionContext2 = $composer.compositionContext();
            Modifier syncModifier3 = ModifierLayout.materialize($composer, pm);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(rawArg);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue($composer, measurePolicyKey, rowPolicy2);
            ComposerUtils.setNodeValue($composer, contextKey, compositionContext2);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash3)) {
                ComposeUtils.startNodeGroup(compositeKeyHash3, $composer, compositeKeyHash3, hashKey);
            }
            ComposerUtils.setNodeValue($composer, modifierKey, syncModifier3);
            String string4 = LanguageRegistry.translate("Старт");
            $composer.startReplaceableGroup(-971694803);
            boolean changed4 = $composer.changedInstance(state);
            Object startAction = $composer.rememberedValue();
            if (changed4 || startAction == empty) {
                startAction = new ActionTask2(state, 7);
                $composer.updateRememberedValue(startAction);
            }
            Function0 onStart = (Function0) startAction;
            $composer.endReplaceableGroup(false);
            Modifier mw5 = rowScope.weight(modifier, 1.0F, true);
            ButtonStyle accent = ButtonStyle.ACCENT;
            // The non-classic theme gives Start the GO style. The classic theme reuses ACCENT, the
            // same style the picker's apply button gets further down.
            ButtonStyle goStyle = !classic ? ButtonStyle.GO : accent;
            boolean z4 = state.hasSession();
            ArrayList cards = state.cards;
            boolean canStart;
            // Start is enabled when some card has a location name and is not busy.
            startCheck: {
                noReadyCard: {
                    // Besides the condition stated above, Start also needs an open session and
                    // lastCardCheck to be false. The loop stops at the first card whose location
                    // name has length above 0 and which is not busy. If no card qualifies,
                    // canStart ends false. Example: an unnamed card followed by a named idle card
                    // enables Start, as long as lastCardCheck is false.
                    if (z4 && (cards == null || !cards.isEmpty())) {
                        Iterator iterator = cards.iterator();
                        TaskState card;
                        do {
                            if (!iterator.hasNext()) {
                                break noReadyCard;
                            }
                            card = (TaskState) iterator.next();
                        } while (card.location.name.length() <= 0 || card.isBusy());
                        if (!state.lastCardCheck) {
                            canStart = true;
                            break startCheck;
                        }
                    }
                }
                canStart = false;
            }
            BatteryTips.ActionButton(string4, onStart, mw5, goStyle, canStart, null, $composer, 0, 32);
            List languages2 = LanguageRegistry.LANGUAGES;
            String string6 = LanguageRegistry.translate("Стоп");
            $composer.startReplaceableGroup(-971690196);
            boolean changed6 = $composer.changedInstance(state);
            Object stopAction = $composer.rememberedValue();
            if (changed6 || stopAction == empty) {
                stopAction = new ActionTask2(state, 8);
                $composer.updateRememberedValue(stopAction);
            }
            Function0 onStop = (Function0) stopAction;
            $composer.endReplaceableGroup(false);
            Modifier mw6 = rowScope.weight(modifier, 1.0F, true);
            ButtonStyle dangerStyle = ButtonStyle.DANGER;
            boolean canStop;
            // Stop is enabled when a card is running, a slot is busy or a card is away from home.
            stopCheck: {
                stopDisabled: {
                    // Stop also needs an open session and statusChanged to be false. The checks
                    // run in order. Any running card enables Stop at once. Otherwise a non-empty
                    // busySlots enables it. Otherwise at least one card must report isHome as
                    // false. With no running card, no busy slot and every card at home, or with an
                    // empty card list, Stop stays disabled.
                    if (state.hasSession()) {
                        anyWork: {
                            noRunning: {
                                if (cards == null || !cards.isEmpty()) {
                                    Iterator iterator = cards.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noRunning;
                                        }
                                    } while (!((TaskState) iterator.next()).running);
                                    break anyWork;
                                }
                            }
                            if (((Collection) state.busySlots).isEmpty()) {
                                if (cards != null && cards.isEmpty()) {
                                    break stopDisabled;
                                }
                                Iterator iterator = cards.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break stopDisabled;
                                    }
                                } while (((TaskState) iterator.next()).isHome());
                            }
                        }
                        if (!state.statusChanged) {
                            canStop = true;
                            break stopCheck;
                        }
                    }
                }
                canStop = false;
            }
            BatteryTips.ActionButton(string6, onStop, mw6, dangerStyle, canStop, null, $composer, 3072, 32);
            // Closes the Start/Stop row, so the label that follows spans the card's full width
            // below it.
            $composer.endReplaceableGroup(true);
            List languages6 = LanguageRegistry.LANGUAGES;
            String string7 = LanguageRegistry.translate("назначенные");
            long onBackground = AppTheme.ColorOnBackground;
            long sizePk = BotScreens.packFromInt(13);
            Modifier m4 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            Modifier pm4 = androidx.compose.foundation.layout.a_2.j(m4, 0.0F, 4, 0.0F, 0.0F, 13);
            // The label uses letter spacing 3 and the on-background color at size 13, setting it
            // apart from the button texts.
            Text.show(string7, pm4, onBackground, sizePk, null, null, null, 0L, null, new LetterSpacing(3), 0L, 0, false,
                    0, 0, null, null, $composer, 3120, 0, 130544);
            String string8 = LanguageRegistry.translate("Запускать автоматически");
            // The toggle shows state.autoFarm as read in this pass. Its click handler follows the
            // same remembered rule as the other FarmViewModel handlers.
            boolean autoFarm = state.autoFarm;
            $composer.startReplaceableGroup(-1232028323);
            boolean changed7 = $composer.changedInstance(state);
            Object autoAction = $composer.rememberedValue();
            if (changed7 || autoAction == empty) {
                autoAction = new ActionTask2(state, 9);
                $composer.updateRememberedValue(autoAction);
            }
            Function0 onToggleAuto = (Function0) autoAction;
            $composer.endReplaceableGroup(false);
            AppUtils.toggleLabel(string8, autoFarm, false, onToggleAuto, $composer, 0, 4);
            TroopScreenKt.showHint(0, $composer, LanguageRegistry.translate("Включено — после подключения этого персонажа ферма стартует сама назначенными отрядами. Выключено — только вручную."));
            BatteryTips.SectionTitle(LanguageRegistry.translate("Скрипт для всех"), null, $composer, 0, 2);
            // No inputs are passed, so nothing from this panel keys the saved selection. The
            // default factory captures nothing, so it is remembered once with no key and never
            // rebuilt.
            Object[] inputs = new Object[0];
            $composer.startReplaceableGroup(-1232020207);
            Object defaultFactory = $composer.rememberedValue();
            if (defaultFactory == empty) {
                defaultFactory = new UiDefaultsFactory(16);
                $composer.updateRememberedValue(defaultFactory);
            }
            Function0 initSelection = (Function0) defaultFactory;
            $composer.endReplaceableGroup(false);
            MutableState selected = (MutableState) BotScreens.rememberSaveable(inputs, null, initSelection,
                    $composer, 3072, 6);
            // Both flags are read once before the loop. For each named choice, an override verdict
            // from the view model wins when present. Without one, ids FarmRules.isKvkOnly accepts
            // follow isCastleActive, ids FarmRules.isWildHunt accepts follow isSquadAvailable, and
            // all other ids are shown. Example: a kvk-only id with no override is listed only
            // while isCastleActive returns true.
            boolean kvkActive = state.isCastleActive();
            boolean huntActive = state.isSquadAvailable();
            List allIds = FarmRules.allIds;
            ArrayList visible = FarmRules.toItems(FarmRules.namedIds);
            ArrayList choices = new ArrayList<>();
            for (Object item : visible) {
                Choice choice = (Choice) item;
                TargetVerdict verdict = state.overrideFor(choice.choiceId);
                boolean shown;
                if (verdict != null) {
                    shown = verdict.enabled;
                } else {
                    List all = FarmRules.allIds;
                    String id = choice.choiceId;
                    shown = FarmRules.isKvkOnly(id) ? kvkActive : FarmRules.isWildHunt(id) ? huntActive : true;
                }
                if (shown) {
                    choices.add(item);
                }
            }
            // The saved selection is kept only if its id is still among the visible choices. If
            // its choice was filtered out, for example because the castle state turned inactive,
            // the picker and the apply handler get the empty string instead of the saved id.
            boolean found;
            selectedCheck: {
                notFound: {
                    if (!choices.isEmpty()) {
                        Iterator iterator = choices.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!Intrinsics.areEqual(((Choice) iterator.next()).choiceId, (String) selected.getValue()));
                        found = true;
                        break selectedCheck;
                    }
                }
                found = false;
            }
            String name = found ? (String) selected.getValue() : "";
            // The third row holds the script picker with weight 1, then a gap spacer, then the
            // apply button at its natural width.
            MeasurePolicy rowPolicy3 = BoxLayout.rememberRowPolicy(Arrangement.Start, syncVertical, $composer, 48);
            int compositeKeyHash4 = $composer.compositeKeyHash;
            CompositionContext compositionContext3 = $composer.compositionContext();
            Modifier syncModifier4 = ModifierLayout.materialize($composer, modifier);
            ComposeNodeFactory.constructor.getClass();
            NodeConstructor rawArg2 = ComposeNodeKeys.constructorKey;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(rawArg2);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue($composer, ComposeNodeKeys.measurePolicyKey, rowPolicy3);
            ComposerUtils.setNodeValue($composer, ComposeNodeKeys.contextKey, compositionContext3);
            ComposeNodeUpdater hashKey2 = ComposeNodeKeys.hashKey;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash4)) {
                ComposeUtils.startNodeGroup(compositeKeyHash4, $composer, compositeKeyHash4, hashKey2);
            }
            ComposerUtils.setNodeValue($composer, ComposeNodeKeys.modifierKey, syncModifier4);
            $composer.startReplaceableGroup(-971659066);
            // This handler is keyed by the saved state holder itself with changed rather than
            // changedInstance. It is rebuilt only if a different holder comes back from the
            // saved-state call.
            boolean changed11 = $composer.changed(selected);
            Object pickAction = $composer.rememberedValue();
            if (changed11 || pickAction == empty) {
                pickAction = new StateSetterLambda(selected, 24);
                $composer.updateRememberedValue(pickAction);
            }
            Function1 onPick3 = (Function1) pickAction;
            $composer.endReplaceableGroup(false);
            Modifier mw11 = rowScope.weight(modifier, 1.0F, true);
            boolean enabled3 = state.hasSession();
            // The icon function reference is a fixed value, so it is remembered once with no key.
            $composer.startReplaceableGroup(-971656924);
            Object iconRef = $composer.rememberedValue();
            if (iconRef == empty) {
                iconRef = FarmIconRef.FARM_ICON;
                $composer.updateRememberedValue(iconRef);
            }
            FunctionReference withHint2 = (FunctionReference) iconRef;
            $composer.endReplaceableGroup(false);
            AppUtils.selectorField(choices, name, onPick3, mw11, enabled3, (Function1) withHint2, null, $composer, 196608,
                    64);
            Spacer.show($composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
            List languages9 = LanguageRegistry.LANGUAGES;
            String string12 = LanguageRegistry.translate("Применить");
            $composer.startReplaceableGroup(-971653967);
            // The handler is keyed on both the view model and the chosen name. Picking another
            // script rebuilds it with the new name. Without the name key, the button would keep
            // the name captured when the handler was first built.
            boolean changed12 = $composer.changedInstance(state) | $composer.changed(name);
            Object applyAllAction = $composer.rememberedValue();
            if (changed12 || applyAllAction == empty) {
                applyAllAction = new ActionTask(28, state, name);
                $composer.updateRememberedValue(applyAllAction);
            }
            Function0 onApplyAll = (Function0) applyAllAction;
            $composer.endReplaceableGroup(false);
            BatteryTips.ActionButton(string12, onApplyAll, null, accent, state.hasSession(), null, $composer, 3072, 36);
            // Closes the picker row. The final hint sits below the row, directly in the card.
            $composer.endReplaceableGroup(true);
            TroopScreenKt.showHint(0, $composer, LanguageRegistry.translate("Настройки — как в «Мини-настройках» выбранного отряда: назначьте скрипт одному отряду, задайте поля — «Применить» раздаст их всем."));
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one filter chip for each of the ledger keys "all", "active" and "future", in that
     * order. A chip is marked selected when the LedgerFilter's current filter value equals its
     * key. So exactly one chip is marked when the value is one of those keys, and none otherwise.
     */
    private final Object buildFilterRow(Object a1, Object a2, Object a3) {
        FlowRowScope $this$FlowRow = (FlowRowScope) a1;
        Composer $composer = (Composer) a2;
        int $changed = ((Number) a3).intValue();
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        if (($changed & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            Pair[] filters = new Pair[3];
            String allLabel = LanguageRegistry.translate("Все");
            filters[0] = new Pair("all", allLabel);
            String activeLabel = LanguageRegistry.translate("Активные");
            filters[1] = new Pair("active", activeLabel);
            String futureLabel = LanguageRegistry.translate("Предстоящие");
            filters[2] = new Pair("future", futureLabel);
            for (Pair filter : (List<Pair>) CollectionsKt.listOf(filters)) {
                String key = (String) filter.getFirst();
                String label = (String) filter.getSecond();
                // The payload is read as a LedgerFilter on each iteration. Every chip reads the
                // same filter state, so a change redraws all three chips together.
                LedgerFilter ledger = (LedgerFilter) this.payload;
                boolean selected = Intrinsics.areEqual((String) ledger.filter.getValue(), key);
                $composer.startReplaceableGroup(-225448172);
                // The handler group sits inside the loop, so the same key repeats once per chip.
                // Each copy is rebuilt when either the ledger instance or that chip's key changes.
                boolean changed = $composer.changed(ledger) | $composer.changed(key);
                Object selectAction = $composer.rememberedValue();
                if (changed || selectAction == ComposerEmpty.EMPTY) {
                    selectAction = new FilterSelectAction(ledger, key, 2);
                    $composer.updateRememberedValue(selectAction);
                }
                Function0 onSelect = (Function0) selectAction;
                $composer.endReplaceableGroup(false);
                Chips.filterChip(label, selected, onSelect, $composer, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows totals for a FortuneLedger payload: a heading, the staked sum, the won sum and a
     * profit line in bold at size 18. The first two lines use the same surface color and size 14,
     * separated by padding.
     */
    private final Object buildTotalSummary(Object a1, Object a2, Object a3) {
        CardScope $this$SubPanel = (CardScope) a1;
        Composer $composer = (Composer) a2;
        int $changed = ((Number) a3).intValue();
        Intrinsics.checkNotNullParameter($this$SubPanel, "$this$SubPanel");
        if (($changed & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            Text.show(LanguageRegistry.translate("Итого"), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(14),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            String stakedPrefix = LanguageRegistry.translate("Поставлено ");
            FortuneLedger totals = (FortuneLedger) this.payload;
            String stakedLine = stakedPrefix.concat(NumberFormats.format(totals.spent));
            long textColor = AppTheme.ColorOnSurface;
            long size14 = BotScreens.packFromInt(14);
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            float gap = 8;
            Text.show(stakedLine, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                    textColor, size14, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120,
                    0, 131056);
            String wonPrefix = LanguageRegistry.translate("Выиграно ");
            long won = totals.won;
            String wonLine = wonPrefix.concat(NumberFormats.format(won));
            long size14b = BotScreens.packFromInt(14);
            Text.show(wonLine, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor,
                    size14b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0,
                    131056);
            List formats = BetFormat.ENTRIES;
            long staked = totals.spent;
            // Profit is won minus spent. A "+" is put in front only when profit is above zero,
            // while the positive color is used from zero upward. Spent 1000 and won 1500 gives "+"
            // and the formatted 500 in the positive color. Won 1000 gives the formatted 0 with no
            // sign, still in the positive color. Won 800 gives the formatted value of -200 in the
            // negative color.
            long profit = won - staked;
            String profitLine = Concat.concat3(LanguageRegistry.translate("Прибыль "), profit > 0L ? "+" : "",
                    NumberFormats.format(profit));
            long profitColor = won - staked >= 0L ? AppTheme.ColorPositive : AppTheme.ColorNegative;
            FontWeight bold = FontWeight.BOLD;
            long size18 = BotScreens.packFromInt(18);
            Text.show(profitLine, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                    profitColor, size18, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    199728, 0, 131024);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the message of the RawReply payload as plain text in the surface color at size 14.
     * Nothing else is drawn in the dialog body.
     */
    private final Object buildKgDialogText(Object a1, Object a2, Object a3) {
        CardScope $this$KgDialog = (CardScope) a1;
        Composer $composer = (Composer) a2;
        int $changed = ((Number) a3).intValue();
        Intrinsics.checkNotNullParameter($this$KgDialog, "$this$KgDialog");
        if (($changed & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Text.show(((RawReply) payload).message, null, AppTheme.ColorOnSurface, BotScreens.packFromInt(14), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows at most 12 rewards of the last royal chest opening as chips, each keyed by the reward id turned into
     * a string.
     */
    private final Object buildSubjectList(Object a1, Object a2, Object a3) {
        FlowRowScope $this$FlowRow = (FlowRowScope) a1;
        Composer $composer = (Composer) a2;
        int $changed = ((Number) a3).intValue();
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        if (($changed & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The first entries in list order are taken. A list shorter than the limit is shown
            // whole, and an empty list draws no chips.
            for (Reward reward : (List<Reward>) CollectionsKt.take(((app.tasks2.State) payload).recentRewards, 12)) {
                String id = String.valueOf(reward.id);
                // A name that is empty after trimming counts as missing, and the title falls back
                // to the formatted item template with the numeric id. Otherwise the trimmed name
                // is passed to translate. Example: a name of only spaces with id 42 gets the
                // template filled with 42.
                String trimmed = StringsKt.trim(reward.name).toString();
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                String title;
                if (trimmed != null) {
                    List languages = LanguageRegistry.LANGUAGES;
                    title = LanguageRegistry.translate(trimmed);
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    title = LanguageRegistry.format("предмет {0}", reward.id);
                }
                // The chip text is the title, then " ×", then the formatted count. A reward with
                // count 3 shows its title followed by " ×" and formatCount(3).
                RoyalChestUi.chip(id, Concat.concat3(title, " ×", RoyalChestUi.formatCount(reward.count)), $composer, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a progress card for a RefreshProgress payload. An outer column holds a row and then a
     * bar and a note. The row holds an hourglass, a weighted text column with two lines, and a
     * counter. The three nodes are opened outer column, row, text column, and the three
     * endReplaceableGroup(true) calls close them innermost first.
     */
    private final Object buildProgressPanel(Object a1, Object a2, Object a3) {
        CardScope $this$SubPanel = (CardScope) a1;
        Composer $composer = (Composer) a2;
        int $changed = ((Number) a3).intValue();
        Intrinsics.checkNotNullParameter($this$SubPanel, "$this$SubPanel");
        if (($changed & 0x11) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            ColumnArrangementVertical top = Arrangement.Top;
            HorizontalAlignment start = Alignment.Start;
            MeasurePolicy2 columnPolicy = ColumnLayout.rememberColumnPolicy(top, start, $composer, 0);
            int compositeKeyHash = $composer.compositeKeyHash;
            CompositionContext compositionContext = $composer.compositionContext();
            Modifier columnModifier = ModifierLayout.materialize($composer, fullWidth);
            ComposeNodeFactory.constructor.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructorKey;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeNodeUpdater measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            ComposerUtils.setNodeValue($composer, measurePolicyKey, columnPolicy);
            ComposeNodeUpdater contextKey = ComposeNodeKeys.contextKey;
            ComposerUtils.setNodeValue($composer, contextKey, compositionContext);
            ComposeNodeUpdater hashKey = ComposeNodeKeys.hashKey;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.startNodeGroup(compositeKeyHash, $composer, compositeKeyHash, hashKey);
            }
            ComposeNodeUpdater modifierKey = ComposeNodeKeys.modifierKey;
            ComposerUtils.setNodeValue($composer, modifierKey, columnModifier);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = BoxLayout.rememberRowPolicy(Arrangement.Start, centerVertically, $composer, 48);
            int rowKeyHash = $composer.compositeKeyHash;
            CompositionContext rowContext = $composer.compositionContext();
            Modifier rowModifier = ModifierLayout.materialize($composer, modifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue($composer, measurePolicyKey, rowPolicy);
            ComposerUtils.setNodeValue($composer, contextKey, rowContext);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.startNodeGroup(rowKeyHash, $composer, rowKeyHash, hashKey);
            }
            ComposerUtils.setNodeValue($composer, modifierKey, rowModifier);
            RowScope rowScope = RowScope.INSTANCE;
            long onPrimary = AppTheme.ColorOnPrimary;
            long size18 = BotScreens.packFromInt(18);
            float iconGap = 10;
            // The hourglass gets padding of 10 on one side, the same iconGap value later given to
            // the counter on its other side. The texts between them keep that spacing.
            Text.show("⏳", androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, iconGap, 0.0F, 11), onPrimary,
                    size18, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3126, 0, 131056);
            Modifier weighted = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy2 textColumnPolicy = ColumnLayout.rememberColumnPolicy(top, start, $composer, 0);
            int textKeyHash = $composer.compositeKeyHash;
            CompositionContext textContext = $composer.compositionContext();
            Modifier textModifier = ModifierLayout.materialize($composer, weighted);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue($composer, measurePolicyKey, textColumnPolicy);
            ComposerUtils.setNodeValue($composer, contextKey, textContext);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), textKeyHash)) {
                ComposeUtils.startNodeGroup(textKeyHash, $composer, textKeyHash, hashKey);
            }
            ComposerUtils.setNodeValue($composer, modifierKey, textModifier);
            List languages = LanguageRegistry.LANGUAGES;
            Text.show(LanguageRegistry.translate("Идёт обновление состояния…"), null, onPrimary,
                    BotScreens.packFromInt(13), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 199680, 0, 131026);
            RefreshProgress progress = (RefreshProgress) this.payload;
            String stage = progress.stage;
            // An empty stage string falls back to a translated default label, so the second line
            // is never left blank.
            Text.show(stage.length() == 0 ? LanguageRegistry.translate("проверяем задания") : stage, null,
                    AppTheme.ColorOnSurface, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, 3072, 0, 131058);
            // Closes the text column, so the counter that follows lands in the row to the right of
            // the texts.
            $composer.endReplaceableGroup(true);
            int total = progress.total;
            // total is raised to at least 1 and done is clamped into 0..max. The counter therefore
            // never shows more done than total, and the bar below never divides by zero. Example:
            // total 0 and done 0 pass 0 and 1 to joinWith; total 10 and done 12 pass 10 and 10.
            int max = Math.max(1, total);
            int done = progress.done;
            String counter = Concat.joinWith(RangesKt.coerceIn(done, 0, max), max, LanguageRegistry.translate(" из "));
            long onBackground = AppTheme.ColorOnBackground;
            long size13 = BotScreens.packFromInt(13);
            Text.show(counter, androidx.compose.foundation.layout.a_2.j(modifier, iconGap, 0.0F, 0.0F, 0.0F, 14),
                    onBackground, size13, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    3120, 0, 131056);
            // Closes the row. The bar and the note go directly into the outer column, full width
            // below it.
            $composer.endReplaceableGroup(true);
            int max1 = Math.max(1, total);
            // The same clamping gives a fraction from 0 to 1. For example, done 3 of total 8 fills
            // 0.375 of the bar, and done -2 of total 8 fills nothing.
            TaskWidgets.progressBar((float) RangesKt.coerceIn(done, 0, max1) / max1,
                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 6, $composer, 432, 0);
            String note = LanguageRegistry.translate("Список ниже — по прошлой проверке, обновится сам.");
            long size12 = BotScreens.packFromInt(12);
            Text.show(note, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), onBackground,
                    size12, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0,
                    131056);
            // Closes the outer column opened at the start of the body.
            $composer.endReplaceableGroup(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        RowScope rowScope = RowScope.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.ModifierCompanionInstance;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.kind) {
            // Kind 0 is a refresh button for a Context payload. Unlike the other kinds, it
            // receives a Modifier as its first argument and hands it on to the button.
            case 0:
                {
                    Modifier m = (Modifier) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter(m, "m");
                    // When the caller left the modifier's two bits (mask 6) empty, they are filled
                    // by comparing m with the last pass: 4 if it changed, 2 if not. The body is
                    // then skipped only when the bits under mask 0x13 equal 18 and the Composer
                    // may skip.
                    if (($changed & 6) == 0) {
                        $changed |= $composer.changed(m) ? 4 : 2;
                    }
                    if (($changed & 0x13) == 18 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        String label = LanguageRegistry.translate("Обновить сейчас");
                        $composer.startReplaceableGroup(-1095634269);
                        Context context = (Context) payload;
                        boolean changed = $composer.changedInstance(context);
                        Object refreshAction = $composer.rememberedValue();
                        if (changed || refreshAction == empty) {
                            // The handler captures the Context and is rebuilt only when a
                            // different Context instance arrives.
                            refreshAction = new EngineActionRunnable(context, 1);
                            $composer.updateRememberedValue(refreshAction);
                        }
                        Function0 onRefresh = (Function0) refreshAction;
                        $composer.endReplaceableGroup(false);
                        // The modifier's change bits are moved six places up, kept within mask
                        // 0x380, and 0xc00 is added. For $changed 4 this gives 4 << 6 = 256, which
                        // stays 256 under the mask, and adding 0xc00 makes 3328.
                        BatteryTips.ActionButton(label, onRefresh, m, ButtonStyle.ACCENT, false, null, $composer,
                                $changed << 6 & 0x380 | 0xc00, 48);
                    }
                    return unit;
                }
            // Kind 1 is a profile pill for a GameCharacter. It draws one vertically centered row
            // with an avatar of size 26, the bold display name taking the remaining width, and a
            // down-arrow glyph.
            case 1:
                {
                    TileScope $this$PillBox = (TileScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$PillBox, "$this$PillBox");
                    if (($changed & 0x11) == 16 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        Modifier padded = androidx.compose.foundation.layout.a_2.g(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 9, 5);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        MeasurePolicy rowPolicy = BoxLayout.rememberRowPolicy(Arrangement.Start, centerVertically,
                                $composer, 48);
                        int compositeKeyHash = $composer.compositeKeyHash;
                        CompositionContext compositionContext = $composer.compositionContext();
                        Modifier rowModifier = ModifierLayout.materialize($composer, padded);
                        ComposeNodeFactory.constructor.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.constructorKey;
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.setNodeValue($composer, ComposeNodeKeys.measurePolicyKey, rowPolicy);
                        ComposerUtils.setNodeValue($composer, ComposeNodeKeys.contextKey, compositionContext);
                        ComposeNodeUpdater hashKey = ComposeNodeKeys.hashKey;
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                            ComposeUtils.startNodeGroup(compositeKeyHash, $composer, compositeKeyHash, hashKey);
                        }
                        ComposerUtils.setNodeValue($composer, ComposeNodeKeys.modifierKey, rowModifier);
                        Modifier avatarSize = androidx.compose.foundation.layout.c_2.k(modifier, 26);
                        GameCharacter profile = (GameCharacter) payload;
                        // The avatar reads the same GameCharacter the name comes from, so both
                        // always describe one profile.
                        Avatars.avatar(profile, avatarSize, $composer, 48);
                        String displayName = profile.displayName();
                        Modifier nameModifier = androidx.compose.foundation.layout.a_2.h(
                                rowScope.weight(modifier, 1.0F, true), 8, 0.0F, 2);
                        long textColor = AppTheme.ColorOnSurface;
                        Text.show(displayName, nameModifier, textColor, BotScreens.packFromInt(14), null, FontWeight.BOLD,
                                null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 200064, 3120, 120784);
                        Text.show("▾", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, $composer, 390, 0, 131066);
                        // Closes the pill's row node. Nothing follows it in this branch.
                        $composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope $this$item = (LazyItemScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed & 0x11) == 16 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // Kind 2 shows a roster count header. The count is the number of tucked
                        // characters in the roster view.
                        int size = ((RosterView) payload).tucked.size();
                        AccountState roster = AccountState.INSTANCE;
                        // showAll (the tucked characters are listed) is a shared static state.
                        // Reading it here makes this item recompose whenever it changes.
                        boolean showAll = (Boolean) AccountState.signedOutState.getValue();
                        // The toggle handler captures nothing from this item, so it is remembered
                        // once with no key.
                        $composer.startReplaceableGroup(1846643937);
                        Object toggleAction = $composer.rememberedValue();
                        if (toggleAction == empty) {
                            toggleAction = new PatternCatalog(28);
                            $composer.updateRememberedValue(toggleAction);
                        }
                        Function0 onToggle = (Function0) toggleAction;
                        $composer.endReplaceableGroup(false);
                        ListWidgets.countHeader(size, 384, $composer, onToggle, showAll);
                    }
                    return unit;
                }
            // Kind 3 is the duel academy bonus card for a Map of academy keys to Long levels. A
            // null map shows only a muted note. A loaded map shows a summary box, one row per
            // known section and a formula box at the end.
            case 3:
                {
                    CardScope $this$CCard = (CardScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$CCard, "$this$CCard");
                    if (($changed & 0x11) == 16 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        GameWidgets.sectionTitle(LanguageRegistry.translate("Академия дуэли — бонусы к очкам"), 0.0F,
                                (G.r_2) $composer, 0);
                        // The group opened here is ended in both branches before they go separate
                        // ways. The group count stays balanced whichever branch runs.
                        $composer.startReplaceableGroup(-463969088);
                        TextColor muted = TextColor.MUTED;
                        Map map = (Map) payload;
                        if (map == null) {
                            GameWidgets.note(LanguageRegistry.translate("Уровни академии не загрузились — очки ниже посчитаны сервером по сохранённым уровням. Нажмите «Пересчитать»."),
                                    muted, false, 0L, 4, null, $composer, 24624, 44);
                            $composer.endReplaceableGroup(false);
                        } else {
                            $composer.endReplaceableGroup(false);
                            Long expert1 = (Long) map.get("global_all_1");
                            // A key missing from the map counts as level 0, both here and in the
                            // rows below.
                            long expert1Level = expert1 != null ? expert1.longValue() : 0L;
                            Long expert2 = (Long) map.get("global_all_2");
                            long expert2Level = expert2 != null ? expert2.longValue() : 0L;
                            Iterable levels = (Iterable) map.values();
                            // anyLevel becomes true as soon as one stored value exceeds 0. An
                            // empty map, or one holding only zeros, yields false and selects the
                            // warning text, shown in PURPLE instead of the muted color.
                            boolean anyLevel;
                            levelCheck: {
                                noLevel: {
                                    if (!(levels instanceof Collection) || !((Collection) levels).isEmpty()) {
                                        Iterator iterator = levels.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break noLevel;
                                            }
                                        } while (((Number) iterator.next()).longValue() <= 0L);
                                        anyLevel = true;
                                        break levelCheck;
                                    }
                                }
                                anyLevel = false;
                            }
                            String summary;
                            if (anyLevel) {
                                List languages2 = LanguageRegistry.LANGUAGES;
                                // The summary percent is 5 for each combined level of the two
                                // expert keys. Levels 3 and 2 give (3 + 2) × 5 = 25.
                                summary = LanguageRegistry.format("Ко всем строкам дуэли: +{0}% («Эксперт дуэли 1» и «Эксперт дуэли 2»). Технология раздела добавляет ещё до +50% к своим строкам.",
                                        (expert1Level + expert2Level) * 5);
                            } else {
                                List languages2 = LanguageRegistry.LANGUAGES;
                                summary = LanguageRegistry.translate("Все уровни академии дуэли — 0: либо академию ещё не качали, либо данные не выгружены. Нажмите «Обновить данные из игры», чтобы очки считались с бонусами.");
                            }
                            GameWidgets.infoBox(summary, !anyLevel ? TextColor.PURPLE : muted, 0.0F, 0.0F, $composer, 0,
                                    12);
                            $composer.startReplaceableGroup(-463941817);
                            // There are twelve fixed rows. The first expert key has a max level of
                            // 20, and every other key has a max of 10. The max is only printed in
                            // the row text, and the stored level is not capped against it.
                            Triple[] sections = new Triple[12];
                            List languages3 = LanguageRegistry.LANGUAGES;
                            String expert1Label = LanguageRegistry.translate("Эксперт дуэли 1");
                            Integer max20 = 20;
                            Triple expert1Row = new Triple("global_all_1", expert1Label, max20);
                            String expert2Label = LanguageRegistry.translate("Эксперт дуэли 2");
                            Integer max10 = 10;
                            Triple expert2Row = new Triple("global_all_2", expert2Label, max10);
                            String booksLabel = LanguageRegistry.translate("Дуэль — Эволюция бойцов");
                            Triple booksRow = new Triple("barracks_books", booksLabel, max10);
                            String talentsLabel = LanguageRegistry.translate("Дуэль — Таланты бойцов");
                            Triple talentsRow = new Triple("talents", talentsLabel, max10);
                            String blacksmithLabel = LanguageRegistry.translate("Дуэль — Кузница");
                            Triple blacksmithRow = new Triple("blacksmith", blacksmithLabel, max10);
                            String equipLabel = LanguageRegistry.translate("Дуэль — Снаряжение героя");
                            Triple equipRow = new Triple("equip", equipLabel, max10);
                            String runesLabel = LanguageRegistry.translate("Дуэль — Дракон");
                            Triple runesRow = new Triple("dragon_runes", runesLabel, max10);
                            String armorLabel = LanguageRegistry.translate("Дуэль — Снаряжение дракона");
                            Triple armorRow = new Triple("dragon_armor", armorLabel, max10);
                            String altarLabel = LanguageRegistry.translate("Дуэль — Алтарь призыва");
                            Triple altarRow = new Triple("summon_altar", altarLabel, max10);
                            String heroLabel = LanguageRegistry.translate("Дуэль — Герой");
                            Triple heroRow = new Triple("hero_cards", heroLabel, max10);
                            String lightLabel = LanguageRegistry.translate("Дуэль — Зелье ведьмы");
                            Triple lightRow = new Triple("witch_light", lightLabel, max10);
                            String potionLabel = LanguageRegistry.translate("Дуэль — Самоцвет ведьмы");
                            Triple potionRow = new Triple("witch_potion", potionLabel, max10);
                            sections[0] = expert1Row;
                            sections[1] = expert2Row;
                            sections[2] = booksRow;
                            sections[3] = talentsRow;
                            sections[4] = blacksmithRow;
                            sections[5] = equipRow;
                            sections[6] = runesRow;
                            sections[7] = armorRow;
                            sections[8] = altarRow;
                            sections[9] = heroRow;
                            sections[10] = lightRow;
                            sections[11] = potionRow;
                            // Rows follow the array order, not map order. Keys present in the map
                            // but absent from this list are not shown.
                            for (Triple section : (List<Triple>) CollectionsKt.listOf(sections)) {
                                String key = (String) section.getFirst();
                                String label = (String) section.getSecond();
                                int maxLevel = ((Number) section.getThird()).intValue();
                                Long stored = (Long) map.get(key);
                                long level;
                                if (stored != null) {
                                    level = stored;
                                } else {
                                    level = 0L;
                                }
                                List languages4 = LanguageRegistry.LANGUAGES;
                                // Each row shows the level against its max and a bonus of 5 per
                                // level. For example, level 4 out of 10 shows "+20%".
                                GameWidgets.statRow(Concat.concat3(label, " — ",
                                        LanguageRegistry.format("ур. {0} из {1}", level, maxLevel)),
                                        "+" + level * 5 + "%", null, 0.0F, null, $composer, 0, 28);
                            }
                            $composer.endReplaceableGroup(false);
                            List languages4 = LanguageRegistry.LANGUAGES;
                            GameWidgets.infoBox(LanguageRegistry.translate("Очки строки = база × (1 + 5% × (уровень технологии раздела + «Эксперт дуэли 1» + «Эксперт дуэли 2»)), как в игре. Уровни — из последней выгрузки «Обновить данные из игры»."),
                                    null, 6, 0.0F, $composer, 384, 10);
                        }
                    }
                    return unit;
                }
            // Kind 4 is a hero filter panel for a CastleViewState: rarity chips, a search row, and
            // two rows of two checkboxes each. Its skip test is inverted compared with the other
            // branches. When the body may not be skipped, it draws and returns inside the if.
            // Otherwise skipToGroupEnd runs after it.
            case 4:
                {
                    CardScope $this$CCard = (CardScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$CCard, "$this$CCard");
                    if (($changed & 0x11) != 16 || !$composer.isSkipping()) {
                        ModifierCompanion base = ModifierCompanion.ModifierCompanionInstance;
                        Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        SpacedArrangement spaced = Arrangement.spacedBy(6);
                        VerticalAlignment top = Alignment.Top;
                        MeasurePolicy chipPolicy = BoxLayout.rememberRowPolicy(spaced, top, $composer, 6);
                        int chipKeyHash = $composer.compositeKeyHash;
                        CompositionContext chipContext = $composer.compositionContext();
                        Modifier chipModifier = ModifierLayout.materialize($composer, fullWidth);
                        ComposeNodeFactory.constructor.getClass();
                        NodeConstructor chipConstructor = ComposeNodeKeys.constructorKey;
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(chipConstructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.setNodeValue($composer, ComposeNodeKeys.measurePolicyKey, chipPolicy);
                        ComposerUtils.setNodeValue($composer, ComposeNodeKeys.contextKey, chipContext);
                        ComposeNodeUpdater chipHashKey = ComposeNodeKeys.hashKey;
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), chipKeyHash)) {
                            ComposeUtils.startNodeGroup(chipKeyHash, $composer, chipKeyHash, chipHashKey);
                        }
                        ComposerUtils.setNodeValue($composer, ComposeNodeKeys.modifierKey, chipModifier);
                        $composer.startReplaceableGroup(2021981390);
                        List languages = LanguageRegistry.LANGUAGES;
                        Pair[] rarities = new Pair[5];
                        String allLabel = LanguageRegistry.translate("Все");
                        // The first chip's key is the empty string, so that chip is selected
                        // whenever the filter's input holds the empty string.
                        rarities[0] = new Pair("", allLabel);
                        rarities[1] = new Pair("ssr", "SSR");
                        rarities[2] = new Pair("sr", "SR");
                        rarities[3] = new Pair("r", "R");
                        rarities[4] = new Pair("n", "N");
                        Iterator iterator = CollectionsKt.listOf(rarities).iterator();
                        CastleViewState filter;
                        // The payload is cast before the hasNext test. filter is therefore
                        // assigned even on the pass that ends the loop, and it stays usable for
                        // the search and checkbox rows after the loop.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            filter = (CastleViewState) payload;
                            if (!hasNext) {
                                break;
                            }
                            Pair rarity = (Pair) iterator.next();
                            String key = (String) rarity.getFirst();
                            String label = (String) rarity.getSecond();
                            boolean selected = Intrinsics.areEqual((String) filter.input.getValue(), key);
                            $composer.startReplaceableGroup(1150265334);
                            // Each chip's handler is rebuilt when the filter instance or that
                            // chip's key changes.
                            boolean changed = $composer.changedInstance(filter) | $composer.changed(key);
                            Object selectAction = $composer.rememberedValue();
                            if (changed || selectAction == empty) {
                                selectAction = new ActionTask(12, filter, key);
                                $composer.updateRememberedValue(selectAction);
                            }
                            Function0 onSelect = (Function0) selectAction;
                            $composer.endReplaceableGroup(false);
                            BatteryTips.FilterChip(label, selected, onSelect, null, false, null, null, $composer, 0, 120);
                        }
                        // The first close ends the group around the chip loop, and the second
                        // closes the chip row node.
                        $composer.endReplaceableGroup(false);
                        $composer.endReplaceableGroup(true);
                        Modifier searchWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        float gap = 8;
                        Modifier searchPadding = androidx.compose.foundation.layout.a_2.j(searchWidth, 0.0F, gap, 0.0F,
                                0.0F, 13);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        app.compose.layout.RowPlacement start = Arrangement.Start;
                        MeasurePolicy searchPolicy = BoxLayout.rememberRowPolicy(start, centerVertically, $composer, 48);
                        int searchKeyHash = $composer.compositeKeyHash;
                        CompositionContext searchContext = $composer.compositionContext();
                        Modifier searchModifier = ModifierLayout.materialize($composer, searchPadding);
                        ComposeNodeFactory.constructor.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.constructorKey;
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposeNodeUpdater measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
                        ComposerUtils.setNodeValue($composer, measurePolicyKey, searchPolicy);
                        ComposeNodeUpdater contextKey = ComposeNodeKeys.contextKey;
                        ComposerUtils.setNodeValue($composer, contextKey, searchContext);
                        ComposeNodeUpdater hashKey = ComposeNodeKeys.hashKey;
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), searchKeyHash)) {
                            ComposeUtils.startNodeGroup(searchKeyHash, $composer, searchKeyHash, hashKey);
                        }
                        ComposeNodeUpdater modifierKey = ComposeNodeKeys.modifierKey;
                        ComposerUtils.setNodeValue($composer, modifierKey, searchModifier);
                        List languages2 = LanguageRegistry.LANGUAGES;
                        GameWidgets.note(LanguageRegistry.translate("Поиск:"), null, false, 0L, 0.0F,
                                androidx.compose.foundation.layout.a_2.j(base, 0.0F, 0.0F, gap, 0.0F, 11), $composer,
                                196608, 30);
                        // The field shows the subtitle state's current value. The change handler
                        // below is rebuilt only when the filter instance changes, so typing does
                        // not rebuild it.
                        String query = (String) filter.subtitle.getValue();
                        $composer.startReplaceableGroup(2021991863);
                        boolean changedQuery = $composer.changedInstance(filter);
                        Object queryAction = $composer.rememberedValue();
                        if (changedQuery || queryAction == empty) {
                            queryAction = new ActionHandler(8, filter);
                            $composer.updateRememberedValue(queryAction);
                        }
                        Function1 onQueryChange = (Function1) queryAction;
                        $composer.endReplaceableGroup(false);
                        BatteryTips.TextField(query, onQueryChange, rowScope.weight(base, 1.0F, true),
                                LanguageRegistry.translate("Поиск по имени героя"), 0, false, false, false, 0.0F, false,
                                false, $composer, 0, 0, 2032);
                        // Closes the search row before the first checkbox row is opened.
                        $composer.endReplaceableGroup(true);
                        Modifier flagsPadding = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                        MeasurePolicy flagsPolicy = BoxLayout.rememberRowPolicy(start, top, $composer, 0);
                        int flagsKeyHash = $composer.compositeKeyHash;
                        CompositionContext flagsContext = $composer.compositionContext();
                        Modifier flagsModifier = ModifierLayout.materialize($composer, flagsPadding);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.setNodeValue($composer, measurePolicyKey, flagsPolicy);
                        ComposerUtils.setNodeValue($composer, contextKey, flagsContext);
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), flagsKeyHash)) {
                            ComposeUtils.startNodeGroup(flagsKeyHash, $composer, flagsKeyHash, hashKey);
                        }
                        ComposerUtils.setNodeValue($composer, modifierKey, flagsModifier);
                        String hideLabel = LanguageRegistry.translate("Скрыть 5★");
                        // Each checkbox reads one flag from the filter and gets its own remembered
                        // toggle handler, numbered 2 to 5 in drawing order. All four take weight
                        // 1, so the two in each row share its width evenly.
                        boolean hideFiveStar = (Boolean) filter.isSelected.getValue();
                        $composer.startReplaceableGroup(2021998177);
                        boolean changedHide = $composer.changedInstance(filter);
                        Object hideAction = $composer.rememberedValue();
                        if (changedHide || hideAction == empty) {
                            hideAction = new FlagToggleAction(filter, 2);
                            $composer.updateRememberedValue(hideAction);
                        }
                        Function0 onHide = (Function0) hideAction;
                        $composer.endReplaceableGroup(false);
                        BatteryTips.CheckBox(hideLabel, hideFiveStar, onHide, rowScope.weight(base, 1.0F, true), false,
                                $composer, 0, 16);
                        String upgradeLabel = LanguageRegistry.translate("Можно качать");
                        boolean upgradable = (Boolean) filter.isEnabled.getValue();
                        $composer.startReplaceableGroup(2022001469);
                        boolean changedUpgrade = $composer.changedInstance(filter);
                        Object upgradeAction = $composer.rememberedValue();
                        if (changedUpgrade || upgradeAction == empty) {
                            upgradeAction = new FlagToggleAction(filter, 3);
                            $composer.updateRememberedValue(upgradeAction);
                        }
                        Function0 onUpgrade = (Function0) upgradeAction;
                        $composer.endReplaceableGroup(false);
                        BatteryTips.CheckBox(upgradeLabel, upgradable, onUpgrade, rowScope.weight(base, 1.0F, true),
                                false, $composer, 0, 16);
                        // Closes the first checkbox row, so the next two checkboxes start a new
                        // row.
                        $composer.endReplaceableGroup(true);
                        Modifier poolWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        MeasurePolicy poolPolicy = BoxLayout.rememberRowPolicy(start, top, $composer, 0);
                        int poolKeyHash = $composer.compositeKeyHash;
                        CompositionContext poolContext = $composer.compositionContext();
                        Modifier poolModifier = ModifierLayout.materialize($composer, poolWidth);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.setNodeValue($composer, measurePolicyKey, poolPolicy);
                        ComposerUtils.setNodeValue($composer, contextKey, poolContext);
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), poolKeyHash)) {
                            ComposeUtils.startNodeGroup(poolKeyHash, $composer, poolKeyHash, hashKey);
                        }
                        ComposerUtils.setNodeValue($composer, modifierKey, poolModifier);
                        String poolLabel = LanguageRegistry.translate("В пуле самовыбора");
                        boolean inSelectionPool = (Boolean) filter.isExpanded.getValue();
                        $composer.startReplaceableGroup(2022006467);
                        boolean changedPool = $composer.changedInstance(filter);
                        Object poolAction = $composer.rememberedValue();
                        if (changedPool || poolAction == empty) {
                            poolAction = new FlagToggleAction(filter, 4);
                            $composer.updateRememberedValue(poolAction);
                        }
                        Function0 onPool = (Function0) poolAction;
                        $composer.endReplaceableGroup(false);
                        BatteryTips.CheckBox(poolLabel, inSelectionPool, onPool, rowScope.weight(base, 1.0F, true),
                                false, $composer, 0, 16);
                        String planLabel = LanguageRegistry.translate("Растут по плану");
                        // Unlike the other three, this checkbox reads isBusy() instead of a state
                        // value's getValue.
                        boolean followsPlan = filter.isBusy();
                        $composer.startReplaceableGroup(2022010019);
                        boolean changedPlan = $composer.changedInstance(filter);
                        Object planAction = $composer.rememberedValue();
                        if (changedPlan || planAction == empty) {
                            planAction = new FlagToggleAction(filter, 5);
                            $composer.updateRememberedValue(planAction);
                        }
                        Function0 onPlan = (Function0) planAction;
                        $composer.endReplaceableGroup(false);
                        BatteryTips.CheckBox(planLabel, followsPlan, onPlan, rowScope.weight(base, 1.0F, true), false,
                                $composer, 0, 16);
                        // Closes the second checkbox row and ends the drawn branch.
                        $composer.endReplaceableGroup(true);
                        return unit;
                    }
                    $composer.skipToGroupEnd();
                    return unit;
                }
            // Kind 5 shows a hint and a full-width battle button for a File payload. The button's
            // handler captures the File and is rebuilt only when a different File instance
            // arrives.
            case 5:
                {
                    CardScope $this$SubPanel = (CardScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$SubPanel, "$this$SubPanel");
                    if (($changed & 0x11) == 16 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        BatteryTips.HintText(LanguageRegistry.translate("Цель и отметки передаются в «Бой». Настройки операций находятся там."),
                                0L, null, $composer, 0, 6);
                        String label = LanguageRegistry.translate("К бою");
                        $composer.startReplaceableGroup(1597942200);
                        File file = (File) payload;
                        boolean changed = $composer.changedInstance(file);
                        Object battleAction = $composer.rememberedValue();
                        if (changed || battleAction == empty) {
                            battleAction = new StateTask(file, 2);
                            $composer.updateRememberedValue(battleAction);
                        }
                        Function0 onBattle = (Function0) battleAction;
                        $composer.endReplaceableGroup(false);
                        BatteryTips.ActionButton(label, onBattle, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                                ButtonStyle.ACCENT, false, null, $composer, 3456, 48);
                    }
                    return unit;
                }
            // Kind 6 is the squad editor for a SquadViewModel payload. It draws a scrolling column
            // with the title, a hint, the current hero grid, an apply button shown only for
            // unsaved changes, a row with a preset picker and load button, the status text, and
            // one card per saved preset.
            case 6:
                {
                    CardScope $this$KgDialog = (CardScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$KgDialog, "$this$KgDialog");
                    if (($changed & 0x11) == 16 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion base = ModifierCompanion.ModifierCompanionInstance;
                        // The whole column scrolls vertically. The scroll state is remembered, so
                        // the position survives recomposition.
                        Modifier scrolled = ScrollUtils.verticalScroll(base, ScrollUtils.rememberScroll($composer));
                        MeasurePolicy2 columnPolicy = ColumnLayout.rememberColumnPolicy(Arrangement.Top, Alignment.Start,
                                $composer, 0);
                        int compositeKeyHash = $composer.compositeKeyHash;
                        CompositionContext compositionContext = $composer.compositionContext();
                        Modifier columnModifier = ModifierLayout.materialize($composer, scrolled);
                        ComposeNodeFactory.constructor.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.constructorKey;
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposeNodeUpdater measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
                        ComposerUtils.setNodeValue($composer, measurePolicyKey, columnPolicy);
                        ComposeNodeUpdater contextKey = ComposeNodeKeys.contextKey;
                        ComposerUtils.setNodeValue($composer, contextKey, compositionContext);
                        ComposeNodeUpdater hashKey = ComposeNodeKeys.hashKey;
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                            ComposeUtils.startNodeGroup(compositeKeyHash, $composer, compositeKeyHash, hashKey);
                        }
                        ComposeNodeUpdater modifierKey = ComposeNodeKeys.modifierKey;
                        ComposerUtils.setNodeValue($composer, modifierKey, columnModifier);
                        // Everything below reads this one SquadViewModel. Each of its handlers is
                        // rebuilt when a different instance arrives.
                        SquadViewModel squad = (SquadViewModel) payload;
                        String title = squad.title;
                        long onPrimary = AppTheme.ColorOnPrimary;
                        FontWeight bold = FontWeight.BOLD;
                        Text.show(title, null, onPrimary, BotScreens.packFromInt(14), null, bold, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                        List languages = LanguageRegistry.LANGUAGES;
                        BatteryTips.HintText(LanguageRegistry.translate("При открытии подгружается состав всех отрядов (на сессию). В выборе скрыты герои и помощники других отрядов. «Применить» меняет отряд в игре: если не восстановлен — восстановит, если не в замке — сообщит."),
                                0L, null, $composer, 0, 6);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("Текущий отряд"), null, $composer, 0, 2);
                        PresetSquad current = squad.current;
                        int[] heroIds = current.heroIds;
                        $composer.startReplaceableGroup(-14582391);
                        boolean changedHeroes = $composer.changedInstance(squad);
                        Object heroAction = $composer.rememberedValue();
                        if (changedHeroes || heroAction == empty) {
                            heroAction = new SquadPickAction(squad, 0);
                            $composer.updateRememberedValue(heroAction);
                        }
                        Function1 onHeroPick = (Function1) heroAction;
                        $composer.endReplaceableGroup(false);
                        SquadWidgets.heroGrid(squad, heroIds, true, onHeroPick, $composer, 392);
                        $composer.startReplaceableGroup(-14580732);
                        // Apply appears only while the draft differs element by element from the
                        // current hero ids. Arrays.equals compares contents, so a separate array
                        // with equal ids hides the button. The enclosing group keeps the slots
                        // after it in place whether or not the button is drawn. The button is
                        // disabled while squad.busy is true.
                        if (!Arrays.equals(squad.draft, current.heroIds)) {
                            String applyLabel = LanguageRegistry.translate("Применить");
                            $composer.startReplaceableGroup(-14578821);
                            boolean changedApply = $composer.changedInstance(squad);
                            Object applyAction = $composer.rememberedValue();
                            if (changedApply || applyAction == empty) {
                                applyAction = new ResetAction(squad, 4);
                                $composer.updateRememberedValue(applyAction);
                            }
                            Function0 onApply = (Function0) applyAction;
                            $composer.endReplaceableGroup(false);
                            BatteryTips.ActionButton(applyLabel, onApply,
                                    androidx.compose.foundation.layout.a_2.j(
                                            androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13),
                                    ButtonStyle.ACCENT, !squad.busy, null, $composer, 3456, 32);
                        }
                        $composer.endReplaceableGroup(false);
                        float gap = 8;
                        Modifier rowPadding = androidx.compose.foundation.layout.a_2.j(base, 0.0F, gap, 0.0F, 0.0F, 13);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        MeasurePolicy rowPolicy = BoxLayout.rememberRowPolicy(Arrangement.Start, centerVertically,
                                $composer, 48);
                        int rowKeyHash = $composer.compositeKeyHash;
                        CompositionContext rowContext = $composer.compositionContext();
                        Modifier rowModifier = ModifierLayout.materialize($composer, rowPadding);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposerUtils.setNodeValue($composer, measurePolicyKey, rowPolicy);
                        ComposerUtils.setNodeValue($composer, contextKey, rowContext);
                        if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                            ComposeUtils.startNodeGroup(rowKeyHash, $composer, rowKeyHash, hashKey);
                        }
                        ComposerUtils.setNodeValue($composer, modifierKey, rowModifier);
                        ArrayList presets = squad.presets;
                        // The capacity is the number of presets when presets is a collection, and
                        // 10 otherwise.
                        int capacity = CollectionsKt.collectionSizeOrDefault(presets, 10);
                        ArrayList presetChoices = new ArrayList<>(capacity);
                        for (PresetSquad preset : (ArrayList<PresetSquad>) presets) {
                            String id = String.valueOf(preset.id);
                            String presetLabel = SquadViewModel.labelFor(preset);
                            presetChoices.add(new Choice(id, presetLabel));
                        }
                        // selectedId is turned into a string so it can be compared with the string
                        // ids built for each preset choice.
                        String selectedId = String.valueOf(squad.selectedId);
                        $composer.startReplaceableGroup(1393908783);
                        boolean changedSelect = $composer.changedInstance(squad);
                        Object selectAction = $composer.rememberedValue();
                        if (changedSelect || selectAction == empty) {
                            selectAction = new SquadPickAction(squad, 1);
                            $composer.updateRememberedValue(selectAction);
                        }
                        Function1 onSelect = (Function1) selectAction;
                        $composer.endReplaceableGroup(false);
                        AppUtils.selectorField(presetChoices, selectedId, onSelect, rowScope.weight(base, 1.0F, true),
                                false, null, null, $composer, 0, 112);
                        Spacer.show($composer, androidx.compose.foundation.layout.c_2.n(base, gap));
                        List languages2 = LanguageRegistry.LANGUAGES;
                        String loadLabel = LanguageRegistry.translate("В сборку");
                        $composer.startReplaceableGroup(1393914809);
                        boolean changedLoad = $composer.changedInstance(squad);
                        Object loadAction = $composer.rememberedValue();
                        if (changedLoad || loadAction == empty) {
                            loadAction = new ResetAction(squad, 5);
                            $composer.updateRememberedValue(loadAction);
                        }
                        Function0 onLoad = (Function0) loadAction;
                        $composer.endReplaceableGroup(false);
                        // Loading into the build is disabled while busy, the same rule Apply
                        // follows.
                        BatteryTips.ActionButton(loadLabel, onLoad, null, null, !squad.busy, null, $composer, 0, 44);
                        // Closes the picker row, so the status text sits below it at full width.
                        $composer.endReplaceableGroup(true);
                        String status = squad.status;
                        long mutedColor = AppTheme.ColorMuted;
                        long size13 = BotScreens.packFromInt(13);
                        Text.show(status, androidx.compose.foundation.layout.a_2.j(base, 0.0F, gap, 0.0F, 0.0F, 13),
                                mutedColor, size13, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 3120, 0, 131056);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("Сохранённые сборки · ").concat(squad.title),
                                null, $composer, 0, 2);
                        $composer.startReplaceableGroup(-14549594);
                        // One card is drawn for each saved preset. The loop has its own group
                        // because the number of presets can change between passes.
                        for (PresetSquad preset : (ArrayList<PresetSquad>) presets) {
                            SquadWidgets.presetCard(squad, preset, $composer, 72);
                        }
                        $composer.endReplaceableGroup(false);
                        $composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            case 7:
                // Kind 7 is the farm settings panel built above.
                return buildSettingsPanel(a1, a2, a3);
            // Kind 8 is the empty-state text for the status log list. When events exist, the
            // filter message is used. With no events at all, the placeholder describing the log is
            // used. Either message is translated at draw time.
            case 8:
                {
                    LazyItemScope $this$item = (LazyItemScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed & 0x11) == 16 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        String message;
                        if (!((app.farm2.StatusReport) payload).getEvents().isEmpty()) {
                            List languages = LanguageRegistry.LANGUAGES;
                            message = "Под этот фильтр строк нет.";
                        } else {
                            List languages = LanguageRegistry.LANGUAGES;
                            message = "Здесь появится журнал пакета: кто подключается, какой шаг идёт и чем он закончился.";
                        }
                        Text.show(LanguageRegistry.translate(message), null, LogColors.muted, BotScreens.packFromInt(13),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0,
                                131058);
                    }
                    return unit;
                }
            // Kind 9 lists each pair from the WishSummary entries as the first value, a dash, then
            // the second value, one line each at size 14.
            case 9:
                {
                    CardScope $this$FeatureCard = (CardScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$FeatureCard, "$this$FeatureCard");
                    if (($changed & 0x11) == 16 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        for (Pair entry : (List<Pair>) ((WishSummary) payload).entries.getValue()) {
                            String line = Concat.concat3((String) entry.getFirst(), " — ", (String) entry.getSecond());
                            long textColor = AppTheme.ColorOnSurface;
                            long size14 = BotScreens.packFromInt(14);
                            Text.show(line, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 2, 1), textColor,
                                    size14, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                                    3120, 0, 131056);
                        }
                    }
                    return unit;
                }
            // Kind 10 draws a moving highlight for a DataSource payload. It is a strip placed
            // according to the progress value and 0.3 of the available width wide, filled with a
            // horizontal gradient that is transparent at both ends.
            case 10:
                {
                    BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // The change-bit fill and the skip test are folded into one expression. When
                    // mask 6 is empty, the scope is compared with the last pass, and the result
                    // under mask 0x13 must equal 18 for the body to be skipped.
                    if (((($changed & 6) == 0 ? $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : $changed)
                            & 0x13) == 18 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        float maxWidth = $this$BoxWithConstraints.maxWidth();
                        // For a maxWidth of 300 and a progress of 0.5, the first modifier call
                        // receives 150 and the strip width is 0.3 × 300 = 90.
                        Modifier shimmer = androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.a_2.d(modifier,
                                        ((Number) ((DataSource) payload).progress.getValue()).floatValue() * maxWidth,
                                        0.0F, 2),
                                $this$BoxWithConstraints.maxWidth() * 0.3F)
                                .then(androidx.compose.foundation.layout.c_2.b);
                        ColorValue[] colors = new ColorValue[3];
                        long transparent = ColorValue.TRANSPARENT;
                        colors[0] = new ColorValue(transparent);
                        // The middle color stop comes from the given ARGB long, between two
                        // transparent stops.
                        long highlight = ColorUtils.fromArgb(4294956636L);
                        colors[1] = new ColorValue(highlight);
                        colors[2] = new ColorValue(transparent);
                        Box.show(androidx.compose.foundation.a_2.a(shimmer,
                                BrushFactory.horizontalGradient(CollectionsKt.listOf(colors)), null, 6), $composer, 0);
                    }
                    return unit;
                }
            // Kinds 11 to 15 go to the private builders: filter chips, ledger totals, reply text,
            // reward chips and refresh progress.
            case 11:
                return buildFilterRow(a1, a2, a3);
            case 12:
                return buildTotalSummary(a1, a2, a3);
            case 13:
                return buildKgDialogText(a1, a2, a3);
            case 14:
                return buildSubjectList(a1, a2, a3);
            case 15:
                return buildProgressPanel(a1, a2, a3);
            // Any other kind draws the icon for the Card payload's kind as an image of size 36. It
            // is the only branch reached by values outside 0 to 15.
            default:
                {
                    TileScope $this$RowTile = (TileScope) a1;
                    Composer $composer = (Composer) a2;
                    int $changed = ((Number) a3).intValue();
                    Intrinsics.checkNotNullParameter($this$RowTile, "$this$RowTile");
                    if (($changed & 0x11) == 16 && $composer.isSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        Images.image(SquadWidgets.painterFor(TaskWidgets.iconFor(((Card) payload).kind), $composer, 0),
                                null, androidx.compose.foundation.layout.c_2.k(modifier, 36), null, null, 0.0F, null,
                                $composer, 432, 120);
                    }
                    return unit;
                }
        }
    }
}
