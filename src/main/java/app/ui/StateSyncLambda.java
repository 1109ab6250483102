/*
 * Copies values emitted by state flows into the main view model, with kind choosing the handler.
 * Kind 0 stores log lines, and kind 1 stores the player list and repairs the selection. Any other
 * kind stores the per-player status map after comparing it with the previous one, to raise a
 * finish or error message for the selected player. Each call returns Unit and never suspends.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.flow.SuspendFunction;
import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.text.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Синхронизирует обновления состояния в observable-свойства viewmodel.
 */
public final class StateSyncLambda implements SuspendFunction {
    /**
     * Only 0 and 1 have their own branches; every other value takes the status-map path.
     */
    public final int kind;
    public final MainViewModel viewModel;

    public StateSyncLambda(MainViewModel apiClient, int i) {
        this.kind = i;
        this.viewModel = apiClient;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        String itemName = "";
        String value = null;
        MainViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                {
                    List currentLogs = (List) obj;
                    viewModel.setLogLines(currentLogs);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List currentPlayers = (List) obj;
                    viewModel.setPlayers(currentPlayers);
                    // keep the current selection while it is still in the list
                    search: {
                        if (currentPlayers == null || !currentPlayers.isEmpty()) {
                            Iterator it = currentPlayers.iterator();
                            // Returns early, leaving the selection untouched, as soon as one
                            // player's account key equals the selected id. An empty list or no
                            // match falls through to reselection.
                            do {
                                if (!it.hasNext()) {
                                    break search;
                                }
                            } while (!Intrinsics.areEqual(((GameCharacter) it.next()).accountKey(), viewModel.getSelectedPlayerId()));
                            return Unit.INSTANCE;
                        }
                    }
                    // Example: with players A and B and a stale selection C, the selection becomes
                    // A's key. With an empty list, or a first player whose key is null, it becomes
                    // the empty string.
                    GameCharacter nextPlayer = (GameCharacter) CollectionsKt.firstOrNull(currentPlayers);
                    if (nextPlayer != null) {
                        value = nextPlayer.accountKey();
                    }
                    viewModel.setSelectedPlayerId(value != null ? value : itemName);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Map map = (Map) obj;
                    GameCharacter nextPlayer2 = viewModel.findSelectedPlayer();
                    if (nextPlayer2 != null) {
                        String str2 = nextPlayer2.accountKey();
                        if (str2 != null) {
                            // The old status comes from the map still held by the view model and
                            // the new one from the incoming map. The new map is stored only at the
                            // end, so this comparison sees both.
                            GameSession gameSession = (GameSession) viewModel.getStatusByPlayer().get(str2);
                            GameSession currentState = (GameSession) map.get(str2);
                            if (gameSession != null) {
                                value = gameSession.oneshot;
                            }
                            if (value != null) {
                                itemName = value;
                            }
                            // A message fires only when the previous oneshot was non-blank, the
                            // new status exists with a different oneshot, and the key|oneshot pair
                            // was still in seenKeys. remove is the last test, so the pair is
                            // consumed only when every other condition holds, and each pair
                            // reports at most once.
                            if (!StringUtils.isNullOrBlank(itemName) && currentState != null && !Intrinsics.areEqual(currentState.oneshot, itemName) && viewModel.seenKeys.remove(str2 + "|" + itemName)) {
                                int labelMode = QuestLabels.mode;
                                String localizedTitle = QuestLabels.localizedTitle(itemName, viewModel.getLogLines());
                                String errorMessage = currentState.scriptError;
                                // A non-blank script error in the new status turns the notice into
                                // an error carrying the title and the message; otherwise a
                                // completion notice is shown.
                                if (!StringUtils.isNullOrBlank(errorMessage)) {
                                    List list = LanguageRegistry.LANGUAGES;
                                    viewModel.showError(LanguageRegistry.format("{0}: {1}", localizedTitle, errorMessage));
                                } else {
                                    List list2 = LanguageRegistry.LANGUAGES;
                                    viewModel.showMessage(LanguageRegistry.format("Готово: {0}", localizedTitle));
                                }
                            }
                        }
                    }
                    // Stored after the comparison on every path, including when no player is
                    // selected.
                    viewModel.setStatusByPlayer(map);
                    return Unit.INSTANCE;
                }
        }
    }
}
