/*
 * Builds two composer-driven screens: a two-digit value field that opens a bordered, scrollable
 * dialog, and a panel that loads a character's battle-schedule preferences, restarts a background
 * sync when they change, derives a status text and lays out a header, Start/Stop buttons and a
 * split pane. Both screens keep their state in the composer's remembered slots, which are
 * positional, so the startReplaceGroup, rememberedValue and end steps must run in the same order
 * on every pass. Each screen opens a restart group and, on each exit path, ends it and installs a
 * block that re-invokes the screen with its original arguments. savePrefs updates a preferences
 * state and persists the same object to the character's JSON file.
 */
package app.solvotix;

import A.StringUtils;

import D.DialogComponent;
import D.TextStyle;

import G.ComposeRuntime;
import G.Composer;
import G.ComposerCompanion;
import G.CompositionContext;
import G.EmptyMarker;
import G.MutableState;
import G.RecomposeScope;

import kotlin.Pair;

import I1.IterableUtils;

import O.StateUtils;

import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;

import app.update.ActionHandler;

import R2.LanguageRegistry;

import S.Alignments;
import S.Modifier2;
import S.ModifierCompanion;
import S.ModifierLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.ui.AppTheme;
import app.ui.ButtonStyle;
import U2.ComposeHelpers;
import app.ui.MainViewModel;
import app.ui.ScreenLambda;
import app.ui.ThemeSettings;
import app.ui.ToggleAction2;

import app.ui2.BotUiHelpers;

import Y2.ActionOptions;

import app.chat.StateUpdater2;

import app.cultivate.DragonAction;


import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.ColumnScope;

import app.battle.BattleUtils;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import n.ScrollState;

import p0.LayoutMeasurePolicy;

import app.compose.layout.Arrangements;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxPolicies;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;

import r0.NodeFactory;
import r0.NodeSetter;
import r0.NodeSetters;
import r0.UiNode;

import w.CornerShape;
import w.ShapeFactory;

import app.kvk3.Json;
import app.kvk3.UiKit;

public abstract class SolvoTixScreensKt {
    /**
     * Card height, 48, assigned in the static block rather than at the declaration.
     */
    public static final float cardHeight;
    /**
     * Width given to the countdown's clickable field, 60, assigned in the static block.
     */
    public static final float cardWidth;
    // Gap between the cards, in dp.
    public static final float spacing = 8;

    static {
        float f = 60;
        cardWidth = f;
        cardHeight = (float) 48;
    }

    /**
     * Shows value as a two-digit clickable field; clicking flips a remembered expanded flag that
     * drives a dialog whose content receives value, range, onValueChange and the same flag.
     */
    public static final void showCountdown(int value, int range, Function1 onValueChange, Composer composer, int changedFlags) {
        int dirty;
        composer.startRestartGroup(-2088687153);
        // Bits 6 of changedFlags cover value; when the caller did not settle them, the composer
        // compares value and records 4 (changed) or 2 (same).
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInt(value) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 48 and 384 do the same for range and onValueChange, using 32/16 and 256/128 for
        // changed/same.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInt(range) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        // Skips only when all three parameters encode "same" (2 + 16 + 128 = 146) with the low bit
        // clear, and the composer allows skipping; otherwise the whole body is rebuilt.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2137571615);
            // The expanded flag is remembered with no key, so it survives recomposition and is not
            // reset when value or range change; it starts as false.
            Object expandedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (expandedValue == empty) {
                expandedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, EmptyMarker.STRUCTURAL);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            composer.end(false);
            // The scroll state is created here, outside the dialog, so the same instance reaches
            // both the dialog and its content lambda.
            ScrollState scrollState = BattlePassStatus.rememberScroll(composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Emits a box node: startReusableNode, then create on first insertion or reuse the
            // existing node, then set measure policy, locals, key hash and modifier; the node is
            // closed by end(true) further down.
            LayoutMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            Modifier2 modifier = ModifierLayout.materialize(composer, modifierCompanion);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposeRuntime.updateNode(composer, NodeSetters.setLocals, localMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a node update on every pass.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.updateNode(composer, NodeSetters.setModifier, modifier);
            // Zero-pads to two digits with the root locale, so 7 becomes "07" while 123 stays
            // "123".
            String format = String.format(Locale.ROOT, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
            composer.startReplaceGroup(-1836414771);
            // Both callbacks are built on expandedState once per slot and reused, so the field and
            // dialog get stable function instances across recompositions.
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new StateUpdater2((runtime.MutableState) expandedState, 3);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            composer.end(false);
            // The field's width comes from cardWidth (60).
            UiKit.clickableField(3504, 0, composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, cardWidth), onOpen, format, false);
            // Reading the state here subscribes this scope, so toggling it recomposes and shows or
            // hides the dialog.
            boolean expanded = (Boolean) expandedState.getValue();
            composer.startReplaceGroup(-1836410802);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateUpdater2((runtime.MutableState) expandedState, 4);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            composer.end(false);
            CornerShape shape = ShapeFactory.rounded(12);
            TextStyle textStyle = AppTheme.textStyle;
            // Dialog with a rounded shape of 12, the palette's surface colour and a 1-wide outline
            // border; its body is wrapped as a composable lambda keyed by a fixed id so it keeps
            // its own group.
            DialogComponent.show(expanded, onDismiss, null, 0L, scrollState, null, shape, ThemeSettings.currentPalette().surfaceColor, 0.0f, 8,
                    ColumnScope.border(1, ThemeSettings.currentPalette().outlineColor),
                    StateUtils.composableLambda(-1780338108, new ActionOptions(scrollState, value, range, onValueChange, expandedState), composer),
                    composer, 805306416, 48, 300);
            // Closes the box node opened before the field.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a block carrying the same value, range, flags and callback so the runtime can
            // re-run this screen alone.
            scope.block = new IndexedDispatcher(value, range, changedFlags, 0, (U1.c_2) onValueChange);
        }
    }

    /**
     * Renders the per-character battle panel, returning early with only a restart block when the
     * connection panel reports false or no character is selected.
     */
    public static final void showBattlePanel(MainViewModel model, Composer composer, int changedFlags) {
        int dirty;
        composer.startRestartGroup(1831444202);
        // Bit 8 picks the comparison: changed() when clear, changedInstance() when set; the result
        // becomes 4 (changed) or 2 (same).
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Skips when the model is marked unchanged and skipping is allowed.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keeps the model's two change bits; later groups test modelBits == 4 to learn that
            // the model changed.
            int modelBits = dirty & 14;
            // Each early return must end the restart group and install a restart block, or the
            // composer's group stack would be left unbalanced.
            if (!BotScreens.ConnectionPanel(model, composer, 8 | modelBits)) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScreenLambda(model, changedFlags, 29);
                }
                return;
            }
            GameCharacter player = model.findSelectedPlayer();
            if (player == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new MessageArgs(model, changedFlags, 0);
                }
                return;
            }
            GameSession status = model.getSelectedStatus();
            // The same storage instance is used to read preferences here and is handed to the
            // callbacks that write them.
            PlayerStore storage = model.container.playerStorage;
            String playerKey = player.key();
            composer.startReplaceGroup(-2102185909);
            // Preferences are reloaded from the character's dragon_valley_prefs.json only on first
            // composition or when the character key changes; other recompositions reuse the parsed
            // state.
            boolean keyChanged = composer.changed(playerKey);
            Object prefsValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            EmptyMarker policy = EmptyMarker.STRUCTURAL;
            String playerId = player.playerId;
            if (keyChanged || prefsValue == empty) {
                List hours = DragonValleyPrefs.VALLEY_HOURS;
                prefsValue = ComposeRuntime.mutableStateOf(Json.parsePrefs(storage.readPlayerJson(player.accountId, playerId, "dragon_valley_prefs.json")), policy);
                composer.updateRememberedValue(prefsValue);
            }
            MutableState prefsState = (MutableState) prefsValue;
            // Every following slot is keyed by the character key too, so switching characters
            // resets the squad editor, the two text fields, the flags, the message and the
            // connection session together.
            boolean editorChanged = ComposeHelpers.nextGroupChanged(composer, false, -2102180508, playerKey);
            Object editorValue = composer.rememberedValue();
            if (editorChanged || editorValue == empty) {
                editorValue = ComposeRuntime.mutableStateOf(((DragonValleyPrefs) prefsState.getValue()).squads, policy);
                composer.updateRememberedValue(editorValue);
            }
            MutableState editorState = (MutableState) editorValue;
            boolean primaryChanged = ComposeHelpers.nextGroupChanged(composer, false, -2102178352, playerKey);
            Object primaryValue = composer.rememberedValue();
            if (primaryChanged || primaryValue == empty) {
                // The text fields start from the numeric settings as strings, so they can hold
                // partial input while the user types.
                primaryValue = ComposeRuntime.mutableStateOf(String.valueOf(((DragonValleyPrefs) prefsState.getValue()).keepHome), policy);
                composer.updateRememberedValue(primaryValue);
            }
            MutableState primaryText = (MutableState) primaryValue;
            boolean secondaryChanged = ComposeHelpers.nextGroupChanged(composer, false, -2102175823, playerKey);
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                secondaryValue = ComposeRuntime.mutableStateOf(String.valueOf(((DragonValleyPrefs) prefsState.getValue()).waitMin), policy);
                composer.updateRememberedValue(secondaryValue);
            }
            MutableState secondaryText = (MutableState) secondaryValue;
            boolean pendingChanged = ComposeHelpers.nextGroupChanged(composer, false, -2102170787, playerKey);
            Object pendingValue = composer.rememberedValue();
            if (pendingChanged || pendingValue == empty) {
                pendingValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingState = (MutableState) pendingValue;
            boolean messageChanged = ComposeHelpers.nextGroupChanged(composer, false, -2102168742, playerKey);
            Object messageValue = composer.rememberedValue();
            if (messageChanged || messageValue == empty) {
                messageValue = ComposeRuntime.mutableStateOf("", policy);
                composer.updateRememberedValue(messageValue);
            }
            MutableState messageState = (MutableState) messageValue;
            boolean busyChanged = ComposeHelpers.nextGroupChanged(composer, false, -2102167043, playerKey);
            Object busyValue = composer.rememberedValue();
            if (busyChanged || busyValue == empty) {
                busyValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            boolean sessionChanged = ComposeHelpers.nextGroupChanged(composer, false, -2102075858, playerKey);
            Object sessionValue = composer.rememberedValue();
            if (sessionChanged || sessionValue == empty) {
                sessionValue = ComposeRuntime.mutableStateOf(new ConnectionSession(), policy);
                composer.updateRememberedValue(sessionValue);
            }
            MutableState sessionState = (MutableState) sessionValue;
            // Closes the replace group that holds all the per-character slots.
            composer.end(false);
            Set keys = PrefsDefaults.KEYS;
            // Settings signature; a change restarts the sync effect below.
            String[] parts = new String[7];
            DragonValleyPrefs prefs = (DragonValleyPrefs) prefsState.getValue();
            parts[0] = String.valueOf(prefs.armed);
            parts[1] = String.valueOf(prefs.autoGame);
            parts[2] = String.valueOf(prefs.leadMin);
            List hours = DragonValleyPrefs.VALLEY_HOURS;
            // Days are joined with commas inside their own field, so they cannot be confused with
            // the "|" separators between fields.
            parts[3] = IterableUtils.joinToString(Json.toIntList(prefs.days), ",", null, null, null, 62);
            parts[4] = String.valueOf(prefs.hours);
            parts[5] = String.valueOf(prefs.minutes);
            parts[6] = Json.formatSpawn(prefs.spawn);
            // For example armed=true, autoGame=false, leadMin=5 and days 1 and 3 give a signature
            // starting "true|false|5|1,3|", followed by hours, minutes and spawn.
            String signature = IterableUtils.joinToString(ArraysKt.toList(parts), "|", null, null, null, 62);
            composer.startReplaceGroup(-2102071841);
            // The last signature is seeded with the current one and reset only when the character
            // key changes, so the effect can compare the new signature with the one it last saw.
            boolean signatureKeyChanged = composer.changed(playerKey);
            Object savedValue = composer.rememberedValue();
            if (signatureKeyChanged || savedValue == empty) {
                savedValue = ComposeRuntime.mutableStateOf(signature, policy);
                composer.updateRememberedValue(savedValue);
            }
            MutableState savedSignatureState = (MutableState) savedValue;
            // The effect body is rebuilt whenever the signature, model, character or any state it
            // captures changes, so the launched effect never runs with stale captures.
            boolean syncChanged = ComposeHelpers.nextGroupChanged(composer, false, -2102068287, signature) | composer.changed(savedSignatureState)
                    | (modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model))
                    | composer.changed(sessionState) | composer.changed(prefsState) | composer.changedInstance(player) | composer.changed(messageState);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new ChestSortAction(signature, model, player, savedSignatureState, sessionState, prefsState, messageState, null);
                composer.updateRememberedValue(syncValue);
            }
            Function2 syncEffect = (Function2) syncValue;
            composer.end(false);
            // Keyed on the character key and the signature, so the effect is cancelled and
            // relaunched when either changes and otherwise keeps running across recompositions.
            ComposeRuntime.launchedEffect(playerKey, signature, syncEffect, composer);
            long now = BotUiHelpers.rememberNowMillis(15000L, composer, 6, 0);
            // Including the scheduler's message count in the status keys makes the status text
            // recompute when a new message is posted.
            int revision = DragonValleyScheduler.INSTANCE.getMessageCount().getIntValue();
            boolean online = status != null && status.isOnline();
            // The game's battle snapshot is parsed only when a session status exists; otherwise it
            // is null and treated like "no data".
            GameStart snapshot = status != null ? app.kvk3.BatteryTips.parseGameStart(status.raw) : null;
            DragonValleyPrefs currentPrefs = (DragonValleyPrefs) prefsState.getValue();
            composer.startReplaceGroup(-2101966635);
            boolean prefsOrTimeChanged = composer.changed(currentPrefs) | composer.changedLong(now);
            // The status text is cached and recomputed only when the message count, preferences,
            // clock value, online flag, character key or snapshot change.
            boolean statusChanged = composer.changedInt(revision) | prefsOrTimeChanged | composer.changedBoolean(online) | composer.changed(playerKey) | composer.changed(snapshot);
            Object statusValue = composer.rememberedValue();
            if (statusChanged || statusValue == empty) {
                DragonValleyPrefs prefsNow = (DragonValleyPrefs) prefsState.getValue();
                Instant nowInstant = Instant.ofEpochMilli(now);
                // The last scheduler message for this player is a timestamp and text pair; it is
                // copied into a local pair before use.
                kotlin.Pair message = DragonValleyScheduler.INSTANCE.getLastMessages().get(playerId);
                Pair note = message != null ? new Pair(message.getFirst(), message.getSecond()) : null;
                // Notes older than two hours are ignored.
                String noteText;
                // With a note stamped at T, it is shown at T + 7,199,999 ms and dropped from T +
                // 7,200,000 ms because the test is >=.
                if (note == null || now - ((Number) note.getFirst()).longValue() >= 7200000L) {
                    noteText = "";
                } else {
                    noteText = (String) note.getSecond();
                }
                ZoneId zone = ZoneId.systemDefault();
                boolean followGame = prefsNow.autoGame;
                boolean scheduleEnabled = prefsNow.armed;
                // With neither the schedule nor game-following enabled, a single fixed message
                // replaces the whole status, and the recent note is not shown.
                if (!scheduleEnabled && !followGame) {
                    List languages = LanguageRegistry.LANGUAGES;
                    statusValue = LanguageRegistry.translate("Автозапуск выключен. Включите «Входить в каждый бой альянса по времени из игры» или отметьте дни боя, время начала и включите «Запускать по расписанию».");
                } else {
                    String summary;
                    // Game data is used only when following the game and online; offline, this
                    // part stays empty and the offline warning is appended later.
                    if (followGame && online) {
                        if (snapshot == null) {
                            summary = "";
                        } else {
                            Instant battleStart = snapshot.startUtc;
                            if (battleStart == null) {
                                List languages = LanguageRegistry.LANGUAGES;
                                String reason = snapshot.src;
                                // Switches on the hash and then checks equals, so a hash collision
                                // cannot pick the wrong message; unknown reason codes pass through
                                // unchanged into the message.
                                switch (reason.hashCode()) {
                                    case 0:
                                        if (reason.equals("")) {
                                            reason = LanguageRegistry.translate("сервер пока не сообщает время боя — обновите программу и подключите персонажа");
                                        }
                                        break;
                                    case 987706823:
                                        if (reason.equals("no_match")) {
                                            reason = LanguageRegistry.translate("дней матча впереди по сводке игры нет");
                                        }
                                        break;
                                    case 1594952488:
                                        if (reason.equals("no_summary")) {
                                            reason = LanguageRegistry.translate("игра ещё не прислала сводку события — она приходит при входе персонажа в игру");
                                        }
                                        break;
                                    case 1919352593:
                                        if (reason.equals("not_applied")) {
                                            reason = LanguageRegistry.translate("альянс не записан на бой в Долине");
                                        }
                                        break;
                                    case 2110287499:
                                        if (reason.equals("no_time")) {
                                            reason = LanguageRegistry.translate("в сводке игры нет времени боя альянса");
                                        }
                                        break;
                                }
                                summary = LanguageRegistry.translateFormat("По данным игры боя пока нет: {0}.", reason);
                            } else {
                                // Launch time is the battle start minus the lead in seconds: a
                                // 13:00 UTC battle with a 5-minute lead launches at 12:55 UTC.
                                Instant launchAt = battleStart.minusSeconds(prefsNow.leadMinutes() * 60L);
                                // Local time uses the device's default zone with HH:mm, shown next
                                // to the UTC time.
                                String localTime = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT).withZone(zone).format(battleStart);
                                // At or after the launch time the window is reported open; before
                                // it, the remaining time is shown.
                                if (!nowInstant.isBefore(launchAt)) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    summary = LanguageRegistry.translateFormat("По данным игры бой {0} UTC+0 ({1} по времени телефона): окно запуска открыто.",
                                            UiKit.formatUtcTime(battleStart), localTime);
                                } else {
                                    Object[] args = new Object[4];
                                    // Remaining minutes as a fraction: at 12:40 with launch at
                                    // 12:55 this is 900,000 ms / 60,000 = 15.0.
                                    double minutesLeft = Duration.between(nowInstant, launchAt).toMillis() / 60000.0;
                                    List languages = LanguageRegistry.LANGUAGES;
                                    args[0] = UiKit.formatUtcTime(battleStart);
                                    args[1] = localTime;
                                    args[2] = prefsNow.leadMinutes();
                                    args[3] = UiKit.formatMinutes(minutesLeft);
                                    summary = LanguageRegistry.translateFormat("По данным игры следующий бой: {0} UTC+0 ({1} по времени телефона). Запуск за {2} мин до начала — через {3}.",
                                            args);
                                }
                            }
                        }
                    } else {
                        summary = "";
                    }
                    // An armed schedule with no days enabled gets a prompt instead of a
                    // next-battle line.
                    if (scheduleEnabled && !prefsNow.hasAnyDayEnabled()) {
                        List languages = LanguageRegistry.LANGUAGES;
                        summary = StringUtils.concat(summary, " ", LanguageRegistry.translate("Автозапуск включён. Отметьте хотя бы один день боя."));
                    } else if (scheduleEnabled) {
                        // The next scheduled start may be null, in which case no schedule line is
                        // added but the time check below still runs.
                        Instant nextBattle = Json.nextScheduledTime(prefsNow, nowInstant);
                        if (nextBattle != null) {
                            Instant launchAt = nextBattle.minusSeconds(prefsNow.leadMinutes() * 60L);
                            String localTime = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT).withZone(zone).format(nextBattle);
                            String scheduleText;
                            if (!nowInstant.isBefore(launchAt)) {
                                List languages = LanguageRegistry.LANGUAGES;
                                scheduleText = LanguageRegistry.translateFormat("Бой {0} UTC+0 ({1} по времени телефона): окно запуска открыто.",
                                        UiKit.formatUtcTime(nextBattle), localTime);
                            } else {
                                Object[] args = new Object[4];
                                double minutesLeft = Duration.between(nowInstant, launchAt).toMillis() / 60000.0;
                                List languages = LanguageRegistry.LANGUAGES;
                                args[0] = UiKit.formatUtcTime(nextBattle);
                                args[1] = localTime;
                                args[2] = prefsNow.leadMinutes();
                                args[3] = UiKit.formatMinutes(minutesLeft);
                                scheduleText = LanguageRegistry.translateFormat("Следующий бой: {0} UTC+0 ({1} по времени телефона). Запуск за {2} мин до начала — через {3}.",
                                        args);
                            }
                            summary = StringUtils.concat(summary, " ", scheduleText);
                        }
                        // Checks each enabled day and appends the time warning at most once: a day
                        // at 13:30, or at an hour not in VALLEY_HOURS, triggers it and stops the
                        // loop.
                        for (int day = 0; day < 7; day++) {
                            if (prefsNow.isDayEnabled(day)) {
                                List dayHours = DragonValleyPrefs.VALLEY_HOURS;
                                int hour = prefsNow.getHour(day);
                                if (prefsNow.getMinute(day) != 0 || !DragonValleyPrefs.VALLEY_HOURS.contains(hour)) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    summary = StringUtils.concat(summary, " ",
                                            LanguageRegistry.translate("Проверьте время: бой в Долине начинается только в 01:00, 09:00, 13:00 или 17:00 UTC."));
                                    break;
                                }
                            }
                        }
                    }
                    if (!online) {
                        List languages = LanguageRegistry.LANGUAGES;
                        summary = StringUtils.concat(summary, " ",
                                LanguageRegistry.translate("Персонаж не подключён — в это время он должен быть в сети."));
                    }
                    // Pieces are joined with leading spaces, so trimming removes the first one; a
                    // non-blank note goes first on its own line above the trimmed summary.
                    statusValue = StringsKt.trim(!StringsKt.isBlank(noteText) ? StringUtils.concat(noteText, "\n", StringsKt.trim(summary).toString()) : summary).toString();
                }
                composer.updateRememberedValue(statusValue);
            }
            String statusText = (String) statusValue;
            composer.end(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The column scrolls vertically with its own remembered scroll state, separate from
            // the countdown dialog's.
            Modifier2 scrollModifier = BattlePassStatus.verticalScroll(androidx.compose.foundation.layout.c_2.c, BattlePassStatus.rememberScroll(composer));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionContext columnLocals = composer.currentLocalMap();
            Modifier2 columnModifier = ModifierLayout.materialize(composer, scrollModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.updateNode(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeRuntime.updateNode(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // Same key-hash guard as in the countdown: written only on insertion or when the
            // stored value differs.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.updateNode(composer, setModifier, columnModifier);
            List languages = LanguageRegistry.LANGUAGES;
            // The section header shows the derived status text under the title.
            UiKit.sectionHeader(LanguageRegistry.translate("Долина драконов"), "ui_dragonbattlefield_hudtop_vs", statusText, null, null, composer, 48, 24);
            Modifier2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 6, 1);
            // The row spaces its children by 8, and each button gets weight 1 with fill, so Start
            // and Stop split the width equally.
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.rowAlignment, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowLocals = composer.currentLocalMap();
            Modifier2 rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.updateNode(composer, setMeasurePolicy, rowPolicy);
            ComposeRuntime.updateNode(composer, setLocals, rowLocals);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.updateNode(composer, setModifier, rowMaterialized);
            RowScope rowScope = RowScope.INSTANCE;
            String startLabel = LanguageRegistry.translate("Старт");
            composer.startReplaceGroup(-1643804737);
            // The Start callback is rebuilt when the model, character, storage or any state it
            // writes changes.
            boolean startChanged = (modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model)) | composer.changed(messageState) | composer.changed(prefsState)
                    | composer.changedInstance(storage) | composer.changedInstance(player) | composer.changed(pendingState) | composer.changed(busyState);
            Object startValue = composer.rememberedValue();
            if (startChanged || startValue == empty) {
                startValue = new DragonAction(model, player, messageState, prefsState, storage, pendingState, busyState);
                composer.updateRememberedValue(startValue);
            }
            Function0 onStart = (Function0) startValue;
            composer.end(false);
            // Both buttons are disabled while busyState is true, so neither action can be
            // triggered again before the current one clears it.
            UiKit.actionButton(startLabel, onStart, rowScope.weight(modifierCompanion, 1.0f, true), ButtonStyle.ACCENT, !(Boolean) busyState.getValue(), null, composer, 3072, 32);
            String stopLabel = LanguageRegistry.translate("Стоп");
            composer.startReplaceGroup(-1643801378);
            boolean modelChanged;
            // Same model-change test as modelBits == 4 or a changed instance, written out as a
            // branch.
            if (modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model))) {
                modelChanged = false;
            } else {
                modelChanged = true;
            }
            boolean stopChanged = modelChanged | composer.changed(busyState) | composer.changed(messageState);
            Object stopValue = composer.rememberedValue();
            if (stopChanged || stopValue == empty) {
                // The Stop callback captures only the model, the busy flag and the message state.
                stopValue = new ToggleAction2(model, (G.g0_2) busyState, (G.g0_2) messageState, 2);
                composer.updateRememberedValue(stopValue);
            }
            Function0 onStop = (Function0) stopValue;
            composer.end(false);
            UiKit.actionButton(stopLabel, onStop, rowScope.weight(modifierCompanion, 1.0f, true), null, !(Boolean) busyState.getValue(), null, composer, 0, 40);
            // Closes the button row.
            composer.end(true);
            // Splits the remaining width at 0.58 between a left pane built from the session and
            // connection data and a right pane built from the editor, text fields, message and
            // status.
            UiKit.splitPane(0.58f,
                    StateUtils.composableLambda(-782869326, new PlannerDialogContent(model, status, online, prefsState, storage, player, sessionState), composer),
                    StateUtils.composableLambda(471912691, new PlannerScreenContent(editorState, prefsState, storage, player, pendingState, primaryText, secondaryText, messageState, model, statusText), composer),
                    composer, 438);
            // A 12-high spacer ends the scrollable column.
            Spacer.place(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12));
            // Closes the scrollable column opened after the status text.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The normal path also installs a restart block; the variant argument 1 distinguishes
            // it from the no-character path's 0.
            scope.block = new MessageArgs(model, changedFlags, 1);
        }
    }

    /**
     * Publishes the new preferences to the UI first, then writes them to the character's
     * dragon_valley_prefs.json.
     */
    public static final void savePrefs(MutableState prefsState, PlayerStore storage, GameCharacter player, DragonValleyPrefs prefs) {
        // Setting the state before writing means the panel shows the new values and its sync
        // signature changes even if the write fails.
        prefsState.setValue(prefs);
        try {
            // The write goes through updatePlayerJson with a handler carrying the prefs object,
            // keyed by account id, player id and file name.
            storage.updatePlayerJson(player.accountId, player.playerId, "dragon_valley_prefs.json", new ActionHandler(11, prefs));
        } catch (Throwable error) {
            BattleUtils.failure(error);
        }
    }
}
