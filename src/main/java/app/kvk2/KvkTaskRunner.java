/*
 * Two-argument callback with three behaviours chosen by variant. Variant 0 selects a marker on the
 * map state and stores the (hit, cell) pair in the captured mutable state. Variant 1 finishes a
 * KvkRun for one player id. It unregisters the run if it is still current and posts a status for
 * the misses that were not cancelled. Other variants save a per-player boolean setting through the
 * character cache and update the ConstructionState, or show a failure title.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.common.StringUtils;
import app.game.ConstructionState;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.license.SettingsBackup;
import app.messages.HomeLandKeys;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class KvkTaskRunner implements Function2 {
    public final int variant;
    public final Object subject;
    public final Object target;

    public KvkTaskRunner(Object subject, int variant, Object target) {
        this.variant = variant;
        this.subject = subject;
        this.target = target;
    }

    /**
     * This constructor always builds variant 1. runRef may still be empty here; invoke reads its
     * element only when called and throws if it is still unset.
     */
    public KvkTaskRunner(String pid, Ref.ObjectRef runRef) {
        this.variant = 1;
        // touches ScriptRunner so it is initialised before the callback runs
        G.o0 status = ScriptRunner.status;
        this.subject = pid;
        this.target = runRef;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                MarkHit markHit = (MarkHit) p1;
                Pair pair = (Pair) p2;
                FileUploader.selectMarker((KvkMapState) this.subject, markHit, pair);
                Pair value = new Pair(markHit, pair);
                ((G.g0_2) this.target).setValue(value);
                return unit;
            }
            case 1: {
                List misses = (List) p1;
                String limitText = (String) p2;
                Intrinsics.checkNotNullParameter(misses, "misses");
                Intrinsics.checkNotNullParameter(limitText, "limitText");
                Object element = ((Ref.ObjectRef) this.target).element;
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("run");
                    throw null;
                }
                KvkRun run = (KvkRun) element;
                String pid = (String) this.subject;
                Intrinsics.checkNotNullParameter(pid, "pid");
                HashMap runs = KvkRunRegistry.activeRuns;
                // Removal is by identity, so a newer run already registered under the same pid
                // stays in place.
                if (runs.get(pid) == run) {
                    runs.remove(pid);
                }
                ArrayList failures = new ArrayList<>();
                for (Object miss : misses) {
                    // Cancelled joins are dropped, and a status is posted only if at least one
                    // other miss remains.
                    if (((KvkStartMiss) miss).fate != JoinStatus.CANCELLED) {
                        failures.add(miss);
                    }
                }
                if (!failures.isEmpty()) {
                    String statusText = QueueManager.buildStatusText(limitText, failures);
                    ScriptRunner.postStatus(statusText);
                }
                return unit;
            }
            default: {
                String key = (String) p1;
                Boolean flag = (Boolean) p2;
                boolean v = flag;
                Intrinsics.checkNotNullParameter(key, "key");
                MainViewModel main = (MainViewModel) this.subject;
                GameCharacter cha = main.findSelectedPlayer();
                // Without a selected player the call does nothing.
                if (cha != null) {
                    ConstructionState state = (ConstructionState) this.target;
                    String sortKey = (String) state.sortKey.getValue();
                    int scopeId = SettingsBackup.defaultScope.getIntValue();
                    String playerId = cha.playerId;
                    // The setting is applied only when sortKey equals the player id and scope,
                    // such as "p1#3". A callback for another player or scope is ignored.
                    if (Intrinsics.areEqual(sortKey, playerId + "#" + scopeId)) {
                        List keys = HomeLandKeys.homeLandKeys;
                        PlayerStore files = main.container.charCache;
                        Intrinsics.checkNotNullParameter(files, "files");
                        String email = cha.email;
                        Intrinsics.checkNotNullParameter(email, "email");
                        Intrinsics.checkNotNullParameter(playerId, "playerId");
                        boolean saved = false;
                        // An empty player id or email skips the write and counts as not saved.
                        if (playerId.length() != 0 && email.length() != 0) {
                            Object outcome;
                            try {
                                // The value is stored as "1" or "0", and only when the player's
                                // directory is found; a thrown exception also leaves it unsaved.
                                if (files.getPlayerDir(email, playerId) != null) {
                                    files.setExtra(email, playerId, key, v ? "1" : "0");
                                    saved = true;
                                }
                                outcome = saved;
                            } catch (Throwable th) {
                                outcome = BattleUtils.toFailure(th);
                            }
                            // A caught failure becomes false; otherwise the boolean outcome is
                            // kept.
                            saved = (Boolean) (outcome instanceof Result.Failure ? Boolean.FALSE : outcome);
                        }
                        if (!saved) {
                            state.setTitle(LanguageRegistry.translate("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0443."));
                            state.setExpanded(true);
                        } else {
                            // On success the event is keyed "playerId|key". The query becomes the
                            // key when enabled and "" when disabled.
                            state.events.put(StringUtils.concat(playerId, "|", key), flag);
                            state.query.setValue(!v ? "" : key);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
