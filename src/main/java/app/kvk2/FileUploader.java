package app.kvk2;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.ui.PidLookup;
import app.widgets.Widgets;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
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

    /**
     * The map screen: on opening, the map's startup (StartupTask 1: the map is fetched once, and the selected
     * character's connected session attached to it); the header of the session that holds the map, the card that
     * attaches a character's session to the map (SlotPanelKt.showSlotPicker), the map itself, then the map's
     * assignments panel behind its switch.
     */
    public static void MapScreen(MainViewModel model, Object composer, int changed) {
        startMap(model, composer);
        String label = SessionManager.getLabel();
        KvkComposables2.renderMapHeader(SessionManager.getSessionId(), label.length() > 0 ? label : LanguageRegistry.translate("Карта KvK"), composer, 0);
        SlotPanelKt.showSlotPicker(model, 0, (G.r_2) composer, 0);
        MapContent(model, composer, 0);
        KvkScreen.showAssignmentsPanel(model, KvkPanel.MAP, composer, 0);
        if (Boolean.TRUE.equals(KvkUiState.panelOpen.getValue().get(KvkPanel.MAP))) {
            kvk.CalcApi.assignmentsPanel(model, kvk.KvkScreenKind.MAP, (androidx.compose.runtime.ComposerImpl) composer, 0);
        }
    }

    /** The map's startup (StartupTask 1) for the selected character, as the map and garrison tabs open. */
    static void startMap(MainViewModel model, Object composer) {
        app.license.GameCharacter selected = model.findSelectedPlayer();
        Integer pid = selected != null ? kotlin.text.StringsKt.toIntOrNull(selected.playerId) : null;
        int selfPid = pid != null ? pid : 0;
        Function2<Object, Object, Object> startup = (scope, continuation) ->
                new app.solvotix.StartupTask(scope, model, selfPid, model.container.getApiClient(), 1).invoke();
        G.d.f(Integer.valueOf(selfPid), startup, composer);
    }

    /**
     * The map of the current snapshot: its state line, the row of the marks mode and the zoom
     * (MarkerFilterContent), the canvas that draws the territory cells, the site tags, the marks and the war
     * marks of the selected character's server (MapLayerFunction kind 2), the selected object and the legend;
     * "Снять все отметки" asks first (ClearMarksDialog over ServerPickerDialog).
     */
    public static void MapContent(MainViewModel model, Object $composer, int changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        KvkMapSnapshot snapshot = SessionManager.getSnapshot();
        int server = KvkScreen.currentServer(model);
        KvkScreensKt.KvkContent(model, snapshot, server, composer, 0);
        File uiDir = model.container.charCache.getUiDir();
        // The map panel's state and the clear confirmation live as long as the screen.
        composer.startReplaceGroup(-1205563377);
        Object value = composer.rememberedValue();
        if (value == runtime.ComposerEmpty.value) {
            value = new KvkMapState();
            composer.updateRememberedValue(value);
        }
        KvkMapState state = (KvkMapState) value;
        Object flag = composer.rememberedValue();
        if (flag == runtime.ComposerEmpty.value) {
            flag = runtime.ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(flag);
        }
        runtime.MutableState clear = (runtime.MutableState) flag;
        // The site whose «Назначение на объект» is open (0: none), and the saver of the zoom a pinch or pan leaves.
        Object site = composer.rememberedValue();
        if (site == runtime.ComposerEmpty.value) {
            site = runtime.ComposerUtils.mutableStateOf(0);
            composer.updateRememberedValue(site);
        }
        G.g0_2 hold = (G.g0_2) site;
        Object saver = composer.rememberedValue();
        if (saver == runtime.ComposerEmpty.value) {
            saver = runtime.ComposerUtils.mutableStateOf((kotlin.jvm.functions.Function1<KvkZoom, Unit>) z -> {
                state.saveZoom(uiDir, z);
                return Unit.INSTANCE;
            });
            composer.updateRememberedValue(saver);
        }
        composer.endReplaceGroup();
        // Read so that a change of the marks recomposes the map.
        KvkMarkStore.revision.f();
        ArrayList warMarks = KvkMarkStore.loadSites(uiDir, server);
        TreeMap counts = new TreeMap(kvk.CalcApi.markCounts(uiDir));
        int count = warMarks.size() + KvkMarkStore.loadZones(uiDir, server).size();
        boolean marking = "territory".equals(KvkUiCache.stateFor(uiDir).mode.getValue());
        KvkZoom zoom = state.getZoom();
        app.compose.layout.G_2.a(null, r.i_2.g(8), r.i_2.g(8), 0, 0, null,
                O.f.b(-1205559012, new MarkerFilterContent(count, counts, marking, uiDir, state, zoom, (G.g0_2) clear), composer), composer, 1572912, 57);
        List tiles = snapshot != null ? snapshot.cells : java.util.Collections.emptyList();
        List marks = snapshot != null ? app.kvk3.AppUtils.clampTowerMarkers(snapshot.markers, zoom.zoom) : java.util.Collections.emptyList();
        // A tap picks what it hits (KvkMapStateUpdater: a war mark in «Отметки», else the object's assignment).
        S.q_2 input = l0.w_2.a(androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0F), marks,
                new MapTapJob(state, marks, new KvkMapStateUpdater(state, snapshot, marking, uiDir, server, hold)));
        app.farm.BatchPlanner.drawContent(l0.w_2.a(input, state, new MapZoomJob(state, (runtime.State) saver)),
                new MapLayerFunction(state, snapshot, tiles, marks, warMarks, markerIcons), composer, 0);
        SelectionPanel(snapshot, state, null, composer, 0);
        if (snapshot != null) {
            LegendSection(0, composer);
        }
        int siteId = (Integer) hold.getValue();
        if (siteId > 0) {
            SeizeUi.assignmentDialog(model, siteId, new U1.a_2() {
                @Override
                public Object a() {
                    hold.setValue(0);
                    return Unit.INSTANCE;
                }
            }, (G.r_2) composer, 0);
        }
        if ((Boolean) clear.getValue()) {
            U1.a_2 close = new U1.a_2() {
                @Override
                public Object a() {
                    clear.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            };
            int all = 0;
            for (Object n : counts.values()) {
                all += ((Number) n).intValue();
            }
            int total = all;
            Function2<Object, Object, Object> body = (c, ch) -> new ClearMarksDialog(server, count, total).e(r.w_2.a_3, c, Integer.valueOf(0));
            Widgets.dialog(LanguageRegistry.translate("Снять все отметки"), close, 0L, new ServerPickerDialog(server, count, total, close, uiDir, counts), false, body, composer, 0, 0);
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

    /** The icons of the mark kinds drawn over the map (kind to Painter); none ship, so a mark is drawn as a dot. */
    public static final java.util.Map markerIcons = new java.util.HashMap();

    /** The pen of the site tags: 10 px text centred on its point. */
    public static final android.graphics.Paint tagPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    static {
        tagPaint.setTextSize(10.0F);
        tagPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
    }

    /**
     * The territory under the zoom transform: the 24 × 24 grid of 28 px cells on the 672 px map (rows counted from
     * the bottom), each cell filled in the colour of the faction that holds its site (grey when none or unknown).
     */
    public static void drawTiles(drawscope.CanvasScope scope, KvkMapSnapshot snapshot, List tiles, float zoom) {
        for (Object item : tiles) {
            MapCell cell = (MapCell) item;
            MapSite site = snapshot != null ? snapshot.getSite(cell.id) : null;
            drawscope.CanvasScope.drawRect$default(scope, factionColor(site), Widgets.offset(cell.col * 28.0F, (23 - cell.row) * 28.0F),
                    Widgets.offset(28.0F, 28.0F), null, 120);
        }
    }

    /** The colour of the faction that holds the site, grey for none or an unknown one. */
    static long factionColor(MapSite site) {
        int faction = site != null ? site.resolveFaction() : 0;
        return (Long) factionColors.get(faction > 0 && faction < factionColors.size() ? faction : 0);
    }

    /** The site tags: each site's label, else its level, at the site's place on the map through the zoom. */
    public static void drawTileTags(drawscope.CanvasScope scope, KvkMapSnapshot snapshot, KvkZoom zoom) {
        android.graphics.Canvas canvas = app.canvas.CanvasHolder.INSTANCE.asCanvas(scope.getDrawContext().getCanvasState());
        for (Object item : snapshot.sites.values()) {
            MapSite site = (MapSite) item;
            String tag = site.label.length() > 0 ? site.label : site.level > 0 ? String.valueOf(site.level) : "";
            if (tag.length() == 0) {
                continue;
            }
            kotlin.Pair point = zoom.toScreen((float) (site.parseX() / 7200.0 * 672.0), (float) ((7200.0 - site.parseZ()) / 7200.0 * 672.0));
            canvas.drawText(tag, ((Number) point.getFirst()).floatValue(), ((Number) point.getSecond()).floatValue(), tagPaint);
        }
    }

    /**
     * One mark at its screen position: the icon of its kind, 28 px centred on it, else a dot in the colour of the
     * faction that holds its site.
     */
    public static void drawMarker(drawscope.CanvasScope scope, KvkMapSnapshot snapshot, MarkHit hit, java.util.Map icons) {
        Object icon = icons.get(hit.kind);
        if (icon instanceof app.canvas.Painter) {
            drawscope.CanvasScope.drawImage$default(scope, icon, 0L, 0L, app.kvk3.AppUtils.combineToLong((int) hit.px - 14, (int) hit.py - 14),
                    app.kvk.CharacterResetDialogKt.intSize(28, 28), 0.0F, null, 0, 998);
            return;
        }
        drawscope.CanvasScope.drawCircle$default(scope, factionColor(snapshot.getSite(hit.id)), 7.0F, Widgets.offset(hit.px, hit.py), null, 120);
    }

    /** The marks whose site is among the war marks (filters, the site ids marked for war): a ring around each. */
    public static void drawFilteredMarkers(drawscope.CanvasScope scope, ArrayList marks, List filters) {
        for (Object item : marks) {
            MarkHit hit = (MarkHit) item;
            if (filters.contains(String.valueOf(hit.id))) {
                drawscope.CanvasScope.drawCircle$default(scope, KvkComposables2.highlightColor, 16.0F, Widgets.offset(hit.px, hit.py),
                        new drawscope.StrokeStyle(3.0F, 0.0F, 0, 0, null, 30), 104);
            }
        }
    }

    /** The layer of troops on the march over the map: a node named after it, holding the troops it draws. */
    public static void drawMovingTroops(KvkMapSnapshot snapshot, List troops, java.util.Map first, java.util.Map second, java.util.Map third,
            java.util.LinkedHashMap names, KvkMapState state, Object composer, int changed) {
        standin.Ui.call("app.kvk2.FileUploader.drawMovingTroops", troops, composer, changed);
    }
}
