package app.farm;

import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class BotScreens extends app.farm.BotScreenSections {

    /** The work card's heading: the app's name. */
    public static void header(int $changed, Object $composer) {
        android.content.Context context = (android.content.Context) ((runtime.Composer) $composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Widgets.sectionTitle(context.getString(ru.ixnovia.app.R.string.app_name), null, $composer, 0, 2);
    }

    /** The status section (no caller passes it anything): a node named after the widget. */
    public static void renderStatusSection(int $changed, Object $composer) {
        standin.Ui.call("app.farm.BotScreens.renderStatusSection", $composer, $changed);
    }

    /**
     * The update offer section of the update dialog: the version the last check offered (the view model's
     * playerName) and Update now, which starts the update as the update window's does (EngineActionRunnable 0).
     */
    public static void renderOfferSection(int $changed, Object $composer) {
        android.content.Context context = (android.content.Context) ((runtime.Composer) $composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String version = ((ru.ixnovia.app.MainActivity) context).getViewModel().getPlayerName();
        Widgets.label(app.resources.LanguageRegistry.format("Доступна версия {0}", version), 0L, null, $composer, 0, 6);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Обновить сейчас"), new app.update.EngineActionRunnable(context, 0), null, null, true, null, $composer, 0, 60);
    }

    /** The licence of the model: its card text under the licence title, and the engine's status lines unless compact. */
    public static void renderModelDialog(app.ui.MainViewModel model, boolean compact, Object $composer, int $changed) {
        String card = (String) model.getLicenseCard().invoke();
        app.widgets.Widgets.panel(app.resources.LanguageRegistry.translate("Лицензия"), card, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            if (!compact) {
                LicenseSections.statusLines(model, (runtime.Composer) composer);
            }
            return Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    /** The update status: the installed version, highlighted while an update is offered (offered). */
    public static void UpdateStatusContent(app.update.BorderFactory status, boolean offered, Object $composer, int $changed) {
        app.widgets.Widgets.label(app.resources.LanguageRegistry.format("Версия {0}", "3.0.219"), offered ? app.ui.AppTheme.textWarning : 0L, null, $composer, 0, 4);
    }

    /**
     * The update window of a pending update (UpdateManager's offer): why this version has to be updated and
     * the last check's progress or result (PanelContent kind 0), then Update now, Allow installing, Download
     * the installer or Close the program as the check's stage allows (UpdateDialogContent kind 0). While it
     * shows, TrialReminderJob checks again every minute.
     */
    public static void renderUpdateBanner(app.update.UpdateRejection rejection, Object $composer, int $changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        app.update.UpdateCheck status = app.update.UpdateManager.getStatus();
        app.update.OfferType stage = status != null ? status.stage : null;
        app.widgets.Widgets.dialog(app.resources.LanguageRegistry.translate("Обновление"), null, 0L,
                new app.update.UpdateDialogContent(stage, context, status, rejection.url, 0), false,
                new app.update.PanelContent(rejection, status, stage, rejection.url, 0), $composer, 0, 0);
        kotlin.jvm.functions.Function2<Object, Object, Object> reminder = (scope, continuation) ->
                new app.update.TrialReminderJob(rejection, context).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        runtime.ComposerUtils.launchedEffect(rejection, reminder, composer);
    }

    /** A card: its title and text. */
    public static void CardView(Card card, Object $composer, int $changed) {
        app.widgets.Widgets.panel(card.title, card.text, null, null, $composer, 0, 0);
    }

    /** An item card: the item's icon and its name with the count held. */
    public static void ItemCardView(ItemCard card, Object $composer, int $changed) {
        app.widgets.Widgets.assetImage(card.icon, null, null, null, $composer, 0, 0);
        app.widgets.Widgets.label(card.name + " ×" + card.count, 0L, null, $composer, 0, 6);
    }

    /** A font size in sp, packed as Compose packs a TextUnit: the unit type above the value's float bits. */
    public static long packFromInt(int value) {
        return withFloatBits(value, 0x100000000L);
    }

    /** Layout constraints packed as the Compose stand-in packs them. */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return app.compose.unit.ConstraintBits.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints with only maxima; bits 0 and 2 of mask leave the minima at 0. */
    public static long createMaxConstraints(int maxWidth, int maxHeight, int mask) {
        return app.compose.unit.ConstraintBits.create(0, maxWidth, 0, maxHeight);
    }

    public static long packFromDouble(double value) {
        return withFloatBits((float) value, 0x100000000L);
    }

    /** The name of a war event stage by its content type; unlisted types are the general war. */
    public static String getBattleTitle(int content) {
        switch (content) {
            case 2201: return app.resources.LanguageRegistry.translate("Схватка на Сторожевой Башне");
            case 1001: return app.resources.LanguageRegistry.translate("Битва за Престол");
            case 2301: return app.resources.LanguageRegistry.translate("Межсерверное Вторжение");
            default: return app.resources.LanguageRegistry.translate("Война за Престол");
        }
    }

    /** packFromDouble under the name the invasion screen uses. */
    public static long unpackPackedSp(double value) {
        return packFromDouble(value);
    }

    /** Modifier.scale: the content drawn scaled by the factor. */
    public static standin.ModifierAll scaleModifier(Object modifier, float scale) {
        return standin.Ui.modifier("app.farm.BotScreens.scaleModifier", modifier, scale);
    }

    /** packFromInt under the name the calculator's shop card uses. */
    public static long sp(int value) {
        return packFromInt(value);
    }

    public static long spInt(int value) {
        return packFromInt(value);
    }

    public static long spDouble(double value) {
        return packFromDouble(value);
    }

    public static long spFraction(double value) {
        return packFromDouble(value);
    }

    /** The value's float bits under the given unit type (sp 1L << 32, em 2L << 32). */
    public static long withFloatBits(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Modifier.alpha: the modifier drawn at the given opacity. */
    public static standin.ModifierAll alpha(Object modifier, float alpha) {
        return standin.Ui.modifier("app.farm.BotScreens.alpha", modifier, alpha);
    }

    public static standin.ModifierAll alphaModifier(Object modifier, float alpha) {
        return alpha(modifier, alpha);
    }

    /** packFromInt under the names the shop and task screens use. */
    public static long toSp(int value) {
        return packFromInt(value);
    }

    public static long getValue(int value) {
        return packFromInt(value);
    }

    public static long textUnit(float value, long unitType) {
        return withFloatBits(value, unitType);
    }

    public static void ActionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void SelectableChip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void image(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    /** Checkbox row with its title and a line that explains it; onToggle (a Function0) flips the setting. */
    public static void renderLabeledField(int $changed, Object $composer, Object onToggle, String title, String text, boolean checked) {
        Widgets.checkboxRow(title, checked, onToggle, null, true, $composer, 0, 0);
        Widgets.label(text, 0xFF9E9E9EL, null, $composer, 0, 6);
    }

    /** Setting edited as text: title, a line that explains it and the field; onValueChange takes the typed text. */
    public static void TitledMessageCard(String title, String text, String value, Object onValueChange, Object $composer, int $changed) {
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            Widgets.renderTextField(value, onValueChange, null, title, 0, false, false, false, 0.0f, false, false, composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(title, text, null, content, $composer, 0, 0);
    }

    /** Icon of an atlas with its caption; the image/icon widget. */
    public static void titledCaption(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    /** A line of text, such as a link the user opens by hand. */
    public static void showTextLabel(int $changed, Object $composer, String text) {
        Widgets.label(text, 0L, null, $composer, 0, 6);
    }

    public static void CaptionText(int $changed, Object $composer, String text) {
        Widgets.label(text, 0xFF9E9E9EL, null, $composer, 0, 6);
    }

    /** A screen that cannot be used now: the reason it is given. */
    public static void UnavailableScreen(int $changed, Object $composer, String reason) {
        Widgets.panel(reason, null, null, null, $composer, 0, 0);
    }

    /**
     * rememberSaveable(inputs, saver, init): the value that init makes on the first pass, or when an input changed, kept
     * from pass to pass. The stand-in host keeps no saved instance state, so the saver is not used.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Object $composer, int $changed, int $default) {
        runtime.Composer composer = (runtime.Composer) $composer;
        composer.startReplaceGroup(441892779);
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (changed || value == runtime.ComposerEmpty.value) {
            value = ((Function0) init).invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }

    /**
     * The roster filters from their saved texts (the form FilterUpdate writes): the pool label, the
     * role key with an optional "+fav" (or "fav" alone), "Сервер N" or another text for all servers,
     * and the sort key. Unknown texts give the defaults.
     */
    public static app.roster.RosterFilters parseServerFilter(String pool, String role, String server, String sort) {
        app.roster.RosterPool poolValue = app.roster.RosterPool.ALL;
        for (app.roster.RosterPool p : app.roster.RosterPool.values()) {
            if (p.value.equals(pool)) poolValue = p;
        }
        String roleKey = role == null ? "" : role.trim();
        boolean favorites = roleKey.equals("fav") || roleKey.endsWith("+fav");
        if (roleKey.endsWith("+fav")) roleKey = roleKey.substring(0, roleKey.length() - 4);
        app.roster.ScriptKind roleValue = app.roster.ScriptKind.ANY;
        for (app.roster.ScriptKind k : app.roster.ScriptKind.values()) {
            if (k.label.equals(roleKey)) roleValue = k;
        }
        Integer serverValue = null;
        String prefix = "\u0421\u0435\u0440\u0432\u0435\u0440 ";
        if (server != null && server.startsWith(prefix)) {
            serverValue = kotlin.text.StringsKt.toIntOrNull(server.substring(prefix.length()).trim());
        }
        app.roster.AutoMode sortValue = app.roster.AutoModeCompanion.fromKey(sort);
        return new app.roster.RosterFilters("", poolValue, favorites, roleValue, serverValue, sortValue == null ? app.roster.AutoMode.POWER_DESC : sortValue);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed by the stand-in. */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return standin.Ui.longValue("app.farm.BotScreens.constraints", minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The KvK map answer as a snapshot. */
    /**
     * The alliance in json (a player's or ours in a KvK answer) as a ref; a missing server id takes
     * serverId. Null without json or when the alliance has neither union id nor abbreviation.
     */
    public static app.kvk2.KvkAllianceRef parseAccount(int serverId, org.json.JSONObject json) {
        if (json == null) {
            return null;
        }
        int own = json.optInt("serverId");
        app.kvk2.KvkAllianceRef ref = new app.kvk2.KvkAllianceRef(own > 0 ? own : serverId, json.optString("unionId", "").trim(),
                json.optString("abbr", "").trim(), json.optString("name", "").trim());
        return ref.hasIdentity() ? ref : null;
    }

    public static app.kvk2.KvkMapSnapshot parseSnapshot(org.json.JSONObject json) {
        return app.kvk2.KvkMapParser.parse(json);
    }

    /**
     * The roster's pids grouped by the alliance stored for each, in first-seen order. A pid whose
     * alliance is unknown, has no identity or sits on another server than the pid goes to the
     * group without alliance.
     */
    public static java.util.List groupKnownAccounts(java.util.List rows, java.util.Map alliances) {
        java.util.LinkedHashMap<String, app.kvk2.KvkAllianceRef> refs = new java.util.LinkedHashMap<>();
        java.util.LinkedHashMap<String, java.util.ArrayList> pids = new java.util.LinkedHashMap<>();
        for (Object item : rows) {
            app.kvk2.KvkRosterRef row = (app.kvk2.KvkRosterRef) item;
            app.kvk2.KvkAllianceRef alliance = (app.kvk2.KvkAllianceRef) alliances.get(row.pid);
            if (alliance != null && (!alliance.hasIdentity() || alliance.serverId > 0 && row.serverId > 0 && alliance.serverId != row.serverId)) {
                alliance = null;
            }
            String key = alliance != null ? alliance.key() : "";
            refs.putIfAbsent(key, alliance);
            pids.computeIfAbsent(key, k -> new java.util.ArrayList()).add(row.pid);
        }
        java.util.ArrayList choices = new java.util.ArrayList();
        for (java.util.Map.Entry<String, java.util.ArrayList> entry : pids.entrySet()) {
            choices.add(new app.kvk2.KvkMatchChoice(refs.get(entry.getKey()), entry.getValue()));
        }
        return choices;
    }

    /** An icon button; a tap runs onClick. */
    public static void renderIconButton(int $changed, Object $composer, Object onClick, boolean enabled) {
        standin.Ui.call("app.farm.BotScreens.renderIconButton", enabled, onClick, $composer, $changed);
    }
}
