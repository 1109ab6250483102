package app.kvk3;

import app.kvk2.QuestRepository;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.EngineAction;
import app.ui.MainViewModel;
import app.ui.RosterSlotContent;
import app.ui.ScreenLambda;
import app.ui.SelectorContent;
import app.ui.Section;
import app.update.EngineState;
import app.update.LinkState;
import app.widgets.Widgets;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

/**
 * The engine status parts of the work card, the section tabs and the KvK quests of the selected
 * character, which AppUtils shows (AppUtils extends this class).
 */
public class ShellStatus {

    /** The engine's state over the work card: its phase, its note and the model's message. */
    public static void statusHeader(MainViewModel model, EngineState engine, Composer composer, int changed) {
        composer.startRestartGroup(-1593620217);
        // model 0x6, engine 0x30: 4 or 32 when it differs, 2 or 16 when it is the same.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(model) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(engine) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.sectionTitle(phaseLabel(engine.phase), null, composer, 0, 2);
            if (engine.note.length() > 0) {
                Widgets.label(engine.note, 0L, null, composer, 0, 6);
            }
            String message = (String) model.message.getValue();
            if (message.trim().length() > 0) {
                Widgets.label(message, 0L, null, composer, 0, 6);
            }
        }
        composer.endRestartGroup();
    }

    /**
     * The disconnected card's actions: the engine's version and last error, and while it is stopped,
     * failed or not started the button that starts it (a restart once it ran before).
     */
    public static void statusContent(MainViewModel model, EngineState engine, Composer composer, int changed) {
        composer.startRestartGroup(-1480766322);
        // model 0x6, engine 0x30: 4 or 32 when it differs, 2 or 16 when it is the same.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(model) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(engine) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (engine.engineVersion.length() > 0) {
                Widgets.label(LanguageRegistry.format("Движок {0}", engine.engineVersion), 0L, null, composer, 0, 6);
            }
            if (engine.phase == LinkState.FAILED && engine.getLastError().length() > 0) {
                Widgets.label(engine.getLastError(), 0L, null, composer, 0, 6);
            }
            if (engine.phase == LinkState.FAILED || engine.phase == LinkState.STOPPED || engine.phase == LinkState.IDLE) {
                String label = LanguageRegistry.translate(engine.phase == LinkState.IDLE ? "Запустить" : "Перезапустить");
                Widgets.actionButton(label, new EngineAction(model, model.getApplication(), 3), null, null, true, null, composer, 0, 60);
            }
        }
        composer.endRestartGroup();
    }

    /**
     * The section pill (RosterSlotContent 0: the section's icon, its label and ▾); a tap opens the section picker
     * (SelectorContent 1: the grid of the visible sections), where a pick selects the section and closes it.
     */
    public static void ShowSectionsContent(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-222372305);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The picker's open flag lives as long as the pill.
            composer.startReplaceGroup(-222368562);
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.value) {
                value = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            MutableState picker = (MutableState) value;
            Function0<Unit> open = () -> {
                picker.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            Widgets.pillBox(false, open, null, true, O.f.b(-222365490, new RosterSlotContent(model, false, 0), composer), composer, 0, 0);
            if ((Boolean) picker.getValue()) {
                Function0<Unit> close = () -> {
                    picker.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                U1.c_2 pick = new U1.c_2() {
                    @Override
                    public Object h(Object section) {
                        model.selectSection((Section) section);
                        picker.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                };
                Widgets.dialog(null, close, 0L, null, false, O.f.b(-222360370, new SelectorContent(model.getSection(), true, pick, 1), composer), composer, 0, 0);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(model, changed, 4);
        }
    }

    /**
     * The KvK quests of the selected character as the engine last reported them (QuestRepository), each
     * with whether it is done and its reward taken, and the button that asks the engine for them again.
     */
    public static void QuestsContent(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(1187034361);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Map quests = (Map) ComposerUtils.y(QuestRepository.INSTANCE.getQuestStateHolder(), composer).getValue();
            GameSession session = model.getSelectedStatus();
            if (session == null) {
                Widgets.label(LanguageRegistry.translate("Подключите персонажа."), 0L, null, composer, 0, 6);
            } else {
                String sid = session.sessionId;
                boolean loading = model.getPendingJobs().contains("kvk-quests:" + sid);
                // The fetch hands on to the model's request; both are suspend calls that finish with the refresh.
                Function2<Object, Object, Object> fetch = (url, continuation) -> model.fetch((String) url, 90L, (Continuation) continuation);
                Function0<Unit> refresh = () -> {
                    model.runTaskOnce("kvk-quests:" + sid, (scope, continuation) -> QuestRepository.INSTANCE.refreshQuests(fetch, sid, (Continuation) continuation));
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate(loading ? "Загрузка…" : "Обновить задания"), refresh, null, null, !loading, null, composer, 0, 44);
                JSONObject payload = (JSONObject) quests.get(sid);
                JSONArray list = payload != null ? payload.optJSONArray("quests") : null;
                // The claims' outcomes by config id (WarCommandTask 1), while the screen lives.
                composer.startReplaceGroup(1187034400);
                Object claims = composer.rememberedValue();
                if (claims == ComposerEmpty.value) {
                    claims = ComposerUtils.mutableStateOf(java.util.Collections.emptyMap());
                    composer.updateRememberedValue(claims);
                }
                composer.endReplaceGroup();
                MutableState claimState = (MutableState) claims;
                if (list == null || list.length() == 0) {
                    Widgets.label(LanguageRegistry.translate("Заданий нет."), 0L, null, composer, 0, 6);
                } else {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject quest = list.optJSONObject(i);
                        if (quest == null) {
                            continue;
                        }
                        // Each quest's card (RewardCard) with its claim (ActionTask 12), the claim's outcome under it.
                        app.kvk2.QuestItem item = new app.kvk2.QuestItem(quest.optInt("id"), quest.optInt("cfg_id"), quest.optBoolean("done"), quest.optBoolean("claimed"));
                        String jobKey = "kvk-quest-claim:" + sid + ":" + item.cfgId;
                        composer.startReplaceGroup(i);
                        AppUtils.RewardCard(item, model.getPendingJobs().contains(jobKey), LanguageRegistry.translate("Забрать награду"),
                                new app.license.ActionTask(sid, model, jobKey, item, claimState, 12), composer, 0);
                        // The claim's outcome is kept by config id, the licence's refusal (ActionTask 12) by quest id.
                        Map outcomes = (Map) claimState.getValue();
                        Object outcome = outcomes.containsKey(item.cfgId) ? outcomes.get(item.cfgId) : outcomes.get(item.questId);
                        if (outcome != null) {
                            Widgets.label((String) outcome, 0L, null, composer, 0, 6);
                        }
                        composer.endReplaceGroup();
                    }
                }
            }
        }
        composer.endRestartGroup();
    }

    private static String phaseLabel(LinkState phase) {
        switch (phase) {
            case PREPARING:
                return LanguageRegistry.translate("Подготовка движка…");
            case STARTING:
                return LanguageRegistry.translate("Запуск движка…");
            case RUNNING:
                return LanguageRegistry.translate("Движок работает");
            case STOPPING:
                return LanguageRegistry.translate("Остановка движка…");
            case FAILED:
                return LanguageRegistry.translate("Движок не запустился");
            default:
                return LanguageRegistry.translate("Движок остановлен");
        }
    }
}
