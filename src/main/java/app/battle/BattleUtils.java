package app.battle;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import app.widgets.Widgets;
import kotlin.jvm.functions.Function2;
import standin.UiNode;
import standin.UiTree;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class BattleUtils extends app.battle.RosterSections {

    /**
     * The heading of the KvK overview's tables and one chip per table (KvkTab2), tab selected; a tap shows that
     * table (KvkController.section).
     */
    public static void RoleSelector(String title, app.kvk2.KvkTab2 tab, Object $composer, int $changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        composer.startRestartGroup(-1360915626);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.sectionTitle(title, null, composer, 0, 2);
            for (app.kvk2.KvkTab2 item : app.kvk2.KvkTab2.values()) {
                kotlin.jvm.functions.Function0<kotlin.Unit> select = () -> {
                    app.kvk2.KvkController.section$delegate.setValue(item);
                    return kotlin.Unit.INSTANCE;
                };
                Widgets.chip(overviewTitle(item), item == tab, select, null, true, null, null, composer, 0, 104);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.ActionInvoker(title, tab, $changed, 13);
        }
    }

    /** The title of a table of the KvK overview. */
    public static String overviewTitle(app.kvk2.KvkTab2 tab) {
        switch (tab) {
            case FACTIONS:
                return app.resources.LanguageRegistry.translate("Фракции");
            case SUMMARY:
                return app.resources.LanguageRegistry.translate("Сводка");
            case TOP:
                return app.resources.LanguageRegistry.translate("Топ");
            default:
                return app.resources.LanguageRegistry.translate("Рейтинг");
        }
    }

    /** The status line of a roster card: what statuses holds for the character's key, else nothing. */
    public static String statusLine(app.ui.MainViewModel model, app.roster.RosterChar character, java.util.Map statuses) {
        Object status = statuses != null ? statuses.get(character.source.key()) : null;
        return status != null ? String.valueOf(status) : "";
    }

    /** The move arrows of a roster card: up sends TRUE to onMove, down FALSE (FlagSetter); an arrow with no place to go is disabled. */
    public static void drawArrowButtons(app.roster.CardArrows arrows, Object $composer, int $changed) {
        Widgets.actionButton("▲", new app.roster.FlagSetter(arrows, 0), null, null, arrows.hasPrevious, null, $composer, 0, 0);
        Widgets.actionButton("▼", new app.roster.FlagSetter(arrows, 1), null, null, arrows.hasNext, null, $composer, 0, 0);
    }

    public static void CaptionText(String text, long color, Object onClick, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, null, null, true, null, $composer, $changed, 0);
    }


    public static <T> T firstOrNull(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static long copyStream(java.io.InputStream p0, java.io.OutputStream p1, int p2) {
        return kotlin.io.ByteStreamsKt.copyTo(p0, p1, p2);
    }

    public static byte[] readAllBytes(java.io.InputStream p0) {
        return kotlin.io.ByteStreamsKt.readBytes(p0);
    }

    public static java.lang.Object captureFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.lang.Object createFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.lang.Object failure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.lang.Object failureOf(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.lang.Object toFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    /** The last element of the progression from start to end by step (Kotlin's getProgressionLastElement). */
    public static int progressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static void throwOnFailure(java.lang.Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }

    public static void unwrapException(java.lang.Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }

    public static void throwUnwrapped(java.lang.Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }

    /** Runs the content under the app's font scale; the stand-in composes it as it is. */
    public static void applyFontScale(Object content, Object $composer, int $changed) {
        if (content instanceof Function2) {
            ((Function2) content).invoke($composer, Integer.valueOf($changed & 14));
        }
    }

    /** Progress bar of the given fraction (0..1), drawn with the named bar image. */
    public static void drawProgressBar(float progress, float height, int $changed, int $default, Object $composer, Object modifier, String image) {
        UiTree tree = UiTree.active;
        if (tree != null) {
            UiNode node = tree.leaf("Progress", Math.round(Math.max(0.0f, Math.min(1.0f, progress)) * 100.0f) + "%");
            node.value = Float.valueOf(progress);
        }
    }

    /** Clickable line with an icon and an optional hint under it. */
    public static void TitledText(String text, String icon, String hint, Object onClick, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, null, null, true, icon, $composer, 0, 0);
        if (hint != null) {
            Widgets.drawHint(hint, 0L, null, $composer, 0, 2);
        }
    }

    public static void SectionTitle(int $changed, Object $composer, String text) {
        Widgets.sectionTitle(text, null, $composer, 0, 2);
    }

    public static void drawLabel(String text, Object modifier, long color, long fontSize, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, 0, 0);
    }

    public static void drawIcon(String name, Object modifier, float width, float height, long tint, float radius, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, null, $composer, 0, 0);
    }

    /** Placeholder icon of an empty list. */
    public static void EmptyListIcon(float size, Object $composer, int $changed) {
        Widgets.assetImage("ui_empty", null, null, null, $composer, 0, 0);
    }

    /** Opens the system notification settings of this app. */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A resumed step's result: rethrows the failure it carries. */
    public static void unwrapProgressError(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The ESB stage state from a session's "esb" object: "can_start", "next_wave_ms" (epoch ms),
     * "stage", "phase", "status" (text parts) and "label" (e.g. "not_registered"). A missing object
     * gives a state that is not present.
     */
    public static app.esb.EsbState parseStageState(org.json.JSONObject esb) {
        java.util.ArrayList parts = new java.util.ArrayList();
        if (esb == null) {
            return new app.esb.EsbState(false, false, 0L, "", "", parts, "");
        }
        org.json.JSONArray status = esb.optJSONArray("status");
        if (status != null) {
            for (int i = 0; i < status.length(); i++) {
                String part = status.optString(i, "");
                // Blank parts are left out.
                if (!part.trim().isEmpty()) {
                    parts.add(part);
                }
            }
        }
        return new app.esb.EsbState(true, esb.optBoolean("can_start", false), esb.optLong("next_wave_ms", 0L),
                esb.optString("stage", ""), esb.optString("phase", ""), parts, esb.optString("label", ""));
    }

    public static void Dropdown(String selected, java.util.ArrayList options, Object modifier, Object $composer, int $changed) {
        app.kvk.CharacterResetDialogKt.KvkDropdownMenu(selected, options, modifier, $composer, $changed);
    }

    /** Card with a title over its content. */
    public static void drawCard(String title, Object modifier, Object content, Object $composer, int $changed) {
        Widgets.panel(title, null, modifier, content, $composer, $changed, 0);
    }

    /** The reply of /kvk/map/listen. */
    public static app.kvk2.AttachReply parseAttachReply(org.json.JSONObject json) {
        return new app.kvk2.AttachReply(json.optBoolean("ok", false), json.optBoolean("already", false), json.optString("code", ""),
                json.optString("error", ""), json.optString("holder", ""), json.optString("holder_pid", ""),
                json.optString("holder_session", ""), json.optJSONObject("map"), json.optString("script", ""), 0);
    }

    /** Why the map could not be attached: offline, the server's message (else the code), and who holds the map. */
    public static String statusMessage(String code, String message, String holder) {
        String text;
        if (code.trim().equalsIgnoreCase("offline")) {
            text = app.resources.LanguageRegistry.translate("Персонаж не в сети.");
        } else if (message.trim().length() > 0) {
            text = app.resources.LanguageRegistry.translate(message.trim());
        } else {
            text = code.trim().length() > 0 ? code.trim() : app.resources.LanguageRegistry.translate("Ошибка");
        }
        return holder.length() > 0 ? text + " (" + holder + ")" : text;
    }

    public static String status(String code, String message, String holder) {
        return statusMessage(code, message, holder);
    }

    /** Why no slot can be watched: no character of this server, or none of them online. */
    public static String describeSlots(java.util.List<app.kvk2.KvkWatchWho> slots) {
        return slots.isEmpty() ? app.resources.LanguageRegistry.translate("Нет персонажей этого сервера")
                : app.resources.LanguageRegistry.translate("Нет персонажа этого сервера в сети — прикрепить карту не к кому.");
    }

    /** The map refreshes every 1.2-3 s; a snapshot received over 30 s ago means refreshing stopped. */
    public static boolean isStale(app.kvk2.KvkMapSnapshot snapshot, long now) {
        return snapshot.receivedAtMs > 0 && now - snapshot.receivedAtMs > 30000L;
    }

    /** Modifier.rotate: the content turned by degrees (the clock hand). */
    public static standin.ModifierAll withElevation(Object modifier, float degrees) {
        return standin.Ui.modifier("app.battle.BattleUtils.withElevation", modifier, degrees);
    }

    /**
     * A picked account stays valid while it is listed and either is the attached one or is free.
     */
    public static boolean isValidPick(String attachedKey, String key, java.util.List<app.kvk2.KvkWatchWho> slots) {
        if (key == null || key.length() == 0) {
            return false;
        }
        for (app.kvk2.KvkWatchWho slot : slots) {
            if (key.equals(slot.key)) {
                return key.equals(attachedKey) || slot.status() == app.kvk2.PlayerStatus.FREE;
            }
        }
        return false;
    }

    /** The status of a listed player in words. */
    public static String statusLabel(app.kvk2.KvkWatchWho who) {
        switch (who.status()) {
            case OFFLINE:
                return app.resources.LanguageRegistry.translate("не в сети");
            case HOME:
                return app.resources.LanguageRegistry.translate("замок не на KvK");
            case BUSY:
                return app.resources.LanguageRegistry.translate("занят");
            default:
                return app.resources.LanguageRegistry.translate("свободен");
        }
    }

    /** The line under a listed player's name: the status, and the running task when there is one. */
    public static String subtitleOf(app.kvk2.KvkWatchWho who) {
        String status = statusLabel(who);
        return who.task.trim().length() > 0 ? status + " · " + who.task.trim() : status;
    }

    /** A labelled switch showing checked; a click runs onToggle. */
    public static void LabeledToggle(int $changed, int $default, Object $composer, Object modifier, Object onToggle, String label, boolean checked) {
        Widgets.switchRow(label, checked, onToggle, modifier, true, $composer, $changed, 0);
    }

    /** A titled row: the title and a button with the text; a click runs onClick. */
    public static void drawLabeledButton(int $changed, Object $composer, Object onClick, String title, String text, boolean enabled) {
        Widgets.label(title, 0L, null, $composer, 0, 0);
        Widgets.actionButton(text, onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /** The watch rule to start: the first one with a character id, or null. */
    public static kvk.WatchRule pickRule(java.util.List rules) {
        for (Object item : rules) {
            kvk.WatchRule rule = (kvk.WatchRule) item;
            if (rule.id.length() > 0) {
                return rule;
            }
        }
        return null;
    }

    /** The status shown when no watch rule can start: none listed, or their characters are offline. */
    public static String offlineStatus(java.util.List rules) {
        if (rules.isEmpty()) {
            return app.resources.LanguageRegistry.translate("Нет персонажей для наблюдения.");
        }
        return statusMessage("offline", "", "");
    }

    /** A label (no caller shows what it holds beyond its flag): a node named after the widget. */
    public static void Label(int $changed, Object $composer, boolean flag) {
        standin.Ui.call("app.battle.BattleUtils.Label", flag, $composer, $changed);
    }

    /** A badge with the count; a click runs onClick. highlighted draws it as selected. */
    public static void drawCountBadge(int count, int $changed, Object $composer, Object onClick, boolean highlighted) {
        Widgets.chip(String.valueOf(count), highlighted, onClick, null, true, null, null, $composer, 0, 104);
    }

    /** A card with the number index; a click runs onClick when enabled. */
    public static void ClickableCard(int index, int $changed, Object $composer, Object onClick, boolean enabled) {
        Widgets.actionButton(String.valueOf(index), onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /** A roster card: the character's card and its connect button. */
    public static void RosterCard(app.ui.MainViewModel model, app.roster.RosterChar character, java.util.List all, boolean online, boolean connecting, Object $composer, int $changed) {
        app.roster.SessionScreenKt.CharacterCard(model, character, (G.r_2) $composer, 0);
        app.roster.SessionScreenKt.ConnectionButton(model, character, all, online, connecting, (G.r_2) $composer, 0);
    }

    /** The members of the character's list: the names of members, then those of others (when given). */
    public static void MemberList(app.ui.MainViewModel model, app.roster.RosterChar character, java.util.List members, boolean enabled, boolean reset, java.util.List others, Object $composer, int $changed) {
        Widgets.sectionTitle(character.name, null, $composer, 0, 2);
        for (Object member : members) {
            Widgets.label(member instanceof app.roster.RosterChar ? ((app.roster.RosterChar) member).name : String.valueOf(member), 0L, null, $composer, 0, 0);
        }
        if (others != null) {
            for (Object other : others) {
                Widgets.drawHint(other instanceof app.roster.RosterChar ? ((app.roster.RosterChar) other).name : String.valueOf(other), 0L, null, $composer, 0, 2);
            }
        }
    }

    /** The notice that the character was taken off the list at removedAt (ms); a button puts it back. */
    public static void RemovedFromListNotice(app.ui.MainViewModel model, app.roster.RosterChar character, java.util.List all, long removedAt, Object $composer, int $changed) {
        String when = removedAt > 0L ? java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT).format(new java.util.Date(removedAt)) : "";
        Widgets.label(app.resources.LanguageRegistry.format("{0} убран из списка {1}", character.name, when).trim(), 0L, null, $composer, 0, 0);
        kotlin.jvm.functions.Function0<kotlin.Unit> restore = () -> {
            app.roster.MailCharacterSync.connectMail(model, character, all);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Вернуть"), restore, null, null, true, null, $composer, 0, 0);
    }

    /**
     * A bot's card in the roster list: the roster card (connect button by online and busy), its status
     * line (when not empty), marks for the selected and the marked card, and the move arrows (when
     * given); a click on its name runs onClick.
     */
    public static void drawBotRow(app.ui.MainViewModel model, app.roster.RosterChar character, java.util.List all, boolean selected, boolean online, boolean busy, boolean marked, String statusLine, java.util.List visible, app.roster.CardArrows arrows, Object onClick, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.chip((selected ? "▶ " : "") + (marked ? "★ " : "") + character.name, selected, onClick, null, true, null, null, $composer, 0, 0);
        RosterCard(model, character, all, online, busy, $composer, 0);
        if (statusLine != null && statusLine.length() > 0) {
            Widgets.drawHint(statusLine, 0L, null, $composer, 0, 2);
        }
        if (arrows != null) {
            drawArrowButtons(arrows, $composer, 0);
        }
    }
}
