/*
 * Applies an on/off toggle to a character's TasksRunner state, with mode choosing between two
 * actions. Mode 0 acts only when pending text exists. It clears that text, and then either defers
 * element_lord and queues it at the front of the logs, hands it to scheduleElementLord with
 * "recall", or posts a skip status and drains the queue. Any other mode writes the flag into the
 * player's farm_slots.json and copies it into autoPlay and farmOpen. It then updates the status
 * text and the restore time.
 */
package app.tasks2;

import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.roster.ToggleStyleLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class FarmToggleAction implements U1.a_2 {
    public final int mode;
    public final GameCharacter target;
    public final GameSession context;
    public final boolean enabled;

    public FarmToggleAction(GameCharacter target, GameSession context, boolean enabled, int mode) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        GameSession context = this.context;
        GameCharacter target = this.target;
        switch (mode) {
            case 0:
                {
                    TasksRunner runner = TasksRunner.INSTANCE;
                    PlayerState state = runner.getOrCreateState(target, context);
                    // Empty pendingText means nothing is waiting, so mode 0 returns without
                    // changing anything.
                    if (state.pendingText.length() != 0) {
                        state.pendingText = "";
                        if (enabled) {
                            // When online2 is set or isBlocked holds, the job is deferred by
                            // moving expiresAt 600000 ms (ten minutes) past now.
                            if (state.online2 || TasksRunner.isBlocked(state)) {
                                state.expiresAt = TasksRunner.nowMillis() + 600000L;
                                ArrayList logs = state.logs;
                                // element_lord is queued only once
                                if (logs == null || !logs.isEmpty()) {
                                    Iterator iterator = logs.iterator();
                                    while (iterator.hasNext()) {
                                        // When an existing entry matches under d2.s_2.i0, the
                                        // method returns here, and the expiresAt change is kept.
                                        if (d2.s_2.i0((String) iterator.next(), "element_lord")) {
                                            return unit;
                                        }
                                    }
                                }
                                // Inserting at index 0 places the entry ahead of every older log
                                // entry.
                                logs.add(0, "element_lord");
                            } else {
                                TasksRunner.scheduleElementLord(state, false, "recall");
                            }
                        } else {
                            List languages = LanguageRegistry.LANGUAGES;
                            // The message reads "squad busy, skipping". It is posted under the
                            // element_lord key with StatusTone.PLAIN before drainQueue runs.
                            TasksRunner.postStatus(state, "element_lord", LanguageRegistry.translate("отряд занят, пропуск"), StatusTone.PLAIN, false);
                            runner.drainQueue(state);
                        }
                    }
                    return unit;
                }
            default:
                {
                    PlayerState state = TasksRunner.INSTANCE.getOrCreateState(target, context);
                    PlayerStore store = TasksRunner.getFiles();
                    String region = state.region;
                    ToggleStyleLambda lambda = new ToggleStyleLambda(25, enabled);
                    // The file is updated through the player store first, and the in-memory flags
                    // are set only after that call.
                    store.updatePlayerJson(region, state.pid, "farm_slots.json", lambda);
                    state.autoPlay = enabled;
                    // Setting nextRefresh to now makes the next refresh due at once.
                    state.nextRefresh = TasksRunner.nowMillis();
                    state.farmOpen = enabled;
                    if (enabled) {
                        List languages = LanguageRegistry.LANGUAGES;
                        // The text reads "Handshake enabled · will check requests now."
                        state.statusText = LanguageRegistry.translate("Рукопожатие включено · сейчас проверю запросы.");
                        // restoreAt moves three minutes (180000 ms) ahead. Disabling sets it to 0
                        // instead.
                        state.restoreAt = TasksRunner.nowMillis() + 180000L;
                        TasksRunner.startReinforcement(state);
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        // The text reads "Handshake disabled."
                        state.statusText = LanguageRegistry.translate("Рукопожатие выключено.");
                        state.restoreAt = 0L;
                    }
                    return unit;
                }
        }
    }
}
