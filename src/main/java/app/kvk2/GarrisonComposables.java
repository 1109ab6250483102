package app.kvk2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The garrison screen's saved state (which of its sections are open) and the footer of its cards.
 */
public final class GarrisonComposables {

    private GarrisonComposables() {
    }

    /** Puts prefs into the state and saves them to prefsFile as their JSON. */
    public static void setPrefs(File prefsFile, runtime.MutableState state, KvkGarrisonPrefs prefs) {
        state.setValue(prefs);
        try {
            Files.write(prefsFile.toPath(), prefs.toJson().toString().getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            j0.c_2.N(t);
        }
    }

    /**
     * The footer of a pass card whose garrison is open: the troops in the site as the garrison poll last read them
     * (KvkStateStore.lockObject), the first three unless expanded, then the button that opens or closes the rest;
     * onToggle gets the site id.
     */
    public static void renderGarrisonCard(int siteId, boolean expanded, Function1 onToggle, Object composer, int changed) {
        KvkGarrisonState state = KvkStateStore.lockObject.get(siteId);
        java.util.List troops = KvkControl.getJsonList("troops", state != null ? state.json : null);
        if (state == null) {
            Widgets.label(LanguageRegistry.translate("Загрузка гарнизона…"), app.ui.AppTheme.textMuted, null, composer, 0, 4);
        } else if (state.isMissing) {
            Widgets.label(LanguageRegistry.translate("Объекта больше нет на карте."), app.ui.AppTheme.textMuted, null, composer, 0, 4);
        } else if (troops.isEmpty()) {
            Widgets.label(LanguageRegistry.translate("Гарнизон пуст."), app.ui.AppTheme.textMuted, null, composer, 0, 4);
        }
        for (int i = 0; i < troops.size() && (expanded || i < 3); i++) {
            org.json.JSONObject troop = (org.json.JSONObject) troops.get(i);
            String union = KvkControl.getStringValue("union", troop);
            long power = KvkControl.getLong("power", troop);
            String line = KvkControl.getStringValue("name", troop) + (union.isEmpty() ? "" : " [" + union + "]") + (power > 0 ? " · " + power : "");
            Widgets.label(line, KvkControl.getBoolean("ours", troop) ? 0L : KvkComposables2.dangerColor, null, composer, 0, 4);
        }
        if (troops.size() > 3) {
            Function0<Object> toggle = () -> {
                onToggle.invoke(Integer.valueOf(siteId));
                return Unit.INSTANCE;
            };
            Widgets.actionButton(expanded ? LanguageRegistry.translate("Свернуть") : LanguageRegistry.format("Подробнее ({0})", troops.size()), toggle, null, null, true, null, composer, 0, 0);
        }
    }

    /** The prefs prefsFile holds (the JSON setPrefs writes); a section without a saved state is open. */
    public static KvkGarrisonPrefs loadPrefs(File prefsFile) {
        org.json.JSONObject json;
        try {
            json = new org.json.JSONObject(new String(Files.readAllBytes(prefsFile.toPath()), StandardCharsets.UTF_8));
        } catch (Throwable t) {
            json = new org.json.JSONObject();
        }
        return new KvkGarrisonPrefs(json.optBoolean("castles_open", true), json.optBoolean("ours_open", true), json.optBoolean("capture_open", true), json.optBoolean("foreign_open", true));
    }

    /**
     * The garrison screen's buildings (CaptureReports.buildCaptureRows): a header that opens or closes the section
     * (prefs.castlesOpen), a stale-map hint when the snapshot isn't fresh at now, then the
     * groups Наши, Для захвата and Чужие, each opened or closed by its header (ActionRunner 3 hands the changed prefs
     * to onPrefs), with per building its name and what our characters do there (renderTowerList, a tapped capture
     * goes to onToggle); readOnly hides the groups.
     */
    public static void renderFactionSection(app.ui.MainViewModel model, java.util.ArrayList buildings, KvkMapSnapshot snapshot, long now, KvkGarrisonPrefs prefs, Function1 onPrefs, boolean readOnly, Function1 onToggle, Object composer, int changed) {
        // The section's header flips castlesOpen and saves it (ActionTask 19, over the file and state onPrefs saves to).
        KvkSetPrefsFunction saved = (KvkSetPrefsFunction) onPrefs;
        Widgets.actionButton(LanguageRegistry.format("{0} {1} ({2})", prefs.castlesOpen ? "▾" : "▸", LanguageRegistry.translate("Наши замки"), buildings.size()), new app.update.ActionTask(saved.prefsState, 19, saved.prefsFile), null, null, true, null, composer, 0, 0);
        if (!prefs.castlesOpen || readOnly) {
            return;
        }
        if (!KvkMessagesKt.isFresh(snapshot, now)) {
            Widgets.label(LanguageRegistry.translate("Карта устарела. Обновите её перед действием."), app.ui.AppTheme.textMuted, null, composer, 0, 4);
        }
        String[] titles = {LanguageRegistry.translate("Наши"), LanguageRegistry.translate("Для захвата"), LanguageRegistry.translate("Чужие")};
        boolean[] open = {prefs.oursOpen, prefs.captureOpen, prefs.foreignOpen};
        for (Ownership group : Ownership.values()) {
            java.util.ArrayList members = new java.util.ArrayList();
            for (Object item : buildings) {
                if (((KvkGarBuilding) item).group == group) {
                    members.add(item);
                }
            }
            boolean groupOpen = open[group.ordinal()];
            app.roster.ActionRunner toggleGroup = new app.roster.ActionRunner(onPrefs, group, prefs, groupOpen, 3);
            Widgets.actionButton(LanguageRegistry.format("{0} {1} ({2})", groupOpen ? "▾" : "▸", titles[group.ordinal()], members.size()), toggleGroup, null, null, true, null, composer, 0, 0);
            for (int i = 0; groupOpen && i < members.size(); i++) {
                KvkGarBuilding building = (KvkGarBuilding) members.get(i);
                Widgets.label(KvkAssignments.describeObject(snapshot, building.site.siteId), building.own ? 0L : KvkComposables2.dangerColor, null, composer, 0, 4);
                KvkComposables2.renderTowerList(model, building.scripts, onToggle, composer, 0);
            }
        }
    }
}
