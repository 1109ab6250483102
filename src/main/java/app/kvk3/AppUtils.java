package app.kvk3;

import app.widgets.Widgets;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class AppUtils extends app.kvk3.ShellStatus {

    /**
     * The map markers as marks on the 672 px map: game coordinates (0..7200) scaled onto it with z
     * flipped, and kept far enough inside its edges for a 28 px marker at zoom to stay on the map.
     */
    public static java.util.List<app.kvk2.MarkHit> clampTowerMarkers(java.util.List markers, float zoom) {
        float margin = 14.0F / Math.max(zoom, 1.0F);
        java.util.ArrayList<app.kvk2.MarkHit> marks = new java.util.ArrayList<>();
        for (Object item : markers) {
            app.kvk2.MapMarker marker = (app.kvk2.MapMarker) item;
            float px = (float) (marker.tx / 7200.0 * 672.0);
            float py = (float) ((7200.0 - marker.tz) / 7200.0 * 672.0);
            marks.add(new app.kvk2.MarkHit(marker.markerId, marker.kind, marker.rawX, marker.rawZ,
                    Math.min(Math.max(px, margin), 672.0F - margin), Math.min(Math.max(py, margin), 672.0F - margin)));
        }
        return marks;
    }

    /** The section's icon, size dp wide (SectionIcons.sectionIcon). */
    public static void SectionIcon(app.ui.Section section, float size, Object $composer, int $changed) {
        app.widgets.SectionIcons.sectionIcon(section, (int) size, $composer, $changed);
    }

    public static void renderButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void button(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void renderContainer(Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, $default);
    }

    public static void panel(Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, $default);
    }

    /** Container with the modifier around the content; args is handed on unread. */
    public static void StateBoundContent(Object args, Object modifier, Object content, Object $composer, int $changed) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, 0);
    }

    /** Starts the engine service (the boot and update receivers bring the bot back with it). */
    public static void startEngineService(android.content.Context context) {
        android.content.Context appContext = context.getApplicationContext();
        app.service.ServiceStarter.startService(appContext, new android.content.Intent().setClassName(appContext, "ru.ixnovia.app.engine.EngineService"));
    }

    /** The part of a link after "#", or "" when it has none. */
    public static String extractFragment(String uri) {
        int index = uri.indexOf('#');
        return index < 0 ? "" : uri.substring(index + 1);
    }

    /** The parameters of a query or fragment ("a=1&b=2"), decoded, in order; a name without "=" maps to "". */
    public static Map parseQuery(String query) {
        LinkedHashMap result = new LinkedHashMap();
        for (String part : query.split("&")) {
            if (part.length() == 0) {
                continue;
            }
            int index = part.indexOf('=');
            String name = index < 0 ? part : part.substring(0, index);
            String value = index < 0 ? "" : part.substring(index + 1);
            result.put(decode(name), decode(value));
        }
        return result;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    /** A map coordinate as the engine writes it ("123", "123.5" or blank); 0 when it is no number. */
    public static double toDoubleValue(String raw) {
        if (raw == null) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(raw.trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    /**
     * True while the engine's top-1 state says the final approach is near: the final phase, waiting in some
     * wait mode (settle, link ...), and the task not yet done.
     */
    public static boolean isFinalSoon(String state, String phase, String wait) {
        return "final".equalsIgnoreCase(phase.trim()) && wait.trim().length() > 0 && !"done".equalsIgnoreCase(state.trim());
    }

    /** Two panes side by side, the first taking the given share of the width. */
    public static void renderSurface(float share, Object first, Object second, Object $composer, int $changed) {
        Widgets.panel(null, null, null, first, $composer, 0, 0);
        Widgets.panel(null, null, null, second, $composer, 0, 0);
    }

    /** Text button of the classic theme; selected highlights it (as BatteryTips.showButton does), it is never disabled. */
    public static void TextActionButton(int $changed, int $default, Object $composer, Object modifier, Object onClick, String label, boolean selected) {
        Widgets.chip(label, selected, onClick, modifier, true, null, null, $composer, 0, 0);
    }

    /** Header with an icon of the game's art, a title and a subtitle. */
    public static void iconHeader(String title, String icon, String subtitle, Object modifier, Object trailing, Object $composer, int $changed, int $default) {
        Widgets.assetImage(icon, null, "ui", null, $composer, 0, 0);
        Widgets.panel(title, subtitle, modifier, trailing, $composer, 0, 0);
    }


    public static <T extends d2.d> T getNamedGroup(kotlin.text.MatchGroupCollection groups, String name) {
        return app.text.CapturedGroup.of(kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name));
    }

    public static <T extends d2.d> T namedGroup(kotlin.text.MatchGroupCollection groups, String name) {
        return app.text.CapturedGroup.of(kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name));
    }

    public static app.text.f findMatchFrom(java.util.regex.Matcher matcher, int from, String input) {
        return !matcher.find(from) ? null : app.text.RegexMatch.of(new kotlin.text.Regex(matcher.pattern()).find(input, from), input);
    }

    /** Two ints packed as Compose packs an IntOffset: x in the high 32 bits, y in the low. */
    public static long combineToLong(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long packIntPairAsLong(int x, int y) {
        return combineToLong(x, y);
    }

    /** One fact of the activity panel: its label and value. */
    public static void renderFactRow(app.panel.ActivityFact fact, Object modifier, Object $composer, int $changed) {
        Widgets.label(fact.label + ": " + fact.value, 0L, modifier, $composer, 0, 0);
    }

    /**
     * A section's tab: its icon and a chip named for it; a tap selects the section through onSelect, a tap on the
     * selected one runs onReselect.
     */
    public static void SectionHeader(app.ui.Section section, boolean selected, Object onSelect, Object onReselect, Object $composer, int $changed) {
        SectionIcon(section, 24f, $composer, 0);
        Widgets.chip(app.ui.Flags.label(section), selected, (kotlin.jvm.functions.Function0<Object>) () -> selected ? standin.Fn.call(onReselect) : standin.Fn.call(onSelect, section), null, true, null, null, $composer, 0, 0);
    }

    /** A KvK quest: its number and state, and the claim button (label) while its reward can be taken and nothing runs. */
    public static void RewardCard(app.kvk2.QuestItem quest, boolean busy, String label, Object onClaim, Object $composer, int $changed) {
        String state = quest.claimed ? "Награда получена" : quest.done ? "Выполнен" : "В процессе";
        Widgets.label(app.resources.LanguageRegistry.format("Квест {0}: {1}", quest.questId, app.resources.LanguageRegistry.translate(state)), 0L, null, $composer, 0, 0);
        Widgets.actionButton(label, onClaim, null, null, quest.canClaim() && !busy, null, $composer, 0, 0);
    }

    /** A section tab: its icon and name (Flags.label), marked when selected; a click runs onClick. */
    public static void ConnectionStatusPanel(app.ui.Section section, boolean selected, boolean enabled, Object modifier, Object onClick, Object $composer, int $changed) {
        SectionIcon(section, 20.0f, $composer, 0);
        Widgets.chip(app.ui.Flags.label(section), selected, onClick, modifier, enabled, null, null, $composer, 0, 0);
    }

    /** Warning on a roster card whose mail account must sign in again before the character can connect. */
    public static void LicenseMailWarning(app.roster.RosterChar character, Object modifier, Object $composer, int $changed) {
        if (character.needsRelogin) {
            Widgets.label(app.resources.LanguageRegistry.format("Почта {0}: нужен повторный вход", character.source.email), app.ui.AppTheme.highlightColor, modifier, $composer, 0, 0);
        }
    }

    /** The same warning with how long ago (time, ms) the mail account asked to sign in again. */
    public static void renderEmailWarning(app.roster.RosterChar character, long time, Object $composer, int $changed) {
        LicenseMailWarning(character, null, $composer, $changed);
        if (character.needsRelogin && time > 0L) {
            long minutes = Math.max(0L, System.currentTimeMillis() - time) / 60000L;
            Widgets.drawHint(app.resources.LanguageRegistry.format("{0} мин назад", minutes), 0L, null, $composer, 0, 0);
        }
    }
}
