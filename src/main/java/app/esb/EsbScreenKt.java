package app.esb;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import material.BasicText;

import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.CompositionContext;
import runtime.RecomposeScope;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.Composer;

import app.ui.AppTheme;
import app.ui.MainViewModel;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;

import app.farm.BattlePassStatus;
import app.farm.BotScreens;


import app.bootstrap.AppComponents;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.license.GameSession;
import app.license.GameCharacter;
import app.persist.StateUtils;
import app.autopilot.CooldownRules;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.compose.layout.Spacer;
import app.compose.layout.ColumnLayout;
import app.compose.layout.Arrangement;
import app.compose.layout.MeasurePolicy2;
import app.scope.ContextScope;
import app.battle.BattleUtils;
import app.solvotix.ActionDispatcher;
import app.text.StringUtils;

import cache.CachedTimestamps;

import collections.CollectionUtils;

import strings.KtStrings;

import widgets.Panels;
import widgets.TimeFormat;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;

import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;

import dispatch.CoroutineDispatcher;
import dispatch.Dispatchers;
import launch.Delay;
import launch.DispatcherHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Composable screen for this event on the selected character, plus the helper that saves its
 * weekly schedule.
 */
public abstract class EsbScreenKt {
    /**
     * Per-player label override, looked up by playerId. A missing entry becomes an empty string,
     * which hides the label row.
     */
    public static final CachedTimestamps labelOverrides = new CachedTimestamps();

    /**
     * The screen stops early when ConnectionPanel returns false, when no status is selected, or
     * when no player is found. Each exit installs its own restart callback with a distinct tag (2,
     * 3, 4, and 5 on the normal path), so recomposition re-enters this function.
     */
    public static final void EsbContent(MainViewModel model, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(model, "model");
        composer.startRestartGroup(1095295016);
        // When the caller gives no change bits for model, they come from comparing with the
        // previous composition: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping is allowed only when model is known to be unchanged and the composer permits
        // skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!BotScreens.ConnectionPanel(model, composer, (dirty & 14) | 8)) {
            RecomposeScope currentRecomposeScope = composer.endRestartGroup();
            if (currentRecomposeScope != null) {
                currentRecomposeScope.updateScope = new ActionDispatcher(model, changed, 2);
            }
            return;
        } else {
            GameSession status = model.getSelectedStatus();
            if (status == null) {
                RecomposeScope currentRecomposeScope2 = composer.endRestartGroup();
                if (currentRecomposeScope2 != null) {
                    currentRecomposeScope2.updateScope = new ActionDispatcher(model, changed, 3);
                }
                return;
            } else {
                GameCharacter selectedPlayer = model.findSelectedPlayer();
                if (selectedPlayer == null) {
                    RecomposeScope currentRecomposeScope3 = composer.endRestartGroup();
                    if (currentRecomposeScope3 != null) {
                        currentRecomposeScope3.updateScope = new ActionDispatcher(model, changed, 4);
                    }
                    return;
                } else {
                    composer.startReplaceableGroup(1802815748);
                    JSONObject rawStatus = status.raw;
                    boolean changed2 = composer.changed(rawStatus);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // Stage state is parsed again only when the raw status JSON changes. A missing
                    // "esb" object reaches parseStageState as null, because optJSONObject returns
                    // null.
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = BattleUtils.parseStageState(rawStatus.optJSONObject("esb"));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    EsbState esbState = (EsbState) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // This timestamp drives every countdown below.
                    long nowMillis = app.ui2.BotUiHelpers.rememberNowMillis(0L, composer, 0, 1);
                    String accountKey = selectedPlayer.accountKey();
                    composer.startReplaceableGroup(1802822529);
                    // The chest flag is read again when the account key changes. It is true only
                    // when the normalized cached "esb_chests" value equals "1".
                    boolean changed3 = composer.changed(accountKey);
                    Object rememberedValue2 = composer.rememberedValue();
                    EmptyMarker policy = EmptyMarker.POLICY;
                    String playerId = selectedPlayer.playerId;
                    String email = selectedPlayer.email;
                    if (changed3 || rememberedValue2 == empty) {
                        AppComponents appComponents = model.container;
                        rememberedValue2 = ComposerUtils.mutableStateOf(Intrinsics.areEqual(StringUtils.normalize(appComponents.charCache.getExtra(email, playerId, "esb_chests")).toString(), "1"), policy);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MutableState mutableState = (MutableState) rememberedValue2;
                    // The next four states are reloaded from the character cache when
                    // restoreStringFromSource returns true for selectedPlayer. This keeps the
                    // target, the chest count, the auto flag and the schedule of one character
                    // from carrying over to another.
                    boolean restoreStringFromSource = ComposeUtils.restoreStringFromSource(composer, false, selectedPlayer, 1802826945);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (restoreStringFromSource || rememberedValue3 == empty) {
                        AppComponents appComponents2 = model.container;
                        rememberedValue3 = ComposerUtils.mutableStateOf(ChestTargets.normalizeTarget(appComponents2.charCache.getExtra(email, playerId, "esb_target")), policy);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue3;
                    boolean restoreStringFromSource2 = ComposeUtils.restoreStringFromSource(composer, false, selectedPlayer, 1802835276);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (restoreStringFromSource2 || rememberedValue4 == empty) {
                        AppComponents appComponents3 = model.container;
                        rememberedValue4 = ComposerUtils.mutableStateOf(ChestTargets.parseChestCount(appComponents3.charCache.getExtra(email, playerId, "esb_chests_after")), policy);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableState3 = (MutableState) rememberedValue4;
                    boolean restoreStringFromSource3 = ComposeUtils.restoreStringFromSource(composer, false, selectedPlayer, 1802843604);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (restoreStringFromSource3 || rememberedValue5 == empty) {
                        AppComponents appComponents4 = model.container;
                        rememberedValue5 = ComposerUtils.mutableStateOf(CooldownRules.isAutoEnabled(appComponents4.charCache, email, playerId, "esb", null), policy);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    MutableState mutableState4 = (MutableState) rememberedValue5;
                    boolean restoreStringFromSource4 = ComposeUtils.restoreStringFromSource(composer, false, selectedPlayer, 1802851327);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (restoreStringFromSource4 || rememberedValue6 == empty) {
                        AppComponents appComponents5 = model.container;
                        rememberedValue6 = ComposerUtils.mutableStateOf(ScheduleUtils.parseWeekSchedule(appComponents5.charCache.getExtra(email, playerId, "esb_schedule")), policy);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    MutableState mutableState5 = (MutableState) rememberedValue6;
                    composer.endReplaceableGroup(false);
                    String labelOverride = (String) labelOverrides.get(playerId);
                    if (labelOverride == null) {
                        labelOverride = "";
                    }
                    // Job key is "esb:" followed by playerId. While that key is in the pending
                    // jobs, the button below is disabled.
                    String concatStrings = ComposeUtils.concatStrings("esb:", playerId);
                    boolean contains = model.getPendingJobs().contains(concatStrings);
                    ConcurrentHashMap states = ScriptCache.states;
                    // This flag decides the button label, its style, and whether it stays enabled
                    // without canStart.
                    boolean anyOneshotForPlayer = ScriptCache.isOneshotBlocked(playerId, status.oneshot, nowMillis);
                    composer.startReplaceableGroup(1802875040);
                    // The save job is rebuilt when esbState or playerId changes. The effect is
                    // keyed on rawStatus, so it relaunches for every new status.
                    boolean changedInstance = composer.changedInstance(esbState) | composer.changed(playerId);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedInstance || rememberedValue7 == empty) {
                        rememberedValue7 = new SaveLinesJob(esbState, playerId, null);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    composer.endReplaceableGroup(false);
                    ComposerUtils.LaunchedEffect(composer, (BinaryFunction) rememberedValue7, rawStatus);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier modifierApplyClickable = BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.c, BattlePassStatus.rememberStateHolder(composer));
                    MeasurePolicy2 measurePolicy2ColumnPolicy = ColumnLayout.columnPolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
                    int keyHash = composer.compositeKeyHash;
                    CompositionContext compositionContextCurrentCompositionContext = composer.currentCompositionContext();
                    Modifier modifierMaterialize = ModifierLayout.materialize(composer, modifierApplyClickable);
                    ComposeNodeFactory.CONSTRUCTOR.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.CONSTRUCTOR;
                    // Node setup must keep this order: create or reuse the node, then set the
                    // measure policy, the composition context, the key hash and the modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy2ColumnPolicy);
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_COMPOSITION_CONTEXT, compositionContextCurrentCompositionContext);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.UPDATER;
                    // The key hash is written only on insert, or when the stored value differs.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.startNodeGroup(keyHash, composer, keyHash, composeNodeUpdater);
                    }
                    ComposerUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, modifierMaterialize);
                    List list = LanguageRegistry.LANGUAGES;
                    String title = LanguageRegistry.translate("Поле боя злых духов");
                    // A "not_registered" label overrides all wave timing text.
                    boolean notRegistered = Intrinsics.areEqual(esbState.label, "not_registered");
                    boolean canStart = esbState.canStart;
                    String statusText;
                    if (notRegistered) {
                        statusText = LanguageRegistry.translate("Альянс не записан на эту волну — вход закрыт. Записывают R4/R5 в окне события.");
                    } else {
                        long nextWaveMs = esbState.nextWaveMs;
                        String stageName = esbState.stageName;
                        // A nextWaveMs of zero or less means there is no timing. The text then
                        // falls back to the stage name, or to the closed-event message when that
                        // is empty.
                        if (nextWaveMs > 0L) {
                            // The remaining time is clamped at zero. For example, nextWaveMs = now
                            // + 90000 gives 90000 ms, and a past wave gives 0, which shows as
                            // unavailable.
                            long remaining = CharacterResetDialogKt.maxLong(nextWaveMs - nowMillis, 0L);
                            if (StringUtils.isNullOrEmpty(stageName)) {
                                stageName = "—";
                            }
                            // While canStart is true, the countdown runs to the end of the current
                            // wave; otherwise it runs to the next wave.
                            if (canStart) {
                                statusText = ComposeUtils.concatFive(LanguageRegistry.translate("Бой идёт · до конца волны "),
                                        TimeFormat.formatDuration(remaining), " (", stageName, ")");
                            } else {
                                statusText = remaining > 0L
                                        ? ComposeUtils.concatFive(LanguageRegistry.translate("До волны "), TimeFormat.formatDuration(remaining), " (",
                                        stageName, ")")
                                        : KtStrings.concat3(LanguageRegistry.translate("Волна недоступна ("),
                                        stageName, ")");
                            }
                        } else {
                            statusText = StringUtils.isNullOrEmpty(stageName)
                                    ? LanguageRegistry.translate("Данных боя нет — событие сейчас закрыто или сервер ещё не прислал состояние.")
                                    : LanguageRegistry.translate("Стадия: ").concat(stageName);
                        }
                    }
                    Panels.renderTitledList(title, "827005", statusText, null, "esb", composer, 24624, 8);
                    composer.startReplaceableGroup(-668094634);
                    if (!StringUtils.isNullOrEmpty(labelOverride)) {
                        BasicText.Text(labelOverride, androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 4, 0.0f, 0.0f, 13), AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    }
                    composer.endReplaceableGroup(false);
                    String displayText = LanguageRegistry.translate(anyOneshotForPlayer ? "Стоп" : "Старт");
                    composer.startReplaceableGroup(-668089263);
                    // The toggle handler is rebuilt when any captured value changes. The model
                    // part reuses the change bits worked out at entry.
                    boolean changed4 = composer.changed(playerId) | composer.changedInstance(status) | ((dirty & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(model))) | composer.changed(concatStrings) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(mutableState3);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed4 || rememberedValue8 == empty) {
                        rememberedValue8 = new EsbSectionToggle(playerId, status, model, concatStrings, (G.g0_2) mutableState, (G.g0_2) mutableState2, (G.g0_2) mutableState3);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    composer.endReplaceableGroup(false);
                    // The button is disabled while this player's job is pending. Otherwise Stop
                    // stays enabled even when canStart is false, and Start needs canStart.
                    Panels.renderButton(displayText, (Function0) rememberedValue8, null, anyOneshotForPlayer ? ButtonStyle.GHOST : ButtonStyle.ACCENT, (contains || (!anyOneshotForPlayer && !canStart)) ? false : true, null, composer, 0, 36);
                    Panels.renderSurface(0.58f, StateUtils.updateState(2019450720, new EsbSectionContent(model, status, concatStrings, playerId, (G.g0_2) mutableState, (G.g0_2) mutableState3), composer), StateUtils.updateState(1157146559, new TitanBattleScreen((G.g0_2) mutableState, model, email, playerId, status, concatStrings, (G.g0_2) mutableState2, (G.g0_2) mutableState3, selectedPlayer, rawStatus, nowMillis, (G.g0_2) mutableState4, (G.g0_2) mutableState5), composer), composer, 438);
                    Spacer.Spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12));
                    // Closes the group opened around the column node.
                    composer.endReplaceableGroup(true);
                }
            }
        }
        RecomposeScope currentRecomposeScope4 = composer.endRestartGroup();
        if (currentRecomposeScope4 != null) {
            currentRecomposeScope4.updateScope = new ActionDispatcher(model, changed, 5);
        }
    }

    /**
     * Throws if the state holds null or a non-Boolean value.
     */
    public static final boolean isRunning(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * The UI state is updated first, then the schedule is persisted. Only the first 7 days are
     * used. Each enabled day becomes "day=HH:MM" and the entries are joined with ";". Disabled
     * days are skipped but still use up their number: day 1 on at 7:5 and day 3 on at 25:70 give
     * "1=07:05;3=23:59".
     */
    public static final void updateSchedule(MainViewModel model, MutableState mutableState, String email, String playerId, ArrayList days) {
        mutableState.setValue(days);
        Set set = ScheduleUtils.eventNames;
        ArrayList entries = new ArrayList();
        Iterator it = CollectionsKt.take(days, 7).iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int dayNumber = index + 1;
            // Index overflow guard; it cannot trigger with at most 7 items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DaySchedule daySchedule = (DaySchedule) next;
            String strFormat = daySchedule.on ? String.format("%d=%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayNumber), Integer.valueOf(CharacterResetDialogKt.coerceInInt(daySchedule.hour, 0, 23)), Integer.valueOf(CharacterResetDialogKt.coerceInInt(daySchedule.minute, 0, 59))}, 3)) : null;
            if (strFormat != null) {
                entries.add(strFormat);
            }
            index = dayNumber;
        }
        String joined = CollectionUtils.joinToString$default(entries, ";", null, null, null, 62);
        f2.x_2 scope = androidx.lifecycle.N_2.g(model);
        CoroutineDispatcher dispatcher = DispatcherHolder.DISPATCHER;
        // The cache write runs on Dispatchers.IO, after the in-memory state has already changed.
        Delay.launch$default(scope, Dispatchers.IO, null, new EsbScheduleWriter(model, email, playerId, joined, null), 2);
    }
}
