package app.ui;

import androidx.lifecycle.ViewModelKt;

import app.bootstrap.AppComponents;
import app.esb.ScriptLauncher2;
import app.farm.AllianceLogContent;
import app.farm.BotScreens;
import app.functional.Function0;
import app.json.JsonBuilders;
import app.kvk2.FanOut;
import app.kvk2.KvkAssignments;
import app.kvk2.KvkControl;
import app.kvk2.KvkController;
import app.kvk2.KvkPanel;
import app.kvk2.KvkScriptRunner;
import app.kvk2.KvkTab;
import app.kvk2.KvkUiCache;
import app.kvk2.KvkUiState;
import app.kvk2.QueueManager;
import app.kvk2.SessionManager;
import app.kvk2.SettingsStore;
import app.kvk2.SharedCache;
import app.kvk2.WatchNotifier;
import app.lang.Pair;
import app.license.Contact;
import app.license.Entitlements;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.SessionApiClient;
import app.license.TrialApi;
import app.resources.LanguageRegistry;
import app.roster.AccountState;
import app.roster.AccountSyncManager;
import app.roster.AutoMode;
import app.roster.MailCharacterSync;
import app.roster.RosterFilters;
import app.roster.RosterOrderState;
import app.roster.RosterParser;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.update.ActionTask;
import app.update.SeatPairing;
import app.update.UpdateMessage;
import coroutines.Delay;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Runs one of many parameterless UI actions, chosen by actionId. Any id above 28 falls through to
 * the claim request in the default branch.
 */
public final class WarActionTask implements U1.a_2 {
    public final int actionId;
    public final MainViewModel viewModel;

    public WarActionTask(MainViewModel mainViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = mainViewModel;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        // Every case except 16, 17, 18 and 23 returns Unit after the switch. Those four return
        // directly from inside their case.
        switch (this.actionId) {
            // Ids 0 to 5 all do the same thing: close the current overlay.
            case 0:
                this.viewModel.setOverlay(null);
                break;
            case 1:
                this.viewModel.setOverlay(null);
                break;
            case 2:
                this.viewModel.setOverlay(null);
                break;
            case 3:
                this.viewModel.setOverlay(null);
                break;
            case 4:
                this.viewModel.setOverlay(null);
                break;
            case 5:
                this.viewModel.setOverlay(null);
                break;
            case 6: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Delay.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DelayedAction(viewModel, null), 3);
                break;
            }
            case 7:
                this.viewModel.connect();
                break;
            case 8: {
                MainViewModel viewModel = this.viewModel;
                // Ignored while the model reports loading, so a second tap cannot start another
                // order flow. The string picks the platform the order is for.
                if (!viewModel.getLoading()) {
                    Delay.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new OrderDialogContent(null, viewModel, "windows"), 3);
                    break;
                }
                break;
            }
            case 9: {
                MainViewModel viewModel = this.viewModel;
                if (!viewModel.getLoading()) {
                    Delay.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new OrderDialogContent(null, viewModel, "android"), 3);
                    break;
                }
                break;
            }
            case 10: {
                MainViewModel mainViewModel = this.viewModel;
                // Both flags are set before connect(), so the new connection already sees pairing
                // as active and the license flag as cleared.
                boolean wasActive = SeatPairing.active;
                SeatPairing.active = true;
                SeatPairing.licenseFlag.setValue(Boolean.FALSE);
                mainViewModel.connect();
                break;
            }
            case 11: {
                MainViewModel viewModel = this.viewModel;
                ReportViewModel eventChannel = viewModel.eventChannel;
                // Nothing happens while a send is in progress.
                if (!eventChannel.isSending()) {
                    RegexPattern regexPattern = TrialApi.USERNAME_PATTERN;
                    MutableState2 contactText = eventChannel.contactText;
                    Contact contact = TrialApi.parseContact((String) contactText.getValue());
                    MutableState2 contactAction = eventChannel.contactAction;
                    // An unparseable contact keeps the typed text and stores an error message
                    // (code 13) instead of launching the check.
                    if (contact == null) {
                        contactAction.setValue(new UpdateMessage((String) contactText.getValue(), 13));
                        break;
                    } else {
                        String handle = contact.value;
                        // When contact.telegram is set, the handle gets a leading "@". For
                        // example, "name" is written back as "@name", and the error is cleared
                        // before the check starts.
                        if (contact.telegram) {
                            handle = "@".concat(handle);
                        }
                        Intrinsics.checkNotNullParameter(handle, "<set-?>");
                        contactText.setValue(handle);
                        contactAction.setValue(null);
                        Delay.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AccessChecker(viewModel, contact, null), 3);
                        break;
                    }
                }
                break;
            }
            case 12:
                this.viewModel.showError("");
                break;
            case 13:
                this.viewModel.disconnectAll();
                break;
            case 14: {
                MainViewModel viewModel = this.viewModel;
                CharacterInfo characterInfo = CharacterInfo.INSTANCE;
                viewModel.setOverlay(characterInfo);
                break;
            }
            case 15: {
                MailCharacterSync mailCharacterSync = MailCharacterSync.INSTANCE;
                MainViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "model");
                AccountState accountState = AccountState.INSTANCE;
                // If the user's saved sort cannot be parsed, the roster falls back to POWER_DESC.
                AutoMode fromSortBy = RosterParser.parseAutoMode(AccountState.currentUser().sortBefore);
                if (fromSortBy == null) {
                    fromSortBy = AutoMode.POWER_DESC;
                }
                RosterOrderState orderState = new RosterOrderState();
                AppComponents core = viewModel.container;
                Intrinsics.checkNotNullParameter(core, "core");
                // The new order state is published before the task that receives the same instance
                // is enqueued. Filters are then reapplied with only the sort mode replaced.
                AccountState.orderState.setValue(orderState);
                AccountSyncManager.enqueue(new ActionTask(core, 11, orderState));
                AccountState.applyFilters(core, RosterFilters.copy(AccountState.currentFilters(), null, null, false, null, null, fromSortBy, 31));
                break;
            }
            case 16: {
                MainViewModel viewModel = this.viewModel;
                // Unlike most ids, 16 and 17 return the model's data to the caller. Checked
                // exceptions are rethrown unchanged rather than wrapped.
                try {
                    return viewModel.getPendingJobs();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
            case 17: {
                MainViewModel viewModel = this.viewModel;
                try {
                    return viewModel.getStatusByPlayer();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
            case 18: {
                MainViewModel viewModel = this.viewModel;
                GameCharacter selectedPlayer = viewModel.findSelectedPlayer();
                GameSession selectedStatus = viewModel.getSelectedStatus();
                // Needs a selected player and a connected status with a non-blank session id.
                // Otherwise only a prompt text is shown.
                if (selectedPlayer == null || selectedStatus == null || !selectedStatus.connected || StringUtils.isNullOrBlank(selectedStatus.id)) {
                    KvkController kvkController = KvkController.INSTANCE;
                    KvkController.query.setValue(LanguageRegistry.translate("Сначала подключите персонажа."));
                } else {
                    // The feature-level denial is checked first. The script-level denial is only
                    // consulted when the feature itself is allowed.
                    String denialMessage = Entitlements.getDenialMessage("ui.expedition");
                    if (StringUtils.isNullOrBlank(denialMessage)) {
                        denialMessage = Entitlements.getScriptDenialMessage("kvk_achievement_collect");
                    }
                    if (!StringUtils.isNullOrBlank(denialMessage)) {
                        KvkController kvkController = KvkController.INSTANCE;
                        KvkController.query.setValue(denialMessage);
                    } else if (!viewModel.getPendingJobs().contains("exp:kvk_achievement_collect")) {
                        JSONObject request;
                        try {
                            request = JsonBuilders.objectOf("script", "kvk_achievement_collect").put("options", new JSONObject().put("player_id", selectedPlayer.playerId));
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                        KvkController kvkController = KvkController.INSTANCE;
                        KvkController.query.setValue(LanguageRegistry.translate("Запуск…"));
                        viewModel.runTaskOnce("exp:kvk_achievement_collect", new ScriptLauncher2(viewModel, selectedStatus.id, request, null, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                KvkController kvkController = KvkController.INSTANCE;
                KvkController.loadCompare(this.viewModel, true);
                break;
            }
            case 20: {
                MainViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "model");
                KvkUiCache.stateFor(viewModel.container.charCache.getStorageDir()).setMode("assignments");
                KvkUiState kvkUiState = KvkUiState.INSTANCE;
                KvkUiState.setPanelOpen(KvkPanel.BATTLE, true);
                KvkController kvkController = KvkController.INSTANCE;
                KvkController.mode.setValue(KvkTab.WAR);
                break;
            }
            case 21: {
                KvkScriptRunner kvkScriptRunner = KvkScriptRunner.INSTANCE;
                MainViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "model");
                KvkAssignments kvkAssignments = KvkAssignments.INSTANCE;
                // Castles are visited in sorted key order. A kick starts only for a castle that is
                // active or already has a pending kvk_fort_kick task.
                for (String castleId : (java.util.List<String>) KvkAssignments.sortedKeys(KvkAssignments.loadActive(viewModel.container.charCache.getStorageDir()))) {
                    KvkScriptRunner runner = KvkScriptRunner.INSTANCE;
                    if (runner.isActiveCastle(viewModel, castleId) || runner.hasPendingTask(castleId, "kvk_fort_kick")) {
                        KvkScriptRunner.startScript(viewModel, castleId, "kvk_fort_kick");
                    }
                }
                break;
            }
            case 22:
                BotScreens.startKvkWar(this.viewModel);
                break;
            case 23: {
                MutableState2 enableAlerts = SettingsStore.enableAlerts;
                MainViewModel viewModel = this.viewModel;
                SessionApiClient lazyCache = viewModel.container.getLazyCache();
                // There are two ways to stop. The fan-out path stops every session of the chosen
                // squad group. The other path cancels any queued start and stops only the selected
                // session.
                if (SettingsStore.isEnabled()) {
                    FanOut fanOut = KvkControl.chooseSquadGroup(viewModel.getPlayers(), viewModel.getStatusByPlayer(), viewModel.findSelectedPlayer());
                    List list = null;
                    if (fanOut != null) {
                        Iterable<Pair> targets = fanOut.targets;
                        // Collects the session id of every target pair. If no group was chosen,
                        // the list becomes empty.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(targets, 10));
                        for (Pair pair : targets) {
                            arrayList.add(((GameSession) pair.second).id);
                        }
                        list = arrayList;
                    }
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    // A group was found but none of its characters are online, so a reason is
                    // shown instead of stopping. When fanOut is null, the empty list is still
                    // passed to SessionStarter.
                    if (fanOut != null && list.isEmpty()) {
                        boolean unionUnknown = fanOut.unionUnknown;
                        int server = fanOut.server;
                        if (unionUnknown) {
                            SettingsStore.setLabel(LanguageRegistry.format("Альянс персонажей в сети на сервере {0} неизвестен — выберите персонажа в списке.", Integer.valueOf(server)));
                        } else {
                            SettingsStore.setLabel(LanguageRegistry.translate("Нет персонажей в сети на сервере ") + server + '.');
                        }
                    } else {
                        viewModel.runTaskOnce("exp:kvk_war:stop", new SessionStarter(lazyCache, list, fanOut, null));
                    }
                } else {
                    GameCharacter selectedPlayer = viewModel.findSelectedPlayer();
                    if (selectedPlayer != null) {
                        String playerId = selectedPlayer.playerId;
                        if (playerId != null) {
                            // The notifier is removed from the shared cache even when it turns out
                            // not to be queued.
                            WatchNotifier watchNotifier = (WatchNotifier) SharedCache.cache.remove(playerId);
                            if (watchNotifier != null && QueueManager.isQueued(watchNotifier, playerId)) {
                                QueueManager.cancelEntry(watchNotifier, playerId);
                                SettingsStore.setLabel(LanguageRegistry.translate("Старт отменён — задача не запустится."));
                            }
                        }
                    }
                    // A missing status becomes "", which the blank check below rejects, so no stop
                    // is launched. This path uses the same job key as the fan-out path.
                    GameSession selectedStatus = viewModel.getSelectedStatus();
                    String sessionId = selectedStatus != null ? selectedStatus.id : null;
                    if (sessionId == null) {
                        sessionId = "";
                    }
                    if (!StringUtils.isNullOrBlank(sessionId)) {
                        viewModel.runTaskOnce("exp:kvk_war:stop", new SessionStopper(lazyCache, sessionId, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                MainViewModel viewModel = this.viewModel;
                SessionManager sessionManager = SessionManager.INSTANCE;
                // The sync flag is set before the section and tab switch that follow it.
                SessionManager.syncPending = true;
                viewModel.setFarmerVisible(false);
                viewModel.setSection(Section.EXPEDITION);
                KvkController kvkController = KvkController.INSTANCE;
                KvkController.mode.setValue(KvkTab.MAP);
                break;
            }
            case 25:
                this.viewModel.setSection(Section.FARM);
                break;
            case 26:
                // Ids 26 to 28 and the default branch send king-war requests that differ only in
                // action name and flags.
                AllianceLogContent.launchTowerRequest(this.viewModel, "war:king_war:teleport", false, false, true, false, 40);
                break;
            case 27:
                AllianceLogContent.launchTowerRequest(this.viewModel, "war:king_war:troops_in", false, false, false, true, 24);
                break;
            case 28:
                AllianceLogContent.launchTowerRequest(this.viewModel, "war:king_war:start", false, false, false, false, 56);
                break;
            default:
                AllianceLogContent.launchTowerRequest(this.viewModel, "war:king_war:claim", true, false, false, false, 56);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets a checked Throwable pass through a method that does not declare it. The generic cast is
     * unchecked, so the original exception reaches the caller.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
