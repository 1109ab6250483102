package app.farm;

import app.game.FeatureStep;
import app.game.GameStateHolder;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import org.json.JSONArray;
import org.json.JSONObject;

/** The panels of the build editor: the chosen step's parameters and the characters a build runs for. */
public final class StepPanels {
    private StepPanels() {
    }

    /**
     * The parameters of a build step: the script's name, then one field per entry of the script's
     * "fields", holding the step's value (else the field's default). An edit hands a copy of the
     * step's options with the new text to onChange; read-only fields take no edits. A script the
     * library does not hold (null) shows the step's script id alone.
     */
    public static void StepDetails(FeatureStep step, JSONObject script, boolean readOnly, Object onChange, Object $composer, int $changed) {
        String title = script != null ? BatchPlanner.itemName(script, step.script) : step.script;
        Widgets.sectionTitle(title, null, $composer, 0, 0);
        if (script == null) {
            Widgets.drawHint(LanguageRegistry.translate("Скрипт не найден в библиотеке."), 0L, null, $composer, 0, 0);
            return;
        }
        JSONArray fields = script.optJSONArray("fields");
        for (int i = 0; fields != null && i < fields.length(); i++) {
            JSONObject field = fields.optJSONObject(i);
            if (field == null) {
                continue;
            }
            String key = field.optString("key", "");
            Object value = step.options.has(key) ? step.options.opt(key) : field.opt("default");
            String text = value == null || JSONObject.NULL.equals(value) ? "" : value.toString();
            String label = BatchPlanner.itemName(field, key);
            Widgets.label(label, 0L, null, $composer, 0, 0);
            kotlin.jvm.functions.Function1<Object, Object> onText = (Object typed) -> {
                try {
                    JSONObject options = new JSONObject(step.options.toString()).put(key, String.valueOf(typed));
                    return standin.Fn.call(onChange, options);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            };
            Widgets.renderTextField(text, onText, null, label, field.optString("kind").equals("number") ? 2 : 1, false, false, readOnly, 0.0F, false, false, $composer, 0, 0, 0);
        }
    }

    /**
     * The characters a build runs for: one chip per character with a session, marked while it is
     * among the draft's chosen players (seenIds); a tap adds or removes it unless read-only.
     */
    public static void BuildSelector(MainViewModel model, GameStateHolder draft, boolean readOnly, Object $composer, int $changed) {
        Widgets.label(LanguageRegistry.translate("Персонажи"), 0L, null, $composer, 0, 0);
        for (GameSession session : model.getSessions().values()) {
            String playerId = session.playerId;
            boolean chosen = draft.getSeenIds().contains(playerId);
            kotlin.jvm.functions.Function0<Object> onClick = () -> {
                java.util.LinkedHashSet ids = new java.util.LinkedHashSet(draft.getSeenIds());
                if (!ids.remove(playerId)) {
                    ids.add(playerId);
                }
                draft.seenIds.setValue(ids);
                return kotlin.Unit.INSTANCE;
            };
            String name = session.name == null || session.name.isEmpty() ? playerId : session.name;
            Widgets.chip(name, chosen, onClick, null, !readOnly, null, null, $composer, 0, 0);
        }
    }
}
