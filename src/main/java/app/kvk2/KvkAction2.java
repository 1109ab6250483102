package app.kvk2;

import app.license.Entitlements;
import app.license.GameSession;
import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.scripts.ScriptNames;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Действия строки обзора: стоп задачи, старт и остановка по виду строки. */
public final class KvkAction2 implements U1.a_2 {
    public final MainViewModel model;
    public final KvkOvRow entry;
    public final int kind;

    public KvkAction2(MainViewModel model, KvkOvRow entry, int kind) {
        this.kind = kind;
        this.model = model;
        this.entry = entry;
    }

    /**
     * kind 0 and every kind above 2 stop the row's task. kind 1 starts the row and kind 2 stops
     * it, each according to the row's kind.
     */
    @Override public Object a() {
            switch (kind) {
            case 0: {
                KvkControl.stopTask(model, entry);
                return Unit.INSTANCE;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(model, "model");
                KvkOvRow e = entry;
                // The note is cleared first, so an old message does not linger when a branch below
                // exits without setting a new one.
                KvkControl.setNote(e, "");
                // Ordinal 0 starts the tower seize, 1 the fort kick and 2 the war hold.
                // Ordinals 3 and 4 start the row's first id. Any other ordinal does nothing.
                int ordinal = e.kind.ordinal();
                String account = e.pid;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3 || ordinal == 4) {
                                Integer first = (Integer) CollectionsKt.firstOrNull(e.squads);
                                // Empty ids or no session for the account end here, leaving the
                                // note empty.
                                if (first != null) {
                                    int id = first;
                                    GameCharacter ref = KvkScriptRunner.findArmy(model, account);
                                    if (ref != null) {
                                        GameSession info = (GameSession) model.sessions().get(ref.accountKey());
                                        // A session that is unknown, offline or has a blank name
                                        // is shown as offline.
                                        if (info != null && info.online && !StringsKt.isBlank(info.name)) {
                                            String script = e.script;
                                            String denied = Entitlements.getScriptDenialMessage(script);
                                            // A licence refusal is reported before the KvK check
                                            // runs.
                                            if (denied.length() > 0) {
                                                KvkControl.setNote(e, denied);
                                            } else if (Intrinsics.areEqual(KvkQuestChecker.readCastleOnKvk(info), Boolean.FALSE)) {
                                                KvkControl.setNote(e, LanguageRegistry.format("{0}: замок должен быть на KvK.",
                                                        ScriptNames.title(script)));
                                            } else {
                                                String jobKey = KvkControl.jobKey(e);
                                                // Nothing happens if a job with this key is already
                                                // running, so repeated taps cannot launch the start
                                                // twice.
                                                if (!model.runningJobs().contains(jobKey)) {
                                                    KvkControl.setNote(e, LanguageRegistry.translate("Запуск…"));
                                                    model.launchJob(jobKey, new KvkStartCoroutine(e, id, model, info, ref, null));
                                                }
                                            }
                                        } else {
                                            KvkControl.setNote(e, KvkMarkStore.statusText(SiteStatus.OFFLINE));
                                        }
                                    }
                                }
                            }
                        } else {
                            KvkScriptRunner.startWarHold(model, account);
                        }
                    } else {
                        KvkScriptRunner.INSTANCE.startFortKick(model, account);
                    }
                } else {
                    KvkScriptRunner.INSTANCE.startTowerSeize(model, account);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(model, "model");
                KvkOvRow e = entry;
                String key = e.key();
                Intrinsics.checkNotNullParameter(key, "key");
                // The row's note is removed before any stop begins.
                KvkUiState.rowNotes.remove(key);
                KvkAction3 group = KvkAction3.GROUP;
                KvkAction3 rowKind = e.kind;
                // GROUP rows, and other rows that have ids, stop through a job keyed "kvkov:" plus
                // the row key, with mode 1 for groups and 2 otherwise. Rows without ids stop their
                // script directly.
                if (rowKind == group) {
                    String jobKey = "kvkov:" + e.key();
                    if (!model.runningJobs().contains(jobKey)) {
                        model.launchJob(jobKey, new KvkStopCoroutine(model, e, null, 1));
                    }
                } else if (!e.squads.isEmpty()) {
                    String jobKey = "kvkov:" + e.key();
                    if (!model.runningJobs().contains(jobKey)) {
                        model.launchJob(jobKey, new KvkStopCoroutine(model, e, null, 2));
                    }
                } else {
                    KvkAction3 bind = KvkAction3.BIND;
                    String account = e.pid;
                    if (rowKind == bind) {
                        // A BIND row without ids always stops kvk_capture, not the row's own
                        // script.
                        KvkScriptRunner.stopScript(model, account, "kvk_capture");
                    } else {
                        KvkScriptRunner.stopScript(model, account, e.script);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
            Intrinsics.checkNotNullParameter(model, "model");
            KvkOvRow e = entry;
                KvkControl.stopTask(model, e);
            return Unit.INSTANCE;
        }
        }
    }
}
