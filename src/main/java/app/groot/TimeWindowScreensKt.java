/*
 * Compose screens for the Groot timer schedule. ScheduleScreen remembers the GrootPrefs, booting,
 * edit, signal and window state, and rebuilds a SessionRefreshAction per account. It turns the
 * session, the armed flag, the chosen days and BatchPlanner's next window into one translated
 * status line, which it passes to ScreenContent next to ReportScreen. PickerScreen is a labelled
 * button with a popup whose items come from GrootMenuContent, and ActionButton picks a button
 * style by theme. loadPrefs applies an update to the per-player groot_prefs.json, publishes the
 * result, and shows an error when that fails.
 */
package app.groot;

import D.I0_2;

import G.Z_2;
import G.g0_2;
import G.s0_2;
import G.x0_2;

import androidx.compose.foundation.layout.c_2;

import app.codec.PrefsCodec;
import app.solvotix.ActionDispatcher;
import app.solvotix.IndexedDispatcher;
import app.farm.BatchPlanner;
import app.farm.BattlePassStatus;
import app.farm.ColumnScope;
import app.farm2.StateResetAction;
import app.game.ActionHandler;
import app.game.ScreenContent;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.ReportScreen;
import app.ui.ThemeSettings;
import app.ui2.BotUiHelpers;
import app.roster.ResetInvoker;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import n.v_2;

import p0.F_2;

public final class TimeWindowScreensKt {
    /**
     * Height given to c_2.n when PickerScreen sizes its outer box.
     */
    public static final float rowHeight = 54;
    public static final float rowSpacing = 18;

    /**
     * The button text is PrefsCodec.twoDigits(value). The button's action (StateResetAction with
     * 15) and the popup's dismiss action (StateResetAction with 16) both get the one remembered
     * expanded flag, and that flag's value is also the first argument of D.e_2.a, so both actions
     * and the popup share one state.
     */
    public static final void PickerScreen(
        final int value,
        final int count,
        final U1.c_2 onPick,
        G.r_2 $composer,
        final int $changed
    ) {
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        $composer.c0(2054881140);
        // Each parameter owns a 3-bit slot of $changed: value in bits 0–2, count in 3–5, onPick in
        // 6–8. A zero slot means the caller gave no information, so the argument is checked
        // through e or i, and the slot gets 4 when it differs and 2 when it matches.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.e(value) ? 4 : 2;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(count) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onPick) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the middle bit of each slot. 146 (0x92) holds only when all three
        // slots read 2 (unchanged) with bit 0 clear, and only then, if E() is also true, is the
        // body replaced by U().
        if (($dirty & 0x93) == 146 && $composer.E()) {
            $composer.U();
        } else {
            $composer.a0(-93612659);
            Object p$iv = $composer.P();
            // The flag is built, starting at false, only when P() yields the G.m_2.a marker; any
            // other value P() returns is reused as the flag.
            if (p$iv == G.m_2.a) {
                p$iv = G.d.R(Boolean.FALSE, Z_2.i);
                $composer.k0(p$iv);
            }

            g0_2 expanded = (g0_2) p$iv;
            $composer.r(false);
            final S.n_2 modifier = S.n_2.a;
            S.q_2 $this$clickable$iv$iv = c_2.n(modifier, rowHeight);
            F_2 measurePolicy$iv = r.n_2.e(S.b_2.d, false);
            int compositeKeyHash$iv = $composer.P;
            s0_2 localMap$iv = $composer.n();
            S.q_2 materialized$iv = S.a_2.d($composer, $this$clickable$iv$iv);
            r0.k_2.c.getClass();
            r0.i_2 factory$iv = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(factory$iv);
            } else {
                $composer.n0();
            }

            G.d.c0($composer, r0.j_2.f, measurePolicy$iv);
            G.d.c0($composer, r0.j_2.e, localMap$iv);
            r0.h_2 block$iv$iv = r0.j_2.g;
            // The key hash is written again when O_3 is set, or when the value P() returns no
            // longer equals compositeKeyHash$iv.
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), compositeKeyHash$iv)) {
                ComposeUtils.updateCompositeKeyHash(compositeKeyHash$iv, $composer, compositeKeyHash$iv, block$iv$iv);
            }

            G.d.c0($composer, r0.j_2.d, materialized$iv);
            PrefsCodec codec = GrootPrefs.codec;
            String pickerTimeLabel = PrefsCodec.twoDigits(value);
            $composer.a0(-2006823399);
            Object p$iv$iv$iv = $composer.P();
            if (p$iv$iv$iv == G.m_2.a) {
                p$iv$iv$iv = new StateResetAction(expanded, 15);
                $composer.k0(p$iv$iv$iv);
            }

            U1.a_2 onClick = (U1.a_2) p$iv$iv$iv;
            $composer.r(false);
            // 3504 is 0xDB0: the enabled, onClick and modifier slots are already non-zero (0x30,
            // 0x180 and 0xC00 all set), so inside ActionButton only label, whose slot is 0, is
            // checked.
            ActionButton(3504, 0, $composer, c_2.c(modifier, 1.0f), onClick, pickerTimeLabel, false);
            // Read on every pass, so the popup's open state follows whatever the two
            // StateResetAction instances set.
            boolean $this$forEach$iv = (Boolean) expanded.getValue();
            w.d wheelShape = w.e_2.a(12);
            I0_2 popupRowTextStyle = AppTheme.popupStyle;
            long contentColor = ThemeSettings.palette().surface;
            float shadowElevation = 8;
            v_2 border = ColumnScope.border(1, ThemeSettings.palette().outline);
            S.q_2 $this$forEach$iv_u24lambda_u243$iv = c_2.g(modifier, 0.0f, 320, 1);
            $composer.a0(-2006819430);
            Object p$iv$iv$iv_u24lambda_u241$iv = $composer.P();
            if (p$iv$iv$iv_u24lambda_u241$iv == G.m_2.a) {
                p$iv$iv$iv_u24lambda_u241$iv = new StateResetAction(expanded, 16);
                $composer.k0(p$iv$iv$iv_u24lambda_u241$iv);
            }

            U1.a_2 onDismissRequest = (U1.a_2) p$iv$iv$iv_u24lambda_u241$iv;
            $composer.r(false);
            D.e_2.a(
                $this$forEach$iv,
                onDismissRequest,
                $this$forEach$iv_u24lambda_u243$iv,
                0L,
                null,
                null,
                wheelShape,
                contentColor,
                0.0f,
                shadowElevation,
                border,
                O.f.b(
                    1386058217,
                    new GrootMenuContent(count, onPick, value, expanded, 0),
                    $composer
                ),
                $composer,
                805306800,
                48,
                312
            );
            $composer.r(true);
        }

        // When v() returns a group, its d field receives an IndexedDispatcher built from this
        // call's value, count, $changed and onPick.
        x0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IndexedDispatcher(value, count, $changed, 1, onPick);
        }
    }

    public static final void ScheduleScreen(
        final MainViewModel model,
        G.r_2 $composer,
        final int $changed
    ) {
        Intrinsics.checkNotNullParameter(model, "model");
        $composer.c0(568882333);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.i(model) ? 4 : 2;
        }

        // model is the only parameter, so ($dirty & 3) == 2 means exactly that model was found
        // unchanged.
        if (($dirty & 3) == 2 && $composer.E()) {
            $composer.U();
        } else {
            final GameCharacter character = model.getCharacter();
            final GameSession session = model.getSession();
            String accountKey = character != null ? character.accountKey() : null;
            // A missing character, or a null key, becomes "", so the accountKey passed to g and to
            // G.d.f below is never null.
            if (accountKey == null) {
                accountKey = "";
            }

            $composer.a0(1299290153);
            Object p$iv4 = $composer.P();
            if (p$iv4 == G.m_2.a) {
                // Starts from a default GrootPrefs, the state that loadPrefs later writes through
                // its prefs$delegate.
                p$iv4 = G.d.R(new GrootPrefs(), Z_2.i);
                $composer.k0(p$iv4);
            }

            g0_2 prefsState = (g0_2) p$iv4;
            Object p$iv$iv4 = ComposeUtils.nextRememberedValue(1299295138, $composer, false);
            if (p$iv$iv4 == G.m_2.a) {
                p$iv$iv4 = G.d.R(Boolean.FALSE, Z_2.i);
                $composer.k0(p$iv$iv4);
            }

            g0_2 booting = (g0_2) p$iv$iv4;
            Object p$iv$iv$iv4 = ComposeUtils.nextRememberedValue(1299307106, $composer, false);
            if (p$iv$iv$iv4 == G.m_2.a) {
                p$iv$iv$iv4 = G.d.R(Boolean.FALSE, Z_2.i);
                $composer.k0(p$iv$iv$iv4);
            }

            g0_2 hasEdited = (g0_2) p$iv$iv$iv4;
            Object p$iv$iv$iv$iv = ComposeUtils.nextRememberedValue(1299308991, $composer, false);
            if (p$iv$iv$iv$iv == G.m_2.a) {
                p$iv$iv$iv$iv = G.d.R("", Z_2.i);
                $composer.k0(p$iv$iv$iv$iv);
            }

            g0_2 signal = (g0_2) p$iv$iv$iv$iv;
            Object p$iv$iv$iv$iv$iv = ComposeUtils.nextRememberedValue(1299316543, $composer, false);
            if (p$iv$iv$iv$iv$iv == G.m_2.a) {
                p$iv$iv$iv$iv$iv = G.d.R("", Z_2.i);
                $composer.k0(p$iv$iv$iv$iv$iv);
            }

            g0_2 currentWindow = (g0_2) p$iv$iv$iv$iv$iv;
            $composer.r(false);
            $composer.a0(1299319192);
            // The action is rebuilt when character, model or accountKey reports a change, or when
            // the slot still holds the G.m_2.a marker. Otherwise the stored action, with the state
            // holders it captured, is reused.
            boolean invalid$iv = $composer.i(character) | $composer.i(model) | $composer.g(accountKey);
            Object p$iv5 = $composer.P();
            if (invalid$iv || p$iv5 == G.m_2.a) {
                p$iv5 = new SessionRefreshAction(
                    character,
                    accountKey,
                    signal,
                    currentWindow,
                    prefsState,
                    booting,
                    hasEdited,
                    model
                );
                $composer.k0(p$iv5);
            }

            Object summon = p$iv5;
            $composer.r(false);
            // The action goes to G.d.f together with accountKey, so a new account key comes with a
            // new action built for it.
            G.d.f($composer, summon, accountKey);
            // now is a millisecond value; both the liveness check and the window arithmetic below
            // use this single reading.
            long now = BotUiHelpers.rememberNowMillis(20000L, $composer, 6, 0);
            // A session counts as connected only when it exists, is flagged connected, and its id
            // also passes the StringsKt.isBlank test.
            boolean connected = session != null && session.connected && !StringsKt.isBlank(session.id);
            boolean running;
            if (session != null) {
                ScriptRunner heartbeats = ScriptRunner.INSTANCE;
                // running stays false without a session; otherwise ScriptRunner.isSessionAlive
                // judges the session against now.
                running = ScriptRunner.isSessionAlive(session, now);
            } else {
                running = false;
            }
            GrootPrefs value = (GrootPrefs) prefsState.getValue();
            Instant nowInstant = Instant.ofEpochMilli(now);
            Intrinsics.checkNotNullExpressionValue(nowInstant, "ofEpochMilli(...)");
            Instant next$iv = null;
            Intrinsics.checkNotNullParameter(value, "prefs");
            String statusLabel = null;
            // Checks run in a fixed order: no connection, then background disarmed, then no
            // weekday picked. Each gives a fixed hint, and only an armed schedule with at least
            // one day reaches the window calculation.
            if (!connected) {
                List $this$random$iv = LanguageRegistry.LANGUAGES;
                statusLabel = LanguageRegistry.translate("Подключите персонажа слева. Время окон — UTC+0, как часы сверху.");
            } else if (!value.armed) {
                List $this$random$iv$iv = LanguageRegistry.LANGUAGES;
                statusLabel = LanguageRegistry.translate("Фон выключен. У каждого дня своё время UTC+0. Отметьте дни и включите галку сверху.");
            } else if (!value.hasAnyDay()) {
                List $this$random$iv$iv$iv = LanguageRegistry.LANGUAGES;
                statusLabel = LanguageRegistry.translate("Фон включён. Отметьте хотя бы один день недели.");
            } else {
                // When nextWindowStart returns null, whenText stays empty, and the label is just
                // the running or idle sentence.
                Instant next$iv$iv = BatchPlanner.nextWindowStart(value, nowInstant);
                next$iv = next$iv$iv;
                String whenText;
                if (next$iv == null) {
                    whenText = "";
                } else {
                    ZonedDateTime utc = next$iv.atZone(ZoneOffset.UTC);
                    // Day index counted from Monday (0) to Sunday (6)
                    String dayNames = switch ((utc.getDayOfWeek().getValue() % 7 + 6) % 7) {
                        case 0 -> {
                            List $this$random$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            yield LanguageRegistry.translate("пн");
                        }
                        case 1 -> {
                            List $this$random$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            yield LanguageRegistry.translate("вт");
                        }
                        case 2 -> {
                            List $this$random$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            yield LanguageRegistry.translate("ср");
                        }
                        case 3 -> {
                            List $this$random$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            yield LanguageRegistry.translate("чт");
                        }
                        case 4 -> {
                            List $this$random$iv$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            yield LanguageRegistry.translate("пт");
                        }
                        case 5 -> {
                            List $this$random$iv$iv$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            yield LanguageRegistry.translate("сб");
                        }
                        case 6 -> {
                            List $this$random$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            yield LanguageRegistry.translate("вс");
                        }
                        default -> "?";
                    };
                    PrefsCodec codec = GrootPrefs.codec;
                    // A Tuesday 05:30 start gives the abbreviation for "вт" followed by " 05:30",
                    // and the next line adds " UTC+0".
                    String time = dayNames + " " + PrefsCodec.twoDigits(utc.getHour()) + ":" + PrefsCodec.twoDigits(utc.getMinute());
                    String atUtc$iv = time + " UTC+0";
                    // Inside an active window the text names the current window and gives no
                    // countdown.
                    if (BatchPlanner.isInActiveWindow(value, nowInstant)) {
                        List $this$random$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                        whenText = LanguageRegistry.format("Окно сейчас: {0}.", atUtc$iv);
                    } else {
                        // The clamp at 0.0 keeps a start time slightly in the past from producing
                        // a negative wait.
                        double minutesUntil$iv = java.lang.Math.max(
                            0.0,
                            Duration.between(nowInstant, next$iv$iv).toMillis() / 60000.0
                        );
                        // Waits under 90 minutes round up to minutes; for example, 89.2 minutes
                        // shows 90 min. Longer waits round up to hours: 150 minutes is 2.5, which
                        // shows as 3 h.
                        if (minutesUntil$iv < 90.0) {
                            List $this$random$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            whenText = LanguageRegistry.format("Следующее окно {0} (через {1} мин).", new Object[]{atUtc$iv, (long) java.lang.Math.ceil(minutesUntil$iv)});
                        } else {
                            List $this$random$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                            whenText = LanguageRegistry.format("Следующее окно {0} (через {1} ч).", new Object[]{atUtc$iv, (long) java.lang.Math.ceil(minutesUntil$iv / 60.0)});
                        }
                    }
                }

                // While running, the label adds a hint that unchecking stops the run. Otherwise it
                // says the session is free, and that recall and battle begin 5 minutes before the
                // window.
                if (running) {
                    List $this$random$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                    statusLabel = LanguageRegistry.translate("Окно Грута: отзыв и бой. ") + whenText + LanguageRegistry.translate(" Снимите галку, чтобы остановить.");
                } else {
                    List $this$random$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = LanguageRegistry.LANGUAGES;
                    statusLabel = LanguageRegistry.translate("Фон по таймеру, сессия свободна. За 5 мин до окна снимет отряды и начнёт бой. ").concat(whenText);
                }
            }

            S.n_2 modifier = S.n_2.a;
            // A clickable column built from BattlePassStatus's remembered holder contains
            // everything below.
            S.q_2 $this$clickable$iv$iv$iv = BattlePassStatus.applyClickable(c_2.c, BattlePassStatus.rememberStateHolder($composer));
            r.v_2 columnPolicy$iv = r.t_2.a(r.i_2.c, S.b_2.p, $composer, 0);
            int compositeKeyHash$iv = $composer.P;
            s0_2 localMap$iv = $composer.n();
            S.q_2 materialized$iv = S.a_2.d($composer, $this$clickable$iv$iv$iv);
            r0.k_2.c.getClass();
            r0.i_2 factory$iv = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(factory$iv);
            } else {
                $composer.n0();
            }

            G.d.c0($composer, r0.j_2.f, columnPolicy$iv);
            G.d.c0($composer, r0.j_2.e, localMap$iv);
            r0.h_2 block$iv$iv = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), compositeKeyHash$iv)) {
                ComposeUtils.updateCompositeKeyHash(compositeKeyHash$iv, $composer, compositeKeyHash$iv, block$iv$iv);
            }

            G.d.c0($composer, r0.j_2.d, materialized$iv);
            // ScreenContent gets the status label and every state holder, ReportScreen gets model,
            // prefsState and signal, and 0.44F goes with them to renderSurface.
            AppUtils.renderSurface(
                0.44F,
                O.f.b(
                    -1090541099,
                    new ScreenContent(statusLabel, model, prefsState, currentWindow, signal, booting, hasEdited),
                    $composer
                ),
                O.f.b(-1842090252, new ReportScreen(model, prefsState, signal, 1), $composer),
                $composer,
                438
            );
            // Adds a trailing r.b_2.b element with a 12-unit c_2.e modifier after the surface.
            r.b_2.b($composer, c_2.e(modifier, 12));
            $composer.r(true);
        }

        // Registers an ActionDispatcher with this call's model and $changed on the group v()
        // returns.
        x0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionDispatcher(model, $changed, 25);
        }
    }

    /**
     * Applies updateWindow to the stored prefs through updatePlayerJson, then publishes the result
     * to prefs$delegate and returns it. null means no character, an account mismatch, or a failed
     * write, and only the failed write shows an error.
     */
    public static final GrootPrefs loadPrefs(
        MainViewModel $this$loadPrefs,
        g0_2 loadedFor$delegate,
        g0_2 prefs$delegate,
        U1.c_2 updateWindow
    ) {
        GameCharacter character = $this$loadPrefs.getCharacter();
        if (character == null) {
            return null;
        }
        // loadedFor must equal the current accountKey. Otherwise prefs loaded for one account
        // could be written into another account's file.
        if (!Intrinsics.areEqual((String) loadedFor$delegate.getValue(), character.accountKey())) {
            return null;
        }
        PrefsCodec codec = GrootPrefs.codec;
        PlayerStore files = $this$loadPrefs.container.charCache;
        Intrinsics.checkNotNullParameter(files, "files");
        String email = character.email;
        Intrinsics.checkNotNullParameter(email, "email");
        String playerId = character.playerId;
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        // saved starts empty, and only the ActionHandler gets a reference to it, so any value read
        // from it after the call came from that handler.
        kotlin.jvm.internal.Ref.ObjectRef saved = new kotlin.jvm.internal.Ref.ObjectRef();
        GrootPrefs loaded;
        // A false result from updatePlayerJson and a null result from the handler are treated the same
        // way: an error is shown.
        if (files.updatePlayerJson(email, playerId, "groot_prefs.json", new ActionHandler(updateWindow, 6, saved))) {
            loaded = (GrootPrefs) saved.element;
        } else {
            loaded = null;
        }
        if (loaded == null) {
            List $this$random$iv = LanguageRegistry.LANGUAGES;
            $this$loadPrefs.showError(LanguageRegistry.translate("Не удалось сохранить расписание Грута"));
            return null;
        }

        // The state is updated only after a successful write, so the screen never shows prefs that
        // were not saved.
        prefs$delegate.setValue(loaded);
        return loaded;
    }

    /**
     * Uses four slots: label in bits 0–2, enabled 3–5, onClick 6–8 and modifier 9–11. Bit 8 of
     * $default marks an omitted modifier.
     */
    public static final void ActionButton(
        final int $changed,
        final int $default,
        G.r_2 $composer,
        S.q_2 modifier,
        final U1.a_2 onClick,
        final String label,
        final boolean enabled
    ) {
        $composer.c0(1927244182);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.g(label) ? 4 : 2;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(enabled) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onClick) ? 256 : 128;
        }

        S.q_2 modifier2 = modifier;
        // An omitted modifier fills its slot with 0xC00, so it is never compared, and is replaced
        // by S.n_2.a inside the body.
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(modifier2) ? 2048 : 1024;
        }

        // 0x493 keeps bit 0 and the middle bit of each of the four slots. 1170 (0x492) means all
        // four are unchanged, and only with E() also true is drawing skipped.
        if (($dirty & 0x493) == 1170 && $composer.E()) {
            $composer.U();
        } else {
            if (($default & 8) != 0) {
                modifier2 = S.n_2.a;
            }

            // Both branches receive $dirty & 0x1FFE, that is, bits 1–12, which cover the four
            // slots.
            if (ThemeSettings.isClassicTheme()) {
                $composer.a0(-242814447);
                AppUtils.TextActionButton(
                    $dirty & 0x1ffe,
                    0,
                    $composer,
                    modifier2,
                    onClick,
                    label,
                    enabled
                );
                $composer.r(false);
            } else {
                $composer.a0(-242812047);
                BatteryTips.showButton(
                    label,
                    enabled,
                    onClick,
                    modifier2,
                    false,
                    null,
                    null,
                    $composer,
                    $dirty & 0x1ffe,
                    112
                );
                $composer.r(false);
            }
        }

        x0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // Registers a ResetInvoker holding this call's arguments, the resolved modifier,
            // $changed and $default.
            endRestartGroup.d = new ResetInvoker(label, enabled, onClick, (layout.Modifier2) modifier2, $changed, $default, 3);
        }
    }
}
