package app.farm;

import app.license.Entitlements;
import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import garvavik.GarvaVikPrefs;
import garvavik.StartSessionTaskKt;
import garvavik.WarOptions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import runtime.Composer;

/**
 * The throne war requests and the tower and character panels that take the view model
 * (AllianceLogContent extends this class).
 */
public class TowerSections {

    /**
     * Whether the war runs as the away team: the invasion mode "away" of the saved war settings, which acts
     * only for a peaceful server ("1").
     */
    public static boolean isAwayTeam() {
        garvavik.GarvaVikPrefs2 config = (garvavik.GarvaVikPrefs2) GarvaVikPrefs.config.getValue();
        return "1".equals(BattlePassStatus.toBoolString(config.invPeace)) && "away".equals(config.invMode);
    }

    /**
     * Starts the king_war script on the selected session with the war settings of GarvaVikPrefs, as the job
     * key (the same key disables its button while it runs). claimOnly only collects the rewards, stopRecall
     * calls the squads home and stops, teleport flies to the throne and troopsIn sends the troops in.
     * Left-out flags (bits 2 to 5 of defaults) are false, as the callers pass them. The outcome goes to
     * GarvaVikPrefs.captureMode.
     */
    public static void launchTowerRequest(MainViewModel model, String key, boolean claimOnly, boolean stopRecall, boolean teleport, boolean troopsIn, int defaults) {
        GameSession session = model.getSelectedStatus();
        String sessionId = session != null ? session.id : "";
        if (StringUtils.isBlank(sessionId)) {
            GarvaVikPrefs.captureMode.setValue(LanguageRegistry.translate("Сначала подключите персонажа."));
            return;
        }
        String denial = Entitlements.getScriptDenialMessage("king_war");
        if (denial.length() > 0) {
            GarvaVikPrefs.captureMode.setValue(denial);
            return;
        }
        JSONObject options;
        try {
            options = WarOptions.toJson(GarvaVikPrefs.buildConfig(), claimOnly, stopRecall, teleport, troopsIn);
        } catch (org.json.JSONException e) {
            GarvaVikPrefs.captureMode.setValue(e.getMessage());
            return;
        }
        Function2<CoroutineScope, Continuation<? super Unit>, Object> request = (scope, continuation) ->
                StartSessionTaskKt.startSession(model, sessionId, options, stopRecall, teleport, troopsIn, (Continuation) continuation);
        model.runTaskOnce(key, request);
    }

    /**
     * Runs the giant snake's tower command (mode "run" or "refresh") on the selected session as the job
     * key: the rogue_tower_cmd script with the mode as its option. The holder of the tower page is the
     * caller's; the outcome shows in the session's status.
     */
    public static void launchTowerMode(String key, app.core.RequestBuilder request, MainViewModel model, String mode) {
        GameSession session = model.getSelectedStatus();
        String sessionId = session != null ? session.id : "";
        if (StringUtils.isBlank(sessionId)) {
            return;
        }
        Function2<CoroutineScope, Continuation<? super Unit>, Object> job = (scope, continuation) -> {
            JSONObject body;
            try {
                body = new JSONObject().put("script", "rogue_tower_cmd").put("options", new JSONObject().put("mode", mode));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return model.post("/sessions/" + sessionId + "/start", body, 60L, (Continuation) continuation);
        };
        model.runTaskOnce(key, job);
    }

    /**
     * The throne war's invasion settings as layout shows them: peaceful server, then (for a peaceful server)
     * home or away (away only where the game allows it) and what to capture. A tap stores the choice in
     * GarvaVikPrefs.config and runs onSave.
     */
    public static void ThroneContent(MainViewModel model, kotlin.jvm.functions.Function0 onSave, garvavik.GarvaVikInvasionLayout layout, Composer composer, int changed) {
        composer.startRestartGroup(-1123574021);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.sectionTitle(LanguageRegistry.translate("Вторжение"), null, composer, 0, 2);
            if (layout.applies) {
                Widgets.label(LanguageRegistry.translate("Идёт этап вторжения"), 0L, null, composer, 0, 6);
            }
            String[] peaceValues = {"0", "1"};
            for (String peace : peaceValues) {
                String text = peace.equals("1") ? LanguageRegistry.translate("Мирный сервер") : LanguageRegistry.translate("Не мирный");
                Widgets.chip(text, peace.equals(layout.peace), invasionChoice(onSave, peace, null, null), null, true, null, null, composer, 0, 104);
            }
            if (layout.showMode) {
                Widgets.chip(LanguageRegistry.translate("Дома"), layout.mode.equals("home"), invasionChoice(onSave, null, "home", null), null, true, null, null, composer, 0, 104);
                Widgets.chip(LanguageRegistry.translate("В гостях"), layout.mode.equals("away"), invasionChoice(onSave, null, "away", null), null, layout.awayAllowed, null, null, composer, 0, 104);
            }
            if (layout.showCapture) {
                for (Object capture : layout.captures) {
                    String value = String.valueOf(capture);
                    Widgets.chip(value, value.equals(layout.capture), invasionChoice(onSave, null, null, value), null, true, null, null, composer, 0, 104);
                }
            }
        }
        composer.endRestartGroup();
    }

    // A tap on an invasion choice: the given value (a null keeps the stored one) goes into the config, then onSave runs.
    private static kotlin.jvm.functions.Function0<Unit> invasionChoice(kotlin.jvm.functions.Function0 onSave, String peace, String mode, String capture) {
        return () -> {
            garvavik.GarvaVikPrefs2 config = (garvavik.GarvaVikPrefs2) GarvaVikPrefs.config.getValue();
            int mask = ~0x380000 | (peace == null ? 0x80000 : 0) | (mode == null ? 0x100000 : 0) | (capture == null ? 0x200000 : 0);
            GarvaVikPrefs.config.setValue(garvavik.GarvaVikPrefs2.copy(config, peace, mode, capture, false, false, 0, 0, 0, null, 0, 0, null, mask));
            onSave.invoke();
            return Unit.INSTANCE;
        };
    }

    /**
     * The rogue tower page of the selected character: its icon and name over the page content the caller
     * composes; enabled is false while the page may not be changed.
     */
    public static void RogueTowerPanel(MainViewModel model, Object modifier, boolean enabled, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1586154421);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameCharacter character = model.findSelectedPlayer();
            Function2<Object, Object, Object> body = (c, ch) -> {
                GameIcons.icon("dragon_tower", "snake_head_initial_monster", "", "", 28, false, 0.0F, c, 0, 96);
                standin.Fn.call(content, c, Integer.valueOf(0));
                return Unit.INSTANCE;
            };
            Widgets.panel(character != null ? character.displayLabel() : "", null, modifier, body, composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /**
     * The card of one character: its name, server and power, whether its session is connected and the
     * script it runs (or the script's error).
     */
    public static void ContentPanel(MainViewModel model, GameCharacter character, Composer composer, int changed) {
        composer.startRestartGroup(1120578154);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameSession session = model.getStatusByPlayer().get(character.key());
            Function2<Object, Object, Object> body = (c, ch) -> {
                Widgets.label(LanguageRegistry.format("Сервер {0}", character.serverId), 0L, null, c, 0, 6);
                if (character.power.length() > 0) {
                    Widgets.label(character.power, 0L, null, c, 0, 6);
                }
                BotScreenSections.sessionLines(session, c);
                return Unit.INSTANCE;
            };
            Widgets.panel(character.displayLabel(), null, null, body, composer, 0, 0);
        }
        composer.endRestartGroup();
    }
}
