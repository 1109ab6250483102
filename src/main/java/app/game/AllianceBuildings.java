package app.game;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class AllianceBuildings extends app.game.LandScreens {
    /** A home land action for session sid (BuildingRequests.requestOperation); build makes its request body from sid. */
    public static void requestOperation(boolean busy, String sid, ConstructionState state, app.ui.MainViewModel api, String progress, kotlin.jvm.functions.Function1 build) {
        BuildingRequests.requestOperation(busy, sid, state, api, progress, build);
    }

    /**
     * A land panel: its title, the text and hint lines under it (an empty line draws nothing), the
     * note, and the line the state's title holds unless busy. value is the panel's setting; it is
     * drawn by the sections that edit it.
     */
    public static void LandPanel(ConstructionState state, SettableValue value, String title, String text, String hint, String note, boolean busy, Object $composer, int $changed) {
        Widgets.sectionTitle(title, null, $composer, 0, 0);
        for (String line : new String[]{text, hint, note}) {
            if (line != null && line.length() > 0) {
                Widgets.drawHint(line, 0L, null, $composer, 0, 0);
            }
        }
        String message = (String) state.title.getValue();
        if (!busy && message.length() > 0) {
            Widgets.drawHint(message, 0L, null, $composer, 0, 0);
        }
    }

    /** The flag value the construction actions start from. */
    public static final int DEFAULT_FLAG = 0;

    /** A png icon: the asset image of the name, drawn in the modifier's place (the size and cell arguments are the layout's). */
    public static void PngIcon(String name, int width, int height, int lines, int gravity, Object modifier, Object $composer, int $changed) {
        Widgets.assetImage(name, modifier, null, null, $composer, $changed, 0);
    }

    /** A progress bar (0..1) as the task cards draw it; active picks the bar's style. */
    public static void ProgressBar(float progress, boolean active, Object $composer, int $changed) {
        app.tasks2.Card.progressBar(progress, null, active ? 1 : 0, $composer, 0, 0);
    }

    /** A typed value of the construction form: "x" goes to footer and "z" to hint (the point's X and Z), any other key to query. */
    public static Object onValueChanged(ConstructionState state, String key, String text) {
        runtime.MutableState2 target = key.equals("x") ? state.footer : key.equals("z") ? state.hint : state.query;
        target.setValue(text);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The attack section of the construction screen: the target's X and Z fields (footer and hint of the state,
     * typed through onValueChanged), read-only while busy, and the line the state's title holds when shown.
     */
    public static void AttackSection(final ConstructionState state, boolean busy, SettableValue value, boolean showMessage, Object $composer, int $changed) {
        Widgets.sectionTitle(app.resources.LanguageRegistry.translate("\u0410\u0442\u0430\u043a\u0430"), null, $composer, 0, 0);
        Widgets.renderTextField((String) state.footer.getValue(), new U1.c_2() {
            @Override
            public Object h(Object text) {
                return onValueChanged(state, "x", (String) text);
            }
        }, null, "X", 3, false, false, busy, 0.0F, false, false, $composer, 0, 0, 0);
        Widgets.renderTextField((String) state.hint.getValue(), new U1.c_2() {
            @Override
            public Object h(Object text) {
                return onValueChanged(state, "z", (String) text);
            }
        }, null, "Z", 3, false, false, busy, 0.0F, false, false, $composer, 0, 0, 0);
        String message = (String) state.title.getValue();
        if (showMessage && message.length() > 0) {
            Widgets.drawHint(message, 0L, null, $composer, 0, 0);
        }
    }

    // Colour of the notes and counts under the nest titles, under the name the screens read.
    public static final long DEFAULT_DELAY = app.ui.AppTheme.textSecondary;

    // Colour of the texts on the notification settings cards.
    public static final long textColor = app.ui.AppTheme.textColor;

    /** The picture of the asset at path, or null when it is missing or cannot be decoded. */
    public static Z.g_2 loadAssetPainter(int $changed, Object $composer, String path) {
        android.content.Context context = (android.content.Context) ((G.r_2) $composer).l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return LoadSettingsCoroutineKt.readSettings(context, path);
    }

    /**
     * A value that pulses between from and to while active, and rests at idle otherwise; the
     * stand-in's animations are inert, so it holds the value the pulse starts from.
     */
    public static G.d1_2 pulse(boolean active, float from, float to, int durationMillis, boolean reverse, float idle, Object $composer, int $changed) {
        return G.d.R(active ? from : idle, null);
    }

    public static void homeButton(String text, String tone, Object onClick, Object modifier, boolean enabled, float width, float height, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, tone, enabled, null, $composer, $changed, $default & 16);
    }

    public static void gameButton(String text, String tone, Object onClick, Object modifier, boolean enabled, float width, float height, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, tone, enabled, null, $composer, $changed, $default & 16);
    }

    public static void drawIcon(String name, Object modifier, Object contentScale, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, null, $composer, $changed, 0);
    }

    public static void assetImage(String name, Object modifier, Object contentScale, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, null, $composer, $changed, 0);
    }

    public static void drawTitledRow(String icon, String title, String value, Object $composer, int $changed) {
        TitledRows.drawTitledRow(icon, title, value, $composer, $changed);
    }

    /** A state icon with its label (compact: the small one). */
    public static void StateIcon(int $changed, Object $composer, String icon, String label, boolean compact) {
        float size = compact ? 20 : 28;
        Widgets.assetIcon("ui", "", icon, null, size, false, size, $composer, $changed, 0);
        Widgets.label(label, 0L, null, $composer, $changed, 0);
    }

    /** A tick box: selected shows the tick, onClick toggles it while enabled. */
    public static void CheckTick(boolean selected, boolean enabled, Object onClick, Object $composer, int $changed) {
        Widgets.checkboxRow("", selected, onClick, null, enabled, $composer, $changed, 0);
    }

    /** An icon with its label content beside it. */
    public static void drawLabeledIcon(String icon, Object label, Object $composer, int $changed) {
        Widgets.assetImage(icon, null, null, null, $composer, 0, 0);
        standin.Fn.call(label, $composer, 0);
    }

    /** A card with its title and the subtitle under it. */
    public static void TitledCard(String title, String subtitle, Object $composer, int $changed, int $default) {
        Widgets.panel(title, subtitle, null, null, $composer, 0, 0);
    }

    /** A building of the construction list: its name and level, marked while selected, not tappable while busy; a tap runs onClick. */
    public static void BuildingCard(org.json.JSONObject building, ConstructionState state, boolean selected, boolean busy, Object onClick, Object $composer, int $changed) {
        String name = app.farm.BatchPlanner.itemName(building, building.optString("id"));
        Widgets.chip(app.resources.LanguageRegistry.format("{0} — ур. {1}", name, building.optInt("level")), selected, onClick, null, !busy, null, null, $composer, 0, 0);
    }
    /** An item of a JSON list as a card: its name and its fields; selected marks it, a tap runs onClick while enabled. */
    public static void JsonItemCard(org.json.JSONObject item, boolean selected, boolean enabled, boolean compact, Object onClick, Object $composer, int $changed) {
        String name = app.farm.BatchPlanner.itemName(item, item.optString("id"));
        Widgets.contentButton(selected, onClick, null, enabled, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            if (compact) {
                Widgets.label(name, 0L, null, composer, 0, 4);
            } else {
                widgets.Panels.jsonCard(name, composer, item);
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    /** A status text in its colour and font size. */
    public static void StatusText(String text, long color, long fontSize, Object $composer, int $changed) {
        Widgets.styledText(text, fontSize, color, false, false, null, null, 0, $composer, 0, 0);
    }


    /** One tab per title, the selected index marked; a tap hands the tab's index to onSelect. */
    public static void TabRow(java.util.List tabs, int selected, Object onSelect, Object $composer, int $changed) {
        for (int i = 0; i < tabs.size(); i++) {
            int index = i;
            kotlin.jvm.functions.Function0<Object> onClick = () -> ((kotlin.jvm.functions.Function1<Object, Object>) onSelect).invoke(Integer.valueOf(index));
            Widgets.chip(String.valueOf(tabs.get(i)), i == selected, onClick, null, true, null, null, $composer, 0, 0);
        }
    }

    /** A badge (no caller shows what it holds beyond its flag): a node named after the widget. */
    public static void Badge(int $changed, Object $composer, boolean flag) {
        standin.Ui.call("app.game.AllianceBuildings.Badge", flag, $composer, $changed);
    }

    /**
     * A level card: the entry's name and level, the value beside it, and a button that hands the
     * entry to callback while enabled (the four flags: enabled, selected, compact, busy).
     */
    public static void LevelInfoCard(org.json.JSONObject data, long value, boolean enabled, boolean selected, boolean compact, boolean busy, U1.c_2 callback, Object $composer, int $changed) {
        String name = app.farm.BatchPlanner.itemName(data, data.optString("id"));
        Widgets.panel(name, app.resources.LanguageRegistry.format("ур. {0}", data.optInt("level")), null, null, $composer, 0, 0);
        if (!compact) {
            Widgets.label(String.valueOf(value), 0L, null, $composer, 0, 4);
        }
        kotlin.jvm.functions.Function0<Object> onClick = () -> callback.h(data);
        Widgets.chip(name, selected, onClick, null, enabled && !busy, null, null, $composer, 0, 0);
    }

    /**
     * The territory's resources: one card per entry of data's "resources" (a tap hands it to
     * onSelect unless readOnly), then Обновить (onAction, not while busy) and Закрыть (onDismiss).
     */
    public static void territoryResources(org.json.JSONObject data, ConstructionState state, boolean readOnly, boolean busy, boolean compact, boolean showAll, Object onAction, Object onSelect, Object onDismiss, SettableValue layout, Object $composer, int $changed) {
        Widgets.sectionTitle(app.resources.LanguageRegistry.translate("Ресурсы территории"), null, $composer, 0, 0);
        drawEntries(data, "resources", state, readOnly, busy, compact, showAll, onSelect, $composer);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Обновить"), onAction, null, null, !busy, null, $composer, 0, 0);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onDismiss, null, null, true, null, $composer, 0, 0);
    }

    /**
     * The alliance's buildings: one building card per entry of data's "buildings", marked while its
     * id is among the state's selected keys (a tap hands it to onSelect unless readOnly), then
     * Обновить (onAction, not while busy) and Закрыть (onDismiss).
     */
    public static void allianceBuildings(org.json.JSONObject data, ConstructionState state, boolean readOnly, boolean busy, boolean compact, boolean showAll, Object onAction, Object onSelect, Object onDismiss, SettableValue layout, Object $composer, int $changed) {
        Widgets.sectionTitle(app.resources.LanguageRegistry.translate("Постройки альянса"), null, $composer, 0, 0);
        drawEntries(data, "buildings", state, readOnly, busy, compact, showAll, onSelect, $composer);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Обновить"), onAction, null, null, !busy, null, $composer, 0, 0);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onDismiss, null, null, true, null, $composer, 0, 0);
    }

    /** The cards of data's array under key: all of them with showAll, else the first 20. */
    private static void drawEntries(org.json.JSONObject data, String key, ConstructionState state, boolean readOnly, boolean busy, boolean compact, boolean showAll, Object onSelect, Object $composer) {
        org.json.JSONArray entries = data != null ? data.optJSONArray(key) : null;
        int count = entries == null ? 0 : showAll ? entries.length() : Math.min(20, entries.length());
        for (int i = 0; i < count; i++) {
            org.json.JSONObject entry = entries.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            kotlin.jvm.functions.Function0<Object> onClick = () -> standin.Fn.call(onSelect, entry);
            if (key.equals("buildings")) {
                BuildingCard(entry, state, state.selectedKeys.contains(entry.optString("id")), busy || readOnly, onClick, $composer, 0);
            } else {
                JsonItemCard(entry, false, !readOnly && !busy, compact, onClick, $composer, 0);
            }
        }
    }

    /** The world point (x, z) in pixels on a map canvas of width x height as the viewport shows it (MapUtils.toMapPoint), packed as an offset (x high, y low). */
    public static long toScreen(double x, double z, float width, float height, MapViewport viewport) {
        app.lang.Pair point = MapUtils.toMapPoint(x, z, width, height, viewport);
        return packOffset(((Number) point.getFirst()).floatValue(), ((Number) point.getSecond()).floatValue());
    }

    private static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Whether the packed point lies on the width x height canvas, widened by margin on each side. */
    public static boolean isVisible(float width, float height, float margin, long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) point);
        return x >= -margin && x <= width + margin && y >= -margin && y <= height + margin;
    }

    /**
     * A square area of the map: filled with fill, outlined with stroke of strokeWidth (dashed: the
     * throne area's outline, drawn the same way here); scale is pixels per world unit.
     */
    public static void drawArea(float scale, b0.d scope, MapViewport viewport, float width, float height, app.messages.SquareCoords square, Z.u_2 fill, Z.u_2 stroke, float strokeWidth, boolean dashed) {
        // World z grows upward on screen, so the square's top edge is at z + half.
        long topLeft = toScreen(square.x - square.half, square.z + square.half, width, height, viewport);
        float side = (float) (square.half * 2.0) * scale;
        long size = packOffset(side, side);
        app.drawing.CanvasScope.drawRect(scope, fill, topLeft, size, null, 0);
        app.drawing.CanvasScope.drawRect(scope, stroke, topLeft, size, new b0.g_2(strokeWidth, 0.0F, 0, 0, null, 30), 0);
    }

    /** The loaded map icon name (icons holds name to picture) centred on the world point (x, z), size pixels wide; nothing while it is not loaded or off the canvas. */
    public static void drawIcon(b0.d scope, MapViewport viewport, float width, float height, G.g0_2 icons, String name, double x, double z, float size) {
        java.util.Map loaded = (java.util.Map) icons.getValue();
        Object picture = loaded != null ? loaded.get(name) : null;
        long center = toScreen(x, z, width, height, viewport);
        if (picture == null || !isVisible(width, height, size, center)) {
            return;
        }
        long topLeft = packOffset(Float.intBitsToFloat((int) (center >> 32)) - size / 2, Float.intBitsToFloat((int) center) - size / 2);
        app.draw.CanvasScope.drawImage$default(scope, picture, 0L, 0L, topLeft, packOffset(size, size), 1.0f, null, 0, 998);
    }

    /**
     * A character card of the construction panels: its name (from names by the card's id, else
     * label) with the card's fields, and its details and extra fields while expanded; nothing shows
     * while not visible. The other flags are the look of the card.
     */
    public static void drawCharacterCard(boolean visible, org.json.JSONObject card, String label, org.json.JSONObject details, ConstructionState construction, boolean selectable, boolean editable, boolean expanded,
            boolean highlighted, boolean compact, CardNames names, ConstructionSettings settings, org.json.JSONObject extra, boolean interactive, Object $composer, int $changed, int $default) {
        if (!visible) {
            return;
        }
        Object named = names != null && card != null ? names.names.get(card.optString("id")) : null;
        String title = named != null ? String.valueOf(named) : label;
        if (compact || !expanded) {
            widgets.Panels.jsonCard(title, $composer, card);
        } else {
            widgets.Panels.jsonCard(title, $composer, card, details, extra);
        }
    }

    /**
     * The nests panel: the nest's fields with its details and the settings, Сохранить (hands the nest
     * to onSave, not while busy or in the setup phase) and, when shown, Закрыть (onClose).
     */
    public static void NestsContent(org.json.JSONObject nest, org.json.JSONObject details, ConstructionState state, boolean busy, boolean setupPhase, boolean showCloseButton, U1.a_2 onClose, U1.c_2 onSave,
            ConstructionSettings settings, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("Гнёзда"), $composer, nest, details, settings != null ? settings.values : null);
        kotlin.jvm.functions.Function0<Object> save = () -> onSave.h(nest);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Сохранить"), save, null, null, !busy && !setupPhase, null, $composer, 0, 0);
        if (showCloseButton) {
            Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onClose, null, null, true, null, $composer, 0, 0);
        }
    }
}
