package app.kvk3;

import app.widgets.Widgets;
import app.base.Pair;
import standin.UiNode;
import standin.UiTree;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public class BatteryTips extends app.kvk3.BattleStatusScreens {
    /** Closes the stream after a use block; a failure of the close is added to the block's failure, if any. */
    /** Whether a packed offset (two floats) has an infinite or unspecified (NaN) coordinate. */
    public static boolean isInfiniteFloat(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return Float.isInfinite(x) || Float.isInfinite(y) || Float.isNaN(x) || Float.isNaN(y);
    }

    public static void closeStream(java.io.Closeable stream, Throwable failure) {
        kotlin.io.CloseableKt.closeFinally(stream, failure);
    }

    /** One chip per option, the selected index marked; a tap hands the chip's index to onSelect. */
    public static void selectSquads(java.util.List options, int selected, Object onSelect, Object $composer, int $changed) {
        for (int i = 0; i < options.size(); i++) {
            int index = i;
            kotlin.jvm.functions.Function0<Object> onClick = () -> ((kotlin.jvm.functions.Function1<Object, Object>) onSelect).invoke(Integer.valueOf(index));
            Widgets.chip(String.valueOf(options.get(i)), i == selected, onClick, null, true, null, null, $composer, 0, 0);
        }
    }

    /** The character's auto_connect extra: any non-empty value is on; a blank playerId or a failed read is off. */
    public static boolean refreshAutoConnectEnabled(app.license.PlayerStore files, String email, String playerId) {
        if (app.text.StringUtils.isBlank(playerId)) {
            return false;
        }
        try {
            return files.getExtra(email, playerId, "auto_connect").trim().length() > 0;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Help dialog about battery optimisation: the tip and its request button (TipsPanel); onDismiss closes it. */
    public static void showBatteryHelp(Object onDismiss, Object $composer, int $changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (composer, changed) -> {
            TipsPanel(null, composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> buttons = (composer, changed) -> {
            Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onDismiss, null, null, true, null, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.dialog(app.resources.LanguageRegistry.translate("Батарея"), onDismiss, 0L, buttons, false, body, $composer, 0, 0);
    }

    /** Content in the app's theme (AppTheme.AppSurface). */
    public static void applyTheme(O.a_2 content, G.r_2 $composer, int $changed) {
        app.ui.AppTheme.AppSurface(content, $composer, $changed);
    }

    /**
     * Tips on battery optimisation: why the app should be exempt, and the button that asks the system for it
     * (BatteryOptimization.request with the composition's context).
     */
    public static void TipsPanel(Object modifier, Object $composer, int $changed) {
        android.content.Context context = (android.content.Context) ((runtime.Composer) $composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (composer, changed) -> {
            Widgets.label(app.resources.LanguageRegistry.translate("Чтобы скрипты не останавливались в фоне, разрешите приложению работать без ограничений батареи."), 0L, null, composer, 0, 6);
            Widgets.actionButton(app.resources.LanguageRegistry.translate("Отключить оптимизацию батареи"), (kotlin.jvm.functions.Function0<Object>) () -> {
                app.power.BatteryOptimization.request(context);
                return kotlin.Unit.INSTANCE;
            }, null, null, true, null, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.panel(app.resources.LanguageRegistry.translate("Батарея"), null, modifier, content, $composer, 0, 0);
    }

    /** The battery section of the settings: the tips and the request button (TipsPanel). */
    public static void showBatterySettings(int $changed, Object $composer) {
        TipsPanel(null, $composer, 0);
    }

    public static void ActionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void actionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void button(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void textButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void TextLink(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void renderOutlinedButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void showButton(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void radioButton(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void chip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void FlagButtons(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void choiceChip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void FilterChip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void showGrayButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object content, Object $composer, int $changed, int $default) {
        Widgets.contentButton(selected, onClick, modifier, enabled, content, $composer, $changed, $default);
    }

    public static void Label(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void hint(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void hintText(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void HintText(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void SectionTitle(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void sectionTitle(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void styledLabel(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void HeaderLabel(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void BodyLabel(String text, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(text, modifier, $composer, $changed, $default);
    }

    public static void CheckboxRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void CheckBox(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void checkbox(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void checkboxRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void CheckRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void checkRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void switchRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.switchRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void SwitchRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.switchRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void LabeledSwitch(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.switchRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    /** rememberTextMeasurer under the name the KvK assignment pick buttons call. */
    public static standin.ValueAll rememberTextStyle(Object $composer) {
        return Widgets.rememberTextMeasurer($composer);
    }

    public static void card(Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, $default);
    }

    public static void renderTextField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void textField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void InputField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void TextField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void TextInput(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void Dialog(String title, Object onDismiss, long color, Object buttons, boolean wide, Object content, Object $composer, int $changed, int $default) {
        Widgets.dialog(title, onDismiss, color, buttons, wide, content, $composer, $changed, $default);
    }

    /** Set once the KvK screen has been opened with a roster, so that the first character is picked only once. */
    public static boolean kvkEnabled;

    /** A value and its label, as the option lists take them. */
    public static Pair pair(Object value, Object label) {
        return new Pair(value, label);
    }

    /** Warning line in the given colour. */
    public static void warning(String text, Object modifier, long color, Object icon, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, 0, 0);
    }

    public static void TintedText(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, 0, 0);
    }

    public static void royalHeader(String text, Object modifier, Object $composer, int $changed) {
        Widgets.sectionTitle(text, modifier, $composer, 0, 0);
    }

    public static void drawLabel(String text, Object modifier, Object $composer, int $changed) {
        Widgets.label(text, 0L, modifier, $composer, 0, 0);
    }

    /** The flag of a language or country code. */
    public static void FlagIcon(String code, Object modifier, Object $composer, int $changed) {
        Widgets.assetImage(code, modifier, "flag", null, $composer, 0, 0);
    }

    /** Busy indicator; the composed tree shows it as a Progress node. */
    public static void LoadingIndicator(int size, int strokeWidth, int color, Object $composer) {
        if (UiTree.active != null) {
            UiTree.active.leaf("Progress", null);
        }
    }

    public static void Divider(int size, int strokeWidth, int color, Object $composer) {
        LoadingIndicator(size, strokeWidth, color, $composer);
    }

    public static void spinner(int size, int strokeWidth, int color, Object $composer) {
        LoadingIndicator(size, strokeWidth, color, $composer);
    }

    public static void progressIndicator(int size, int strokeWidth, int color, Object $composer) {
        LoadingIndicator(size, strokeWidth, color, $composer);
    }

    /** Dialog with a title whose body is the content; dismissing runs onDismiss. */
    public static void dialogPanel(Object modifier, String title, Object onDismiss, Object content, Object $composer, int $changed) {
        Widgets.dialog(title, onDismiss, 0L, null, false, content, $composer, 0, 0);
    }

    /** The dragon-valley spawn choice as it is stored and sent: trimmed, "" when none is chosen. */
    public static String normalizeSpawn(String spawn) {
        return spawn == null ? "" : spawn.trim();
    }

    /** The spawn value written to dragon_valley_prefs.json. */
    public static String spawnFlag(String spawn) {
        return normalizeSpawn(spawn);
    }


    public static <T> java.util.Set<T> singletonSet(T p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }

    public static int checkRadix(int p0) {
        return kotlin.text.CharsKt.checkRadix(p0);
    }

    public static java.lang.String titlecase(char p0, java.util.Locale p1) {
        return kotlin.text.CharsKt.titlecase(p0, p1);
    }

    public static void closeFinally(java.io.Closeable p0, java.lang.Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }

    // context + element: the coroutine context of a scope (job plus dispatcher).
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    public static kotlin.coroutines.CoroutineContext r0(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return plusContext(context, other);
    }

    /** Tower numbers of a tower list as ints: positive whole numbers, each once, in list order. */
    public static java.util.ArrayList<Integer> toIntList(java.util.List towers) {
        java.util.ArrayList<Integer> ints = new java.util.ArrayList<>();
        if (towers == null) {
            return ints;
        }
        for (Object item : towers) {
            Integer value = null;
            if (item instanceof Number) {
                value = ((Number) item).intValue();
            } else if (item instanceof String) {
                try {
                    value = Integer.parseInt(((String) item).trim());
                } catch (NumberFormatException ignored) {
                    // not a tower number
                }
            }
            if (value != null && value > 0 && !ints.contains(value)) {
                ints.add(value);
            }
        }
        return ints;
    }

    /** A dragon_valley_prefs.json flag: "1", "true", "yes" or "on" (any case) is on. */
    private static boolean prefsFlag(org.json.JSONObject json, String key) {
        return app.solvotix.DragonValleyPrefs.truthyValues.contains(json.optString(key, "").trim().toLowerCase(java.util.Locale.ROOT));
    }

    /** The ints of a JSON array; entries that are not numbers are kept as null. */
    private static java.util.ArrayList<Integer> prefsInts(org.json.JSONArray array) {
        java.util.ArrayList<Integer> ints = new java.util.ArrayList<>();
        if (array == null) {
            return ints;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            ints.add(item instanceof Number ? ((Number) item).intValue() : null);
        }
        return ints;
    }

    /**
     * Reads dragon_valley_prefs.json as app.update.ActionHandler (kind 11) writes it. A missing file
     * (null) or missing keys give the defaults: everything off, lead 10 minutes, no days.
     */
    public static app.solvotix.DragonValleyPrefs parsePrefs(org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        java.util.ArrayList<Boolean> days = new java.util.ArrayList<>();
        org.json.JSONArray daysJson = json.optJSONArray("days");
        for (int day = 0; day < 7; day++) {
            days.add(daysJson != null && daysJson.optBoolean(day, false));
        }
        java.util.ArrayList<Integer> hours = prefsInts(json.optJSONArray("hours"));
        java.util.ArrayList<Integer> minutes = prefsInts(json.optJSONArray("minutes"));
        // squads is stored as the JSON text of the squad numbers, e.g. "[1,2]"; kept as "1,2".
        org.json.JSONArray squadsJson = app.text.StringUtils.parseSquads(json.optString("squads", ""));
        StringBuilder squads = new StringBuilder();
        for (int i = 0; i < squadsJson.length(); i++) {
            if (i > 0) {
                squads.append(',');
            }
            squads.append(squadsJson.optInt(i));
        }
        java.util.ArrayList<Integer> towers = toIntList(prefsInts(json.optJSONArray("towers")));
        return new app.solvotix.DragonValleyPrefs(prefsFlag(json, "armed"), prefsFlag(json, "auto_game"),
                json.optInt("lead_min", 10), days, hours, minutes, squads.toString(),
                prefsFlag(json, "attack"), prefsFlag(json, "boss"), prefsFlag(json, "garrison"), prefsFlag(json, "heal"),
                json.optInt("keep_home", 0), json.optInt("wait_min", 0), towers,
                prefsFlag(json, "stick"), prefsFlag(json, "retake"), normalizeSpawn(json.optString("spawn", "")));
    }

    /**
     * The next dragon-valley fight by the weekly schedule (UTC; day 0 is Monday): the earliest
     * enabled day's time that began less than 30 minutes ago, so a fight stays "next" while its
     * launch window is open. Null when no day is enabled.
     */
    public static java.time.Instant nextScheduledTime(app.solvotix.DragonValleyPrefs prefs, java.time.Instant now) {
        java.time.ZonedDateTime today = now.atZone(java.time.ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.DAYS);
        java.time.Instant earliest = null;
        for (int offset = -1; offset <= 7; offset++) {
            java.time.ZonedDateTime date = today.plusDays(offset);
            int day = date.getDayOfWeek().getValue() - 1;
            if (!prefs.isDayEnabled(day)) {
                continue;
            }
            java.time.Instant fight = date.plusHours(prefs.getHour(day)).plusMinutes(prefs.getMinute(day)).toInstant();
            if (now.isBefore(fight.plusSeconds(1800L)) && (earliest == null || fight.isBefore(earliest))) {
                earliest = fight;
            }
        }
        return earliest;
    }

    /**
     * The dragon-valley fight time the game reports in the session ("dragon_war": battle_at in
     * epoch seconds, reason when there is none). startUtc is null without a time; src is the reason.
     */
    public static app.solvotix.GameStart parseGameStart(org.json.JSONObject raw) {
        org.json.JSONObject war = raw != null ? raw.optJSONObject("dragon_war") : null;
        if (war == null) {
            return new app.solvotix.GameStart(null, "");
        }
        long battleAt = war.optLong("battle_at", 0L);
        return new app.solvotix.GameStart(battleAt > 0L ? java.time.Instant.ofEpochSecond(battleAt) : null, war.optString("reason", ""));
    }

    public static void closeResponse(java.io.Closeable p0, java.lang.Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }

    /** Two floats packed as Compose packs an Offset (see CharacterResetDialogKt.packFloats). */
    public static long packFloats(float x, float y) {
        return app.kvk.CharacterResetDialogKt.packFloats(x, y);
    }

    /** The drawable of a stats line's task icon; no per-task art ships, so every task shows the app's monochrome mark. */
    public static int taskIconRes(String icon) {
        return ru.ixnovia.app.R.drawable.ic_kg_launcher_monochrome;
    }

    public static long offsetOf(float x, float y) {
        return packFloats(x, y);
    }

    public static long offset(float x, float y) {
        return packFloats(x, y);
    }

    /** The great hunt card: its title and text. */
    public static void showGreatHunt(String title, String text, Object $composer, int $changed) {
        app.widgets.Widgets.panel(title, text, null, null, $composer, 0, 0);
    }

    /** A row: its title in the given colour, then its content. */
    public static void Row(String title, Object modifier, long color, Object content, Object $composer, int $changed, int $default) {
        Widgets.label(title, color, modifier, $composer, 0, 0);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke($composer, Integer.valueOf(0));
    }

    /** Modifier.shadow: the content framed by a shadow of the given elevation and shape, in the ambient and spot colours. */
    public static standin.ModifierAll framed(Object modifier, float elevation, Object shape, long ambientColor, long spotColor, int $default) {
        return standin.Ui.modifier("app.kvk3.BatteryTips.framed", modifier, elevation, shape, ambientColor, spotColor);
    }

    /** Text in the given colour and size, with its modifier. */
    public static void renderAnnotatedText(String text, long color, long fontSize, Object modifier, Object $composer, int $changed) {
        Widgets.styledText(text, fontSize, color, false, false, modifier, null, 0, $composer, $changed, 0);
    }
}
