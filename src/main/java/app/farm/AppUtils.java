package app.farm;

import app.widgets.Widgets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class AppUtils extends app.farm.LicenseWarnings {

    /**
     * The placement picker of a control preview: the title, the preview's map, one chip per item
     * (with its placement from placed, selected when it has one); a tap hands (item, placement) to
     * onPick unless busy; then the close button (onClose).
     */
    public static void placementScreen(app.kvk2.KvkControlPreview preview, java.util.ArrayList items, java.util.LinkedHashMap placed, boolean busy, String title, app.functional.BinaryFunction onPick, Object onClose, Object $composer, int $changed) {
        app.widgets.Widgets.sectionTitle(title, null, $composer, 0, 0);
        app.widgets.Widgets.drawHint(preview.map, 0L, null, $composer, 0, 0);
        for (Object item : items) {
            Object placement = placed.get(item);
            String label = placement == null ? String.valueOf(item) : item + " — " + placement;
            app.widgets.Widgets.chip(label, placement != null, (kotlin.jvm.functions.Function0<Object>) () -> onPick.invoke(item, placement), null, !busy, null, null, $composer, 0, 0);
        }
        app.farm.DrawerContent.renderDrawer(onClose, $composer, 0);
    }


    /**
     * A ranking card: the icon file when there is one, the rank (when known) and name, the subtitle, then
     * the score and the views.
     */
    public static void detailCard(Integer rank, String name, String subtitle, float score, int views, java.io.File icon, Object $composer, int $changed) {
        if (icon != null) {
            Widgets.assetImage(icon.getPath(), null, null, null, $composer, 0, 0);
        }
        Widgets.label(rank != null ? rank + ". " + name : name, 0L, null, $composer, 0, 0);
        Widgets.drawHint(subtitle, 0L, null, $composer, 0, 0);
        Widgets.label(app.resources.LanguageRegistry.format("Очки: {0} · просмотры: {1}", score, views), 0L, null, $composer, 0, 0);
    }

    /**
     * Dialog about a file: its name as title, the two counts ("done / total") and one line per entry of detail
     * ("key: value", in key order); dismissing and the Закрыть button run onClose.
     */
    public static void closableDialog(java.io.File file, int done, int total, java.util.TreeMap detail, kotlin.jvm.functions.Function0 onClose, Object $composer, int $changed) {
        Function2<Object, Object, Object> buttons = (composer, changed) -> {
            Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onClose, null, null, true, null, composer, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.dialog(file.getName(), onClose, 0L, buttons, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            Widgets.label(done + " / " + total, 0L, null, composer, 0, 4);
            for (Object entry : detail.entrySet()) {
                java.util.Map.Entry line = (java.util.Map.Entry) entry;
                Widgets.label(line.getKey() + ": " + line.getValue(), 0L, null, composer, 0, 4);
            }
            return Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    /** The rating header: its title (ComposableSingletons.lambda) over the modifier's area. */
    /**
     * A plan point on the plan canvas: the canvas spans the preview's centre ± extent at size pixels per unit,
     * x to the right and z upwards.
     */
    public static long computeOffset(app.kvk2.KvkControlPreview preview, float size, app.kvk2.KvkControlPoint point) {
        float x = (float) ((point.posX - (preview.center.posX - preview.extent)) * size);
        float y = (float) ((preview.center.posZ + preview.extent - point.posZ) * size);
        return app.widgets.Widgets.offset(x, y);
    }

    public static void header(Object modifier, Object $composer, int $changed) {
        Widgets.panel(null, null, modifier, ComposableSingletons.lambda, $composer, 0, 0);
    }
    /** The private conversation open on screen; its messages are not notified. */
    public static volatile app.chat.OpenSession openSession;


    public static void toggleLabel(String label, boolean checked, boolean enabled, Object onToggle, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onToggle, null, enabled, $composer, $changed, ($default & 4) << 2);
    }

    public static void checkboxRow(String label, boolean checked, boolean enabled, Object onToggle, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onToggle, null, enabled, $composer, $changed, ($default & 4) << 2);
    }

    /**
     * Selector of one Choice: a card titled with the chosen entry and a chip for each entry; a tap hands the
     * entry's id to onSelect. Bit 4 of $default means enabled was left out (true).
     */
    public static void selectorField(List choices, String selected, Object onSelect, Object modifier, boolean enabled, Object withHint, Object placeholder, Object $composer, int $changed, int $default) {
        choiceList(choices, selected, onSelect, modifier, ($default & 16) != 0 || enabled, $composer);
    }

    /** Dropdown of Choices; the same selector as selectorField. */
    public static void dropdown(List choices, String selected, Object onSelect, Object modifier, boolean enabled, Object withHint, Object placeholder, Object $composer, int $changed, int $default) {
        choiceList(choices, selected, onSelect, modifier, ($default & 16) != 0 || enabled, $composer);
    }

    private static void choiceList(List choices, String selected, Object onSelect, Object modifier, boolean enabled, Object $composer) {
        String title = selected;
        for (Object item : choices) {
            Choice choice = (Choice) item;
            if (choice.choiceId.equals(selected)) {
                title = choice.choiceTitle;
            }
        }
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            for (Object item : choices) {
                Choice choice = (Choice) item;
                Function0<Unit> onClick = () -> {
                    ((Function1) onSelect).invoke(choice.choiceId);
                    return Unit.INSTANCE;
                };
                Widgets.chip(choice.choiceTitle, choice.choiceId.equals(selected), onClick, null, enabled, null, null, composer, 0, 0);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(title, null, modifier, content, $composer, 0, 0);
    }

    /** Row of actions under a screen: its content (a row lambda). */
    /** What an empty list shows in its place: "nothing yet", muted. */
    public static void listPlaceholder(Object modifier, Object $composer, int $changed) {
        Widgets.label(app.resources.LanguageRegistry.translate("Пока ничего"), 0xFF9E9E9EL, modifier, $composer, 0, 0);
    }

    public static void actionBar(Object modifier, Object arrangement, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, 0);
    }

    /**
     * A link as the update screen compares it: trimmed, with https:// when it names no scheme and without a
     * trailing slash.
     */
    public static String normalizeUrl(String url) {
        String value = url == null ? "" : url.trim();
        if (value.length() > 0 && value.indexOf("://") < 0) {
            value = "https://" + value;
        }
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** Flask icon of the given size with the chosen count and the stock; greyed out when none is in stock. */
    public static void FlaskIcon(int size, int count, long available, String label, Object $composer, int $changed) {
        Widgets.assetImage("flask_" + size, null, "item", null, $composer, 0, 0);
        Widgets.label(label + " × " + count + " / " + available, available > 0 ? 0L : 0xFF9E9E9EL, null, $composer, 0, 6);
    }

    /**
     * Count picker from min to max in steps: the value as the labeler words it, with minus and plus buttons
     * that hand the new count to onChange.
     */
    public static void CountSlider(int value, int min, int max, int step, boolean enabled, Object labeler, Object onChange, Object $composer, int $changed, int $default) {
        String label = labeler instanceof Function1 ? String.valueOf(((Function1) labeler).invoke(Integer.valueOf(value))) : String.valueOf(value);
        Function0<Unit> minus = () -> {
            ((Function1) onChange).invoke(Integer.valueOf(Math.max(min, value - step)));
            return Unit.INSTANCE;
        };
        Function0<Unit> plus = () -> {
            ((Function1) onChange).invoke(Integer.valueOf(Math.min(max, value + step)));
            return Unit.INSTANCE;
        };
        Widgets.actionButton("−", minus, null, null, enabled && value > min, null, $composer, 0, 0);
        Widgets.label(label, 0L, null, $composer, 0, 6);
        Widgets.actionButton("+", plus, null, null, enabled && value < max, null, $composer, 0, 0);
    }

    /** Image of the game's art by its path ("royal/icon_chest"). */
    public static void labelWithIcon(float size, int $changed, Object $composer, Object modifier, String path) {
        Widgets.assetImage(path, modifier, null, null, $composer, 0, 0);
    }

    /** Button with an icon whose label is its content; a tap runs the content's click. */
    public static void selectorButton(String icon, Object modifier, boolean selected, float size, boolean enabled, Object content, Object $composer, int $changed, int $default) {
        Widgets.contentButton(selected, null, modifier, enabled, content, $composer, 0, 0);
    }


    public static <T extends java.lang.Comparable<?>> int compareNullable(T p0, T p1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(p0, p1);
    }

    public static <T extends java.lang.Comparable<?>> int compareValues(T p0, T p1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(p0, p1);
    }

    public static <T> java.util.List<T> listOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> java.util.List<T> listOfOne(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> java.util.List<T> listOfSingle(T p0) {
        return singletonListOf(p0);
    }

    public static <T> java.util.List<T> singletonListOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> kotlin.Lazy<T> createLazyState(kotlin.jvm.functions.Function0<? extends T> p0) {
        return kotlin.LazyKt.lazy(p0);
    }

    public static app.text.f findMatchFrom(java.util.regex.Matcher matcher, int from, String input) {
        return !matcher.find(from) ? null : app.text.RegexMatch.of(new kotlin.text.Regex(matcher.pattern()).find(input, from), input);
    }

    /** A new list builder (ServerResponses). */
    public static J1.c_2 newBuilder() {
        return e3.u1_2.R();
    }

    /** The built list of a list builder (ServerResponses). */
    public static List buildList(J1.c_2 builder) {
        return e3.u1_2.I(builder);
    }

    /** The built list of a list builder (NoticeChecker). */
    public static List finishOrDefault(app.collections.builders.JsonArrayBuilder builder) {
        return buildList((J1.c_2) builder);
    }

    /** The built list kept as the builder's own type (buildList returns the builder, read-only). */
    public static J1.c_2 finishOrDefault(J1.c_2 builder) {
        return (J1.c_2) buildList(builder);
    }

    /** Modifier.clip: the modifier clipped to the shape. */
    public static standin.ModifierAll clip(Object modifier, Object shape) {
        return standin.Ui.modifier("app.farm.AppUtils.clip", modifier, shape);
    }

    /** The shop cards' look without the app theme: the modifier clipped to 10dp corners and filled with the card colour. */
    public static standin.ModifierAll defaultCardStyle(Object modifier, boolean filled, float elevation, int defaults) {
        return androidx.compose.foundation.BackgroundModifiers.background(clip(modifier, app.compose.shape.Dp.roundedShape(10.0F)),
                app.ui.ThemeSettings.current().cardColor, app.canvas.ColorUtils.RectangleShape);
    }

    public static standin.ModifierAll defaultSurface(Object modifier, boolean filled, float elevation, int defaults) {
        return defaultCardStyle(modifier, filled, elevation, defaults);
    }

    public static standin.ModifierAll clipTo(Object modifier, Object shape) {
        return clip(modifier, shape);
    }

    /** compareBy over the selectors in turn (kotlin.comparisons.compareBy). */
    public static java.util.Comparator combineChecks(Function1 first, Function1 second) {
        return kotlin.comparisons.ComparisonsKt.compareBy(first, second);
    }

    public static java.util.Comparator combineChecks(Function1 first, Function1 second, Function1 third) {
        return kotlin.comparisons.ComparisonsKt.compareBy(first, second, third);
    }

    /** Two floats packed as Compose packs a CornerRadius: the float bits of the first high, the second low. */
    public static long packFloatPair(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** One stroke of the close cross: a 2 px grey line with round caps from start to end (packed offsets). */
    public static void drawLine(b0.d canvas, long start, long end) {
        app.draw.CanvasScope.drawLine$default(canvas, 0xFF9E9E9EL << 32, start, end, 2.0f, 1, null, 48);
    }

    /** Compose's Modifier.clip under the name the chat head uses. */
    public static standin.ModifierAll withColorFilter(Object modifier, Object shape) {
        return ModifierClip.clip(modifier, shape);
    }

    // Alliance card title: "[ABBR] Name", or the tag alone when the name is empty.
    public static String formatPlayerTag(app.kvk2.ExpAlliance alliance) {
        String tag = "[" + alliance.abbr + "]";
        return alliance.name.length() > 0 ? tag + " " + alliance.name : tag;
    }

    // Alliance card line: server and max power, the parts that are known, joined with " · ".
    public static String formatStatLine(app.kvk2.ExpAlliance alliance) {
        java.util.ArrayList<String> parts = new java.util.ArrayList<>();
        if (alliance.serverId > 0) {
            parts.add(app.resources.LanguageRegistry.format("сервер {0}", alliance.serverId));
        }
        if (alliance.maxPowerText.length() > 0) {
            parts.add(app.resources.LanguageRegistry.format("макс. сила {0}", alliance.maxPowerText));
        }
        return String.join(" · ", parts);
    }

    // Faction card title; our own faction is marked.
    public static String describeFunction(app.kvk2.ExpFaction faction) {
        String name = faction.factionName;
        return faction.isOurs ? app.resources.LanguageRegistry.format("{0} (наша)", name) : name;
    }

    // Faction card counts: alliances, active players and, when known, the average power.
    public static String formatAllianceCount(app.kvk2.ExpFaction faction) {
        String counts = app.resources.LanguageRegistry.format("альянсов: {0} · активных: {1}", faction.allianceCount, faction.activeCount);
        return faction.avgPowerText.length() > 0
                ? counts + " · " + app.resources.LanguageRegistry.format("средняя сила {0}", faction.avgPowerText) : counts;
    }

    /** Text button of the classic theme: its label and click handler; selected highlights it, it is never disabled. */
    public static void TextActionButton(int $changed, int $default, Object $composer, Object modifier, Object onClick, String label, boolean selected) {
        Widgets.chip(label, selected, onClick, modifier, true, null, null, $composer, $changed, 0);
    }

    // Outlines the calculator's resource lists and summaries call.

    public static J1.c_2 newArrayBuilder() {
        return newBuilder();
    }

    public static J1.c_2 build(J1.c_2 builder) {
        return finishOrDefault(builder);
    }

    /** One summary row: label and its text. */
    public static void addRow(String label, String value, java.util.ArrayList rows) {
        rows.add(new kotlin.Pair(label, value));
    }

    public static String join(String first, String second) {
        return first.concat(second);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Adds the text trimmed. */
    public static void addTo(String text, List parts) {
        parts.add(kotlin.text.StringsKt.trim((java.lang.CharSequence) text).toString());
    }

    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static java.util.Comparator compareBy(Function1 first, Function1 second) {
        return combineChecks(first, second);
    }

    /** The game-row frame modifier of the non-classic shop rows (a stand-in modifier). */
    public static standin.ModifierAll scaledGameRow(Object modifier, boolean enabled, int mask, int flags) {
        return standin.Ui.modifier("app.farm.AppUtils.scaledGameRow", modifier, enabled, mask, flags);
    }

    /** Color.modulate: the colour with its alpha multiplied by alpha; NaN or a full alpha keeps it as is. */
    public static long modulateAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1.0F) {
            return color;
        }
        return standin.Ui.withAlpha(color, ((color >>> 56) & 0xff) / 255.0F * alpha);
    }

    /** The name as a badge label. */
    public static void nameBadge(String name, float size, Object $composer, int $changed) {
        app.widgets.Widgets.label(name, 0L, null, $composer, 0, 0);
    }

    /** A label and its value in one line ("label: value"). */
    public static void labelPair(String label, String value, Object $composer, int $changed) {
        app.widgets.Widgets.label(label + ": " + value, 0L, null, $composer, 0, 0);
    }

    /** A checkable row of the model (no caller shows what it holds): a node named after the widget, with its two handlers. */
    public static void CheckableModelRow(app.ui.MainViewModel model, Object onClick, Object modifier, Object onCheck, Object $composer, int $changed, int $default) {
        standin.Ui.call("app.farm.AppUtils.CheckableModelRow", onClick, modifier, onCheck, $composer, $changed);
    }

    /** The close button; a tap runs onClick. */
    public static void closeButton(int $changed, Object $composer, Object onClick, boolean enabled) {
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /**
     * The mark counts per server (counts: server id to its count), one row each; the row of the current server shows
     * currentCount and is marked.
     */
    public static void treeMapRows(int currentServer, int currentCount, java.util.TreeMap counts, Object $composer, int $changed) {
        for (Object entry : counts.entrySet()) {
            java.util.Map.Entry row = (java.util.Map.Entry) entry;
            boolean current = row.getKey() instanceof Number && ((Number) row.getKey()).intValue() == currentServer;
            Object count = current ? Integer.valueOf(currentCount) : row.getValue();
            app.widgets.Widgets.label(app.resources.LanguageRegistry.format("Сервер {0}: {1}", row.getKey(), count), current ? app.ui.AppTheme.colorPrimary : 0L, null, $composer, 0, 4);
        }
    }

    /** The weight of the panels' field labels: semi-bold. */
    public static F0.k_2 textStyleLabel() {
        return F0.k_2.h;
    }

    /** The normal text weight, as the panel titles take it. */
    public static F0.k_2 textStyleDefault() {
        return F0.k_2.f;
    }

    /**
     * The placement editor of a prepared KvK control plan: one field per placed member (its player id and
     * role) holding "x, z"; a typed point goes to onMove (player id, KvkControlPoint). Locked shows the
     * fields read-only. The reset button hands on to onReset.
     */
    public static void placementEditor(app.kvk2.LayoutState layout, List placements, java.util.LinkedHashMap mapImages, boolean locked, String mode,
            U1.e_2 onMove, U1.a_2 onReset, Object $composer, int $changed) {
        for (Object item : placements) {
            app.kvk2.KvkControlPlacement placement = (app.kvk2.KvkControlPlacement) item;
            String value = app.kvk2.KvkMessagesKt.formatNumber(placement.point.posX) + ", " + app.kvk2.KvkMessagesKt.formatNumber(placement.point.posZ);
            kotlin.jvm.functions.Function1 onValue = text -> {
                String[] parts = String.valueOf(text).split(",");
                if (parts.length == 2) {
                    try {
                        onMove.invoke(placement.playerId, new app.kvk2.KvkControlPoint(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())));
                    } catch (NumberFormatException e) {
                        // a point being typed is not whole yet
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
            app.widgets.Widgets.renderTextField(value, onValue, null, placement.playerId + " \u00b7 " + placement.role, 0, false, false, locked, 0f, false, false, $composer, 0, 0, 0);
        }
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Сбросить"), onReset, null, null, !locked, null, $composer, 0, 0);
    }
}
