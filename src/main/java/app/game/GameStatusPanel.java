/*
 * Computes the inputs of the game status screen from captured page state and hands them to
 * BatchPlanner.showRetryableContent. It derives an access summary (game id present, feature
 * available, busy, pending) and resolves message, error and status texts with fallbacks. It also
 * builds three remembered callbacks for refresh, notification and sync. Each callback is rebuilt
 * only when one of its inputs reports a change to the composer; otherwise the stored instance is
 * reused. The latest attempt is read from GameStateHolder separately for the busy check, the
 * pending flag and the report match.
 */
package app.game;

import app.farm.ApiHelpers;
import app.farm.BatchPlanner;
import app.kvk2.SyncAction;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class GameStatusPanel implements Function2 {
    public final JSONObject gameHeader;
    public final GameStateHolder game;
    public final String gameId;
    public final FeatureReadState state;
    public final boolean error;
    public final boolean autoReconnect;
    public final PageStateStore store;
    public final String message;
    public final String error2;
    public final String status;
    public final PageId callbacks;
    public final String callsign;
    public final MainViewModel theme;
    public final String coordinates;
    public final boolean isLocal;
    public final String nearMessage;
    public final String stateLabel;
    public final DeviceFeatureCache catchError;
    public final String screenId;
    public final String storageKey;
    public final boolean autoPolling;
    public final JSONObject pollError;

    public GameStatusPanel(JSONObject gameHeader, GameStateHolder game, String gameId, FeatureReadState state, boolean error, boolean autoReconnect, PageStateStore store, String message, String error2, String status, PageId callbacks, String callsign, MainViewModel theme, String coordinates, boolean isLocal, String nearMessage, String stateLabel, DeviceFeatureCache catchError, String screenId, String storageKey, boolean autoPolling, JSONObject pollError) {
        this.gameHeader = gameHeader;
        this.game = game;
        this.gameId = gameId;
        this.state = state;
        this.error = error;
        this.autoReconnect = autoReconnect;
        this.store = store;
        this.message = message;
        this.error2 = error2;
        this.status = status;
        this.callbacks = callbacks;
        this.callsign = callsign;
        this.theme = theme;
        this.coordinates = coordinates;
        this.isLocal = isLocal;
        this.nearMessage = nearMessage;
        this.stateLabel = stateLabel;
        this.catchError = catchError;
        this.screenId = screenId;
        this.storageKey = storageKey;
        this.autoPolling = autoPolling;
        this.pollError = pollError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            String gameId = this.gameId;
            boolean hasGameId = !StringsKt.isBlank(gameId);
            FeatureReadState state = this.state;
            boolean available = state != null && state.isAvailableFor(gameId);
            GameStateHolder game = this.game;
            boolean autoReconnect = this.autoReconnect;
            boolean error = this.error;
            String message = this.message;
            PageStateStore store = this.store;
            boolean busy;
            // busy is true outright when error or autoReconnect is set, or when the ready state
            // stored under message is Boolean.TRUE; a missing or false entry falls through to the
            // attempt check.
            if (!error && !autoReconnect && !Intrinsics.areEqual(store.getReadyStates().get(message), Boolean.TRUE)) {
                WeeklyAttempt currentAttempt = game.getSnapshot();
                // With no outside reason, busy depends only on the latest attempt. Phase
                // SUBMITTING or WAITING makes it true; a null snapshot or any other phase makes it
                // false.
                if (currentAttempt == null || !SetsKt.setOf(new SubmitStatus2[]{SubmitStatus2.SUBMITTING, SubmitStatus2.WAITING}).contains(currentAttempt.phase)) {
                    busy = false;
                } else {
                    busy = true;
                }
            } else {
                busy = true;
            }
            WeeklyAttempt latestAttempt = game.getSnapshot();
            boolean pending = latestAttempt != null && latestAttempt.isPending();
            // Arguments are positional (game id present, available, busy, pending), so keep this
            // order when changing the constructor.
            WeeklyAccess access = new WeeklyAccess(hasGameId, available, busy, pending);
            Q.w_2 messageStates = store.getMessageStates();
            String error2 = this.error2;
            // The message, error and status texts are all looked up under the error2 key, not
            // under message; a missing message becomes an empty string.
            String storedMessage = (String) messageStates.get(error2);
            String statusText = "";
            String messageText = storedMessage == null ? "" : storedMessage;
            String errorText = (String) store.getErrorStates().get(error2);
            if (errorText == null) {
                errorText = "";
            }
            // A stored non-blank error always wins. Only a blank or missing one is replaced, tried
            // in this order: expired feature state, then a poll error state, then empty text.
            boolean noError = StringsKt.isBlank(errorText);
            JSONObject pollError = this.pollError;
            if (noError) {
                if (state != null && state.expired) {
                    List list = LanguageRegistry.LANGUAGES;
                    errorText = LanguageRegistry.translate("Данные игры ещё не получены. Нажмите «Обновить».");
                } else if (RequestBuilder.isInErrorState(pollError)) {
                    // refresh_error_code is preferred; when it is blank, the code inside the
                    // operation object is used instead, so {"operation":{"code":"X"}} yields the
                    // message for X via ApiHelpers.getErrorMessage.
                    String code = RequestBuilder.getStringOrDefault("refresh_error_code", "", pollError);
                    errorText = ApiHelpers.getErrorMessage(StringsKt.isBlank(code) ? RequestBuilder.getStringOrDefault("code", "", pollError != null ? pollError.optJSONObject("operation") : null)
                            : code);
                } else {
                    errorText = "";
                }
            }
            String loadingText;
            // Without error or autoReconnect, the status text comes from the store and defaults to
            // empty. Otherwise it is the label for this.status, with a blank status treated as
            // "running".
            if (!error && !autoReconnect) {
                loadingText = (String) store.getStatusTexts().get(error2);
                if (loadingText != null) {
                    statusText = loadingText;
                }
            } else {
                String status = this.status;
                loadingText = ApiHelpers.statusLabel(StringsKt.isBlank(status) ? "running" : status);
                statusText = loadingText;
            }
            composer.a0(-2098742341);
            PageId callbacks = this.callbacks;
            String callsign = this.callsign;
            JSONObject gameHeader = this.gameHeader;
            MainViewModel theme = this.theme;
            String coordinates = this.coordinates;
            boolean isLocal = this.isLocal;
            String nearMessage = this.nearMessage;
            String stateLabel = this.stateLabel;
            DeviceFeatureCache catchError = this.catchError;
            String screenId = this.screenId;
            String storageKey = this.storageKey;
            // Sixteen inputs are compared, and | rather than || makes every comparison run. If any
            // input changed or nothing is remembered yet, a new DelayedScreenAction is built and
            // stored; otherwise the stored one is reused as onRefresh.
            boolean changed = composer.g(callbacks) | composer.i(store) | composer.g(error2) | composer.g(callsign) | composer.i(gameHeader) | composer.i(theme) | composer.g(coordinates) | composer.h(isLocal) | composer.g(gameId) | composer.g(message) | composer.g(nearMessage) | composer.g(stateLabel) | composer.g(game) | composer.i(catchError) | composer.g(screenId) | composer.g(storageKey);
            Object remembered = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (changed || remembered == empty) {
                composer.k0(remembered = new DelayedScreenAction(callbacks, store, error2, callsign, gameHeader, theme, coordinates, isLocal, gameId, message, nearMessage, stateLabel, game, catchError, screenId, storageKey, 1));
            }
            Function0 onRefresh = (Function0) remembered;
            composer.r(false);
            composer.a0(-2098741622);
            boolean autoPolling = this.autoPolling;
            // This key set adds autoPolling and pollError and drops callsign. It lists all
            // seventeen NotificationAction arguments, and any argument left out here would not
            // trigger a rebuild, leaving the callback with stale values.
            boolean changed2 = composer.h(autoPolling) | composer.g(gameId) | composer.i(theme) | composer.g(coordinates) | composer.g(game) | composer.i(pollError) | composer.i(gameHeader) | composer.i(store) | composer.g(error2) | composer.h(isLocal) | composer.g(message) | composer.g(callbacks) | composer.g(nearMessage) | composer.g(stateLabel) | composer.i(catchError) | composer.g(screenId) | composer.g(storageKey);
            Object remembered2 = composer.P();
            if (changed2 || remembered2 == empty) {
                NotificationAction notificationAction = new NotificationAction(theme, catchError, game, callbacks, store, gameId, coordinates, error2, message, nearMessage, stateLabel, screenId, storageKey, pollError, gameHeader, autoPolling, isLocal);
                composer.k0(notificationAction);
                remembered2 = notificationAction;
            }
            Function1 onNotify = (Function1) remembered2;
            composer.r(false);
            composer.a0(-2098739884);
            // Compares the same seventeen inputs as the notification callback, and SyncAction
            // takes the same arguments in the same order.
            boolean changed3 = composer.h(autoPolling) | composer.g(gameId) | composer.i(theme) | composer.g(coordinates) | composer.g(game) | composer.i(pollError) | composer.i(gameHeader) | composer.i(store) | composer.g(error2) | composer.h(isLocal) | composer.g(message) | composer.g(callbacks) | composer.g(nearMessage) | composer.g(stateLabel) | composer.i(catchError) | composer.g(screenId) | composer.g(storageKey);
            Object remembered3 = composer.P();
            if (changed3 || remembered3 == empty) {
                remembered3 = new SyncAction(theme, catchError, game, callbacks, store, gameId, coordinates, error2, message, nearMessage, stateLabel, screenId, storageKey, pollError, gameHeader, autoPolling, isLocal);
                composer.k0(remembered3);
            }
            Function0 onSync = (Function0) remembered3;
            composer.r(false);
            WeeklyAttempt reportAttempt = game.getSnapshot();
            // The report being compared is pollError when present, falling back to gameHeader; a
            // null snapshot gives false.
            boolean matchesReport = reportAttempt != null && reportAttempt.matchesReport(gameId, pollError == null ? gameHeader : pollError, game.getStage());
            S.q_2 modifier = r.w_2.b(S.n_2.a);
            // Every group opened with a0 above has been closed with r(false) before this call, so
            // the content is emitted outside those groups.
            BatchPlanner.showRetryableContent(this.gameHeader, game, access, messageText, errorText, statusText, onRefresh, onNotify, onSync, matchesReport, modifier, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
