/*
 * Reacts to lifecycle events in one of two modes chosen by kind. Mode 0 mirrors events into a
 * boolean state holder. Any other kind treats the holder as the main view model and, on one mapped
 * event, turns a pending account key left in SessionManager into a map-watch card or a busy status
 * message. The pending key is read from and cleared in SessionManager's static fields, so only the
 * first matching event after it is set acts on it.
 */
package app.chat;

import G.d1_2;

import app.ui.MainViewModel;

import app.kvk2.EnumSwitchMaps;
import app.kvk2.KvkController;
import app.kvk2.KvkQuestChecker;
import app.kvk2.KvkText;
import app.kvk2.KvkWatchWho;
import app.kvk2.PlayerStatus;
import app.kvk2.SessionManager;
import app.kvk2.SlotPanelKt;
import app.kvk2.TroopAction;

import app.license.Entitlements;
import app.license.GameCharacter;
import app.license.GameSession;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationLifecycleObserver implements androidx.lifecycle.r_2 {
    /**
     * Selects the branch in b: 0 for the boolean mirror, any other value for the view-model
     * handling.
     */
    public final int kind;
    /**
     * Holds a Boolean in mode 0 and a MainViewModel in every other mode, and b casts its value to
     * match.
     */
    public final G.g0_2 state;

    public NotificationLifecycleObserver(G.g0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void b(androidx.lifecycle.t_2 owner, androidx.lifecycle.n_2 event) {
        switch (this.kind) {
            case 0:
                int ordinal = event.ordinal();
                G.g0_2 resumedState = this.state;
                // Ordinal 2 sets TRUE, ordinal 3 sets FALSE, and every other event leaves the
                // value as it was.
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        resumedState.setValue(Boolean.FALSE);
                    }
                } else {
                    resumedState.setValue(Boolean.TRUE);
                }
                break;
            default:
                // The event ordinal is looked up in a generated switch-map table, so the case 1
                // and case 2 labels below are table entries, not raw ordinals.
                int eventIndex = EnumSwitchMaps.$SwitchMap$androidx$lifecycle$n_2[event.ordinal()];
                d1_2 viewModelState = this.state;
                switch (eventIndex) {
                    case 1:
                        SlotPanelKt.refreshCardState((MainViewModel) viewModelState.getValue());
                        break;
                    case 2:
                        MainViewModel viewModel = (MainViewModel) viewModelState.getValue();
                        int mode = SlotPanelKt.DEFAULT_MODE;
                        Intrinsics.checkNotNullParameter(viewModel, "model");
                        SessionManager sessionManager = SessionManager.INSTANCE;
                        String pendingKey = SessionManager.pendingAccountKey;
                        Boolean castleOnKvk = null;
                        H1.h_2 pending;
                        // An empty key means nothing is pending, so the event is ignored.
                        if (pendingKey.length() == 0) {
                            pending = null;
                        } else {
                            String pendingName = SessionManager.pendingName;
                            // The pending entry is cleared before any check, so it is consumed
                            // even when the entitlement or lookup checks below end without a card.
                            SessionManager.clearPending();
                            pending = new H1.h_2(pendingKey, pendingName);
                        }
                        if (pending == null) {
                            break;
                        }
                        String accountKey = (String) pending.d;
                        String displayName = (String) pending.e;
                        // Work continues only when the session is neither owned nor detached and
                        // the entitlement check for "kvk_map_watch" returns an empty denial
                        // message.
                        if (!SessionManager.isOwnedSession() && !SessionManager.isDetached() && Entitlements.getScriptDenialMessage("kvk_map_watch").length() <= 0) {
                            // find the character whose account key matches the pending one
                            Iterator iterator = viewModel.getPlayers().iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!Intrinsics.areEqual(((GameCharacter) found).accountKey(), accountKey));
                            GameCharacter gameCharacter = (GameCharacter) found;
                            if (gameCharacter != null) {
                                GameSession gameSession = (GameSession) viewModel.getStatusByPlayer().get(accountKey);
                                boolean connected;
                                // Connected needs a session object, its connected flag and a
                                // non-blank id; a set connected flag with a blank id still counts
                                // as disconnected.
                                if (gameSession != null && gameSession.connected && !StringsKt.isBlank(gameSession.id)) {
                                    connected = true;
                                } else {
                                    connected = false;
                                }
                                String playerId = gameCharacter.playerId;
                                // A blank pending name falls back to the character's own name,
                                // which the card and the busy message then use.
                                if (StringsKt.isBlank(displayName)) {
                                    displayName = gameCharacter.name;
                                }
                                String taskName = "";
                                String sessionId;
                                if (connected) {
                                    // A disconnected player gets an empty session id and an empty
                                    // task name, but castleOnKvk is still read whenever a session
                                    // object exists.
                                    sessionId = gameSession != null ? gameSession.id : null;
                                    if (sessionId == null) {
                                        sessionId = "";
                                    }
                                } else {
                                    sessionId = "";
                                }
                                if (gameSession != null) {
                                    castleOnKvk = KvkQuestChecker.INSTANCE.readCastleOnKvk(gameSession);
                                }
                                if (connected) {
                                    taskName = KvkText.nameOf(gameSession);
                                }
                                KvkWatchWho kvkWatchWho = new KvkWatchWho(accountKey, playerId, displayName, sessionId, connected, castleOnKvk, taskName, false, false);
                                KvkController kvkController = KvkController.INSTANCE;
                                // While the controller is inactive the action stays SKIP; when it
                                // is active, FREE gives ATTACH, BUSY gives BUSY, and any other
                                // status also stays SKIP.
                                boolean active = KvkController.isActive();
                                TroopAction troopAction = TroopAction.SKIP;
                                if (active) {
                                    if (kvkWatchWho.status() == PlayerStatus.FREE) {
                                        troopAction = TroopAction.ATTACH;
                                    } else if (kvkWatchWho.status() == PlayerStatus.BUSY) {
                                        troopAction = TroopAction.BUSY;
                                    }
                                }
                                // Ordinal 0 attaches the card to the view model, 1 posts a busy
                                // status built from the name and the localized task name, 2 does
                                // nothing, and any other value throws.
                                switch (troopAction.ordinal()) {
                                    case 0:
                                        SlotPanelKt.attachCard(viewModel, kvkWatchWho);
                                        break;
                                    case 1:
                                        SessionManager sessionManager2 = SessionManager.INSTANCE;
                                        SessionManager.setStatus(KvkText.buildBusyMessage(displayName, KvkText.localizedTaskName(taskName)));
                                        break;
                                    case 2:
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                            }
                        }
                        break;
                    default:
                        return;
                }
                break;
        }
    }
}
