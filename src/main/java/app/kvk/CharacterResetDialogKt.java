// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package app.kvk;

public class CharacterResetDialogKt extends app.kvk.AccountScreens {

    /** The "return to game" option of the character reset (no caller shows what it holds): a node named after the widget. */
    public static void ReturnToGameOption(Object components, Object $composer, int $changed) {
        standin.Ui.call("app.kvk.CharacterResetDialogKt.ReturnToGameOption", components, $composer, $changed);
    }
    protected CharacterResetDialogKt() {
    }

    /** The Boolean a flag state holds. */
    public static boolean isFlagTrue(runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Sets a flag state to value. */
    public static void setFlag(G.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The X and Z fields of a map point; a typed value goes to onXChange or onZChange. */
    public static void CoordinateFields(String x, String z, boolean enabled, Object onXChange, Object onZChange, Object $composer, int $changed) {
        app.widgets.Widgets.drawNumberField(x, onXChange, null, "X", 0, false, false, !enabled, 0f, false, false, $composer, 0, 0, 0);
        app.widgets.Widgets.drawNumberField(z, onZChange, null, "Z", 0, false, false, !enabled, 0f, false, false, $composer, 0, 0, 0);
    }

    /** Section heading that can be picked: the title as a selectable button (onClick) and the subtitle under it. */
    public static void TitledSection(String title, String subtitle, boolean enabled, boolean selected, Object onClick, Object $composer, int $changed, int $default) {
        app.widgets.Widgets.chip(title, selected, onClick, null, enabled, null, null, $composer, 0, 0);
        if (subtitle != null && !subtitle.trim().isEmpty()) {
            app.widgets.Widgets.label(subtitle, 0L, null, $composer, 0, 6);
        }
    }

    public static <T extends java.lang.Comparable<? super T>> kotlin.ranges.OpenEndRange<T> rangeUntil(T p0, T p1) {
        return kotlin.ranges.RangesKt.rangeUntil(p0, p1);
    }

    public static a2.e_2 rangeUntil(int p0, int p1) {
        return until(p0, p1);
    }

    public static app.range.IntRange step(app.range.IntRange p0, int p1) {
        if (p1 <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + p1 + ".");
        }
        return new app.range.IntRange(p0.first, p0.last, p0.step > 0 ? p1 : -p1);
    }

    public static double coerceInDouble(double p0, double p1, double p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static float coerceInFloat(float p0, float p1, float p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static float minFloat(float p0, float p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static float maxFloat(float p0, float p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static Comparable minComparable(Comparable p0, Comparable p1) {
        return kotlin.comparisons.ComparisonsKt.minOf(p0, p1);
    }

    public static int l0(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static int coerceIn(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static int coerceInInt(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static a2.e_2 until(int p0, int p1) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(p0, p1);
        return new a2.e_2(range.getFirst(), range.getLast());
    }

    public static long coerceIn(long p0, long p1, long p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static long coerceInLong(long p0, long p1, long p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static long maxLong(long p0, long p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static long minLong(long p0, long p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    /** Dropdown: the chosen value, then each option as a chip, the chosen one marked. */
    public static void KvkDropdownMenu(String selected, java.util.List options, Object modifier, Object $composer, int $changed) {
        app.widgets.Widgets.panel(selected, null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            for (Object option : options) {
                String text = String.valueOf(option);
                app.widgets.Widgets.chip(text, text.equals(selected), null, null, true, null, null, composer, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, $changed, 0);
    }

    /** Width and height packed as Compose packs an IntSize: width high, height low. */
    public static long packIntPair(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** IntSize(width, height) under the name the map layers call. */
    public static long intSize(int width, int height) {
        return packIntPair(width, height);
    }

    /** Two floats packed as Compose packs a Size or Offset: the float bits of the first high, the second low. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    /** An IntSize as a Size (IntSize.toSize): the two ints repacked as floats. */
    public static long unpackAndRepack(long intSize) {
        return packFloats((int) (intSize >> 32), (int) intSize);
    }

    // KvK war report helpers.

    /** The number under key, 0 when it is missing or no number. */
    public static double optDoubleOrZero(String key, org.json.JSONObject json) {
        Object value = json != null ? json.opt(key) : null;
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    /** The marches to show: all of them, or while the live list is stale only those a sighting reported. */
    public static java.util.List filterActive(java.util.List troops, boolean stale) {
        if (!stale) {
            return troops;
        }
        java.util.ArrayList sighted = new java.util.ArrayList();
        for (Object troop : troops) {
            if (((app.kvk2.MapTroop) troop).hasSource()) {
                sighted.add(troop);
            }
        }
        return sighted;
    }

    /** A hold point counts as near a site within this many map units on both axes. */
    public static final double NEAR_DISTANCE = 20.0;

    /** The first hold point near the site, or null. */
    public static app.kvk2.KvkHoldPoint findNearbyPoint(app.kvk2.MapSite site, java.util.List points) {
        for (Object item : points) {
            app.kvk2.KvkHoldPoint point = (app.kvk2.KvkHoldPoint) item;
            if (Math.abs(point.coordX - site.getX()) <= NEAR_DISTANCE && Math.abs(point.coordZ - site.getZ()) <= NEAR_DISTANCE) {
                return point;
            }
        }
        return null;
    }

    /** A site's name: its label, else its kind and level with the site number. */
    public static String formatTitle(app.kvk2.MapSite site) {
        if (site.label != null && !site.label.trim().isEmpty()) {
            return site.label.trim();
        }
        return app.resources.LanguageRegistry.format("{0} ур. {1} №{2}", site.kind, site.level, site.siteId);
    }

    /** A KvK faction (1..4) by number. */
    public static String elementNameOf(int faction) {
        return app.resources.LanguageRegistry.format("фракция {0}", faction);
    }

    public static String formatDuration(long millis) {
        return app.kvk2.TimeFormat.formatDuration(millis);
    }

    /** true when one of our characters seizes, is assigned to or holds a point near the site. */
    public static boolean hasLocalParticipant(app.kvk2.MapSite site, app.kvk2.KvkWork work) {
        Integer key = Integer.valueOf(site.siteId);
        return work.seizeRunning.containsKey(key) || work.seizeAssigned.containsKey(key)
                || findNearbyPoint(site, work.holdRunning) != null || findNearbyPoint(site, work.holdAssigned) != null;
    }

    /** What our side does about a site alarm: who seizes it, who holds near it, or who is assigned. */
    public static String buildStatusMessage(app.kvk2.TargetKind kind, app.kvk2.MapSite site, app.kvk2.KvkWork work) {
        Integer key = Integer.valueOf(site.siteId);
        Object seizing = work.seizeRunning.get(key);
        if (seizing instanceof java.util.List && !((java.util.List) seizing).isEmpty()) {
            return app.resources.LanguageRegistry.format("захватывают: {0}", String.join(", ", (java.util.List<String>) seizing));
        }
        app.kvk2.KvkHoldPoint holding = findNearbyPoint(site, work.holdRunning);
        if (holding != null) {
            return app.resources.LanguageRegistry.format("рядом держит: {0}", holding.pointName);
        }
        Object assigned = work.seizeAssigned.get(key);
        if (assigned instanceof java.util.List && !((java.util.List) assigned).isEmpty()) {
            return app.resources.LanguageRegistry.format("назначено: {0}", ((java.util.List) assigned).size());
        }
        return kind == app.kvk2.TargetKind.OUR_SITE ? app.resources.LanguageRegistry.translate("никто не назначен") : "";
    }

    /** Whose the place of a march alarm is, as the alarm line names it. */
    public static String describeOwner(app.kvk2.TargetKind kind) {
        switch (kind) {
            case SEIZE_SITE:
                return app.resources.LanguageRegistry.translate("сооружение, где идёт наш захват");
            case OUR_SITE:
                return app.resources.LanguageRegistry.translate("наше сооружение");
            case OUR_CASTLE:
                return app.resources.LanguageRegistry.translate("наш замок");
            case ALLY_CASTLE:
                return app.resources.LanguageRegistry.translate("замок союзника");
            case ASSIGNED_SITE:
                return app.resources.LanguageRegistry.translate("сооружение с назначенными");
            default:
                return app.resources.LanguageRegistry.translate("наш отряд");
        }
    }

    /** What our side does about an attack on our castle: the allies' join, when it runs. */
    public static String buildCaptureWarning(app.kvk2.MapCastle castle, app.kvk2.KvkWork work) {
        return work.joinRunning ? app.resources.LanguageRegistry.translate("союзники идут на помощь") : "";
    }

    /**
     * The title of a KvK mode: the group operations of the war tab ("actions" is the map's old name) and the map
     * orders of a run; an unknown mode shows as it is.
     */
    public static String getModeTitle(String id) {
        String mode = id == null ? "" : id.trim();
        switch (mode) {
            case "pass":
                return app.resources.LanguageRegistry.translate("Групповая оборона перевала");
            case "throne":
                return app.resources.LanguageRegistry.translate("Планировщик трона");
            case "map":
            case "actions":
                return app.resources.LanguageRegistry.translate("Действия на карте");
            case "intercept":
                return app.resources.LanguageRegistry.translate("Реакция на тревоги");
            case "attack":
                return app.resources.LanguageRegistry.translate("Атака");
            case "rally_attack":
                return app.resources.LanguageRegistry.translate("Групповая атака");
            case "teleport":
                return app.resources.LanguageRegistry.translate("Телепорт");
            default:
                return mode;
        }
    }

    /** The label of a group operation by its mode. */
    public static String groupModeLabel(String mode) {
        return app.resources.LanguageRegistry.format("Группа: {0}", mode == null ? "" : mode);
    }

    /** Ends a sign-in step: the message for the form, and whether it tells of an error. */
    public static void setStateAndFlag(G.MutableState message, G.MutableState isError, String text, boolean error) {
        message.setValue(text);
        isError.setValue(Boolean.valueOf(error));
    }

    /** Clears a busy flag. */
    public static void clearFlag(G.MutableState flag) {
        flag.setValue(Boolean.FALSE);
    }

    /** The log of a KvK control run: its mode and phase, its error when it has one, then one line per entry of logs. */
    public static void showLogEntries(app.kvk2.KvkControlRun run, java.util.LinkedHashMap logs, Object $composer, int $changed) {
        app.widgets.Widgets.sectionTitle(run.getMode() + " · " + run.phase, null, $composer, 0, 2);
        if (run.error != null && !run.error.isEmpty()) {
            app.widgets.Widgets.label(run.error, 0xFFE57373L, null, $composer, 0, 6);
        }
        for (Object entry : logs.entrySet()) {
            java.util.Map.Entry line = (java.util.Map.Entry) entry;
            app.widgets.Widgets.label(line.getKey() + ": " + line.getValue(), 0L, null, $composer, 0, 6);
        }
    }

    /** A roster character with its status text; online ones are marked green. */
    public static void OnlineStatusRow(app.roster.RosterChar character, String status, boolean online, Object modifier, Object $composer, int $changed) {
        app.widgets.Widgets.label((online ? "● " : "○ ") + character.name + " — " + status, online ? 0xFF4CAF50L : 0xFF9E9E9EL, modifier, $composer, 0, 0);
    }

    /** The label and one chip per option; the chip of the value is selected, a tap hands its option to onChange. */
    public static void NumberPickerField(String label, int value, java.util.List options, boolean enabled, kotlin.jvm.functions.Function1 onChange, Object $composer, int $changed) {
        app.widgets.Widgets.label(label, 0L, null, $composer, 0, 0);
        for (Object option : options) {
            kotlin.jvm.functions.Function0 onClick = () -> {
                onChange.invoke(option);
                return kotlin.Unit.INSTANCE;
            };
            app.widgets.Widgets.chip(String.valueOf(option), option instanceof Number && ((Number) option).intValue() == value, onClick, null, enabled, null, null, $composer, 0, 0);
        }
    }

    /** A button with its label; a click runs onClick (disabled when enabled is false). */
    public static void iconButton(String label, boolean enabled, Object onClick, Object $composer, int $changed) {
        app.widgets.Widgets.actionButton(label, onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /**
     * Builds a KvK control request with task. When the draft can't make one (its builder throws IllegalArgumentException
     * with a code: fresh, source, members, member:<playerId>:<status>, coordinates, ...), the code's text goes to
     * message, isError is set, and null is returned. Member names come from nameLookup, else from the member's session.
     */
    public static org.json.JSONObject runOrLocalizeError(kotlin.jvm.functions.Function1 nameLookup, java.util.LinkedHashMap sessions, G.MutableState message, G.MutableState isError, kotlin.jvm.functions.Function0 task) {
        try {
            return (org.json.JSONObject) task.invoke();
        } catch (IllegalArgumentException e) {
            setStateAndFlag(message, isError, requestErrorText(e.getMessage(), nameLookup, sessions), true);
            return null;
        }
    }

    // The text of a request builder's code, as runOrLocalizeError shows it.
    private static String requestErrorText(String code, kotlin.jvm.functions.Function1 nameLookup, java.util.LinkedHashMap sessions) {
        String text = code == null ? "" : code;
        if (text.startsWith("member:")) {
            String[] parts = text.split(":", 3);
            String playerId = parts.length > 1 ? parts[1] : "";
            String status = parts.length > 2 ? parts[2] : "";
            app.license.GameSession session = sessions != null ? (app.license.GameSession) sessions.get(playerId) : null;
            Object looked = nameLookup != null ? nameLookup.invoke(playerId) : null;
            String name = looked != null && !looked.toString().trim().isEmpty() ? looked.toString().trim() : session != null && session.name != null && !session.name.isEmpty() ? session.name : playerId;
            switch (status) {
                case "observer":
                    return app.resources.LanguageRegistry.translate("Наблюдатель карты не может участвовать в боевой задаче.");
                case "castle_home":
                    return app.resources.LanguageRegistry.format("Участник {0} находится вне карты KvK.", name);
                case "busy":
                    return app.resources.LanguageRegistry.format("участник {0} занят задачей «{1}» — остановите её и повторите", name, app.kvk2.KvkMessagesKt.taskTitle(session != null ? session.oneshot : ""));
                default:
                    return app.resources.LanguageRegistry.format("Участник {0} не в сети.", name);
            }
        }
        switch (text) {
            case "fresh":
                return app.resources.LanguageRegistry.translate("Карта устарела. Обновите её перед действием.");
            case "source":
                return app.resources.LanguageRegistry.translate("Прикрепите персонажа наблюдения к карте.");
            case "members":
                return app.resources.LanguageRegistry.translate("Выберите участников.");
            case "coordinates":
                return app.resources.LanguageRegistry.translate("Координаты должны быть от 0 до 7200; укажите обе или оставьте обе пустыми.");
            case "site":
            case "target":
                return app.resources.LanguageRegistry.translate("Выберите цель на карте.");
            default:
                return app.kvk2.KvkMessagesKt.formatError(text);
        }
    }

    /** The help button ("? Справка"); a tap runs onClick. */
    public static void showHelpButton(int $changed, Object $composer, Object onClick, boolean enabled) {
        app.widgets.Widgets.actionButton("? ".concat(app.resources.LanguageRegistry.translate("Справка")), onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /** A chip with its text, marked when selected; a tap hands value to onSelect. */
    public static void showTextWithContent(String text, int value, boolean selected, kotlin.jvm.functions.Function1 onSelect, Object $composer, int $changed) {
        kotlin.jvm.functions.Function0 onClick = () -> onSelect.invoke(Integer.valueOf(value));
        app.widgets.Widgets.chip(text, selected, onClick, null, true, null, null, $composer, 0, 0);
    }

    /**
     * The defence of the KvK map: each site where our squads stand, with its troops and garrison power; a hint while
     * the map isn't loaded or none is held.
     */
    public static void DefenseScreen(app.ui.MainViewModel model, app.kvk2.KvkMapSnapshot snapshot, int slot, Object $composer, int $changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
            if (snapshot == null) {
                app.widgets.Widgets.label(app.resources.LanguageRegistry.translate("Карта ещё не загружена."), app.ui.AppTheme.textMuted, null, c, 0, 4);
                return kotlin.Unit.INSTANCE;
            }
            int shown = 0;
            for (Object value : snapshot.sites.values()) {
                app.kvk2.MapSite site = (app.kvk2.MapSite) value;
                if (!site.squadIn && site.troopsIn <= 0) {
                    continue;
                }
                shown++;
                String power = site.garrisonPower != null ? app.resources.LanguageRegistry.format(", сила {0}", site.garrisonPower) : "";
                app.widgets.Widgets.label(formatTitle(site) + " — " + app.resources.LanguageRegistry.format("войск: {0}", site.troopsIn) + power, 0L, null, c, 0, 4);
            }
            if (shown == 0) {
                app.widgets.Widgets.label(app.resources.LanguageRegistry.translate("Наших отрядов на объектах нет."), app.ui.AppTheme.textMuted, null, c, 0, 4);
            }
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.panel(app.resources.LanguageRegistry.translate("Защита"), null, null, content, $composer, 0, 0);
    }

    /**
     * Starts KvK control with a request runOrLocalizeError built: KvkControlRuns.startRequest sends it in the
     * "kvk-control" job. The six run states of the panel are the panel's own; the start doesn't write them.
     */
    public static void startKvkControl(app.ui.MainViewModel model, androidx.compose.runtime.MutableState isError, androidx.compose.runtime.MutableState message, U1.c_2 nameLookup, G.MutableState runState1, G.MutableState runState2, G.MutableState runState3, G.MutableState runState4, G.MutableState runState5, G.MutableState runState6, org.json.JSONObject request) {
        app.kvk2.KvkControlRuns.startRequest(model, isError, message, nameLookup, request);
    }

    /** CoordinateFields as the KvK control panel calls it: locked shows the fields read-only. */
    public static void coordinateFields(String x, String z, boolean locked, Object onXChange, Object onZChange, Object $composer, int $changed) {
        CoordinateFields(x, z, !locked, onXChange, onZChange, $composer, $changed);
    }

    /** NumberPickerField as the KvK control panel calls it: locked disables the chips. */
    public static void pickerControl(String label, int value, java.util.List options, boolean locked, U1.c_2 onChange, Object $composer, int $changed) {
        NumberPickerField(label, value, options, !locked, onChange, $composer, $changed);
    }

    /** A number with its label and − / + buttons; a tap hands value - 1 (not below 0) or value + 1 to onChange. */
    public static void stepperControl(String label, int value, boolean locked, U1.c_2 onChange, Object $composer, int $changed) {
        app.widgets.Widgets.label(label + ": " + value, 0L, null, $composer, 0, 0);
        kotlin.jvm.functions.Function0 onMinus = () -> {
            onChange.invoke(Integer.valueOf(Math.max(0, value - 1)));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 onPlus = () -> {
            onChange.invoke(Integer.valueOf(value + 1));
            return kotlin.Unit.INSTANCE;
        };
        app.widgets.Widgets.actionButton("\u2212", onMinus, null, null, !locked && value > 0, null, $composer, 0, 0);
        app.widgets.Widgets.actionButton("+", onPlus, null, null, !locked, null, $composer, 0, 0);
    }

    /** The button that shows or hides the group descriptions of a pass defence. */
    public static void groupsToggle(boolean expanded, U1.a_2 onToggle, Object $composer) {
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate(expanded ? "Скрыть группы" : "Группы"), onToggle, null, null, true, null, $composer, 0, 0);
    }

    /** The title of a member group of a pass defence: main, additional or bouncers. */
    public static String getGroupTitle(String group) {
        if ("main".equals(group)) {
            return app.resources.LanguageRegistry.translate("Основные");
        }
        if ("additional".equals(group)) {
            return app.resources.LanguageRegistry.translate("Дополнительные");
        }
        if ("bouncers".equals(group)) {
            return app.resources.LanguageRegistry.translate("Вышибалы");
        }
        return group == null ? "" : group;
    }

    /** The member progress entries a stats holder keeps (a list of KvkControlProgress); empty when it holds none. */
    public static java.util.List progressEntries(G.o0 stats) {
        Object value = stats.getValue();
        return value instanceof java.util.List ? (java.util.List) value : java.util.Collections.EMPTY_LIST;
    }

    /** Whether a status flag holder is set (the status line then tells of an error). */
    public static boolean isErrorState(G.o0 flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** Whether a busy flag holder is set. */
    public static boolean isBusyState(G.o0 flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** The title of a KvK map action (teleport, attack, rally_attack), as its confirmation names it; another id stands as it is. */
    public static String actionTitle(String action) {
        if ("teleport".equals(action)) {
            return app.resources.LanguageRegistry.translate("Телепорт");
        }
        if ("attack".equals(action)) {
            return app.resources.LanguageRegistry.translate("Атака");
        }
        if ("rally_attack".equals(action)) {
            return app.resources.LanguageRegistry.translate("Групповая атака");
        }
        return action == null ? "" : action;
    }

    /**
     * Signs in with a Facebook page address caught from the clipboard (uri), as the form's Continue does: loading,
     * the state token the link was made with, the message and error states, update, the account, the model, add to
     * bots and the components are the form's.
     */
    public static void completeRedirect(runtime.MutableState loading, runtime.MutableState expectedState, runtime.MutableState message, runtime.MutableState error,
            boolean isUpdate, app.roster.TextItem account, app.ui.MainViewModel model, runtime.MutableState addToBots, app.bootstrap.AppComponents components, String uri) {
        new app.roster.SubmitAction(G.d.mutableStateOf(uri), loading, expectedState, message, error, isUpdate, account, model, addToBots, components).a();
    }
}
