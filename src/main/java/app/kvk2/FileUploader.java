package app.kvk2;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.ui.PidLookup;
import app.widgets.Widgets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The KvK map screen: the map of the listening session, the legend of the faction colours and the
 * panel of the selected object.
 */
public final class FileUploader {

    /** Colours of the factions by their index, the same as the garrison screens use. */
    public static final List factionColors = KvkComposables2.factionColors;

    private FileUploader() {
    }

    /** The map screen: the header of the session that holds the map, then its content. */
    public static void MapScreen(MainViewModel model, Object composer, int changed) {
        KvkComposables2.renderMapHeader(SessionManager.getSessionId(), SessionManager.getLabel(), composer, 0);
        MapContent(model, composer, 0);
    }

    /** The map of the current snapshot with its legend. */
    public static void MapContent(MainViewModel model, Object composer, int changed) {
        KvkMapSnapshot snapshot = SessionManager.getSnapshot();
        KvkScreensKt.KvkContent(model, snapshot, KvkScreen.currentServer(model), composer, 0);
        if (snapshot != null) {
            LegendSection(0, composer);
        }
    }

    /** One line per faction in its colour. */
    public static void LegendSection(int changed, Object composer) {
        for (int faction = 1; faction < factionColors.size(); faction++) {
            Widgets.label(LanguageRegistry.format("Фракция {0}", faction), ((Long) factionColors.get(faction)).longValue(), null, composer, 0, 6);
        }
    }

    /** The selected object of the map: its kind, place and coordinates, and the state's message. */
    public static void SelectionPanel(KvkMapSnapshot snapshot, KvkMapState state, PidLookup lookup, Object composer, int changed) {
        Object selection = state.selection.getValue();
        String message = (String) state.text.getValue();
        if (selection == null && message.length() == 0) {
            return;
        }
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (selection instanceof MarkHit) {
                MarkHit hit = (MarkHit) selection;
                if (hit.id > 0) {
                    Widgets.label(KvkAssignments.describeObject(snapshot, hit.id), 0L, null, c, 0, 6);
                }
                Widgets.label("X:" + hit.rawX + " Z:" + hit.rawZ, 0L, null, c, 0, 6);
            } else if (selection != null) {
                Widgets.label(String.valueOf(selection), 0L, null, c, 0, 6);
            }
            if (message.length() > 0) {
                Widgets.label(message, 0L, null, c, 0, 6);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(selection instanceof MarkHit ? ((MarkHit) selection).kind : LanguageRegistry.translate("Выбор"), null, null, content, composer, 0, 0);
    }

    /** The bot binding section of a mark (no caller shows what it holds): a node named after the widget, with its handler. */
    public static void BindBotSection(MarkHit hit, java.io.File file, int index, List items, Object onClick, Object $composer, int $changed) {
        standin.Ui.call("app.kvk2.FileUploader.BindBotSection", file == null ? "" : file.getName(), String.valueOf(items), onClick, $composer, $changed);
    }

    /** Selects what a map tap hit: the marker when there is one, else the tapped cell; the old message is cleared. */
    public static void selectMarker(KvkMapState state, MarkHit hit, kotlin.Pair cell) {
        state.selection.setValue(hit != null ? hit : cell);
        state.setText("");
    }

    /** The pick of a site of the snapshot: its id, kind, coordinates and level; null when the snapshot has no such site. */
    public static Pick buildCityInfo(KvkMapSnapshot snapshot, int siteId) {
        MapSite site = snapshot != null ? snapshot.getSite(siteId) : null;
        if (site == null) {
            return null;
        }
        return new Pick(siteId, site.kind == null ? "" : site.kind, site.parseX(), site.parseZ(), site.level);
    }

    /** The map's tiles under the zoom transform: a node named after the layer, holding the tiles it draws. */
    public static void drawTiles(drawscope.CanvasScope scope, KvkMapSnapshot snapshot, List tiles, float zoom) {
        standin.Ui.call("app.kvk2.FileUploader.drawTiles", scope, tiles, zoom);
    }

    /** The site tags over the tiles, placed through the zoom. */
    public static void drawTileTags(drawscope.CanvasScope scope, KvkMapSnapshot snapshot, KvkZoom zoom) {
        standin.Ui.call("app.kvk2.FileUploader.drawTileTags", scope, snapshot.sites, zoom);
    }

    /** One mark at its screen position, with the icon of its kind from icons. */
    public static void drawMarker(drawscope.CanvasScope scope, KvkMapSnapshot snapshot, MarkHit hit, java.util.Map icons) {
        standin.Ui.call("app.kvk2.FileUploader.drawMarker", scope, hit, icons.get(hit.kind));
    }

    /** The marks that pass the marker filters. */
    public static void drawFilteredMarkers(drawscope.CanvasScope scope, java.util.ArrayList marks, List filters) {
        standin.Ui.call("app.kvk2.FileUploader.drawFilteredMarkers", scope, marks, filters);
    }

    /** The layer of troops on the march over the map: a node named after it, holding the troops it draws. */
    public static void drawMovingTroops(KvkMapSnapshot snapshot, List troops, java.util.Map first, java.util.Map second, java.util.Map third,
            java.util.LinkedHashMap names, KvkMapState state, Object composer, int changed) {
        standin.Ui.call("app.kvk2.FileUploader.drawMovingTroops", troops, composer, changed);
    }
}
