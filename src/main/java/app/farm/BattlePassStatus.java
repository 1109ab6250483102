package app.farm;

import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Battle-pass, donation and war-settings screens, and the parsers they share.
 */
public class BattlePassStatus extends app.farm.CharacterPanels {

    /** Whether the hero request op was built from the holder's current draft: the same hero and target level. */
    public static boolean matchesDraft(app.game.GameStateHolder holder, JSONObject op) {
        return app.game.RequestBuilder.getStringOrDefault("hero_id", "", op).equals(holder.getLanguage())
                && app.game.RequestBuilder.getStringOrDefault("target_level", "", op).equals(holder.lastCommand.getValue());
    }

    /**
     * The academy view of the holder's draft: the display's branches, the branch whose id the holder keeps in
     * status (else the first), that branch's nodes and the node whose key the holder keeps in label (else null).
     */
    public static app.game.ViewState resolveDraft(app.game.GameStateHolder holder, JSONObject display) {
        ArrayList sections = new ArrayList(app.game.RequestBuilder.getObjectList("branches", display));
        JSONObject branch = sections.isEmpty() ? null : (JSONObject) sections.get(0);
        // The branch the branch chips put into the draft, else the holder's.
        JSONObject draft = (JSONObject) holder.profileJson.getValue();
        String branchId = draft != null && draft.has("branch") ? draft.optString("branch", "") : holder.getStatus();
        for (Object item : sections) {
            if (app.game.RequestBuilder.getStringOrDefault("id", "", (JSONObject) item).equals(branchId)) {
                branch = (JSONObject) item;
                break;
            }
        }
        java.util.List nodes = app.game.RequestBuilder.getObjectList("nodes", branch);
        JSONObject selected = null;
        for (Object item : nodes) {
            if (app.game.RequestBuilder.getStringOrDefault("key", "", (JSONObject) item).equals(holder.label.getValue())) {
                selected = (JSONObject) item;
                break;
            }
        }
        return new app.game.ViewState(sections, branch, nodes, selected);
    }

    /** A titled list of items, then the button that runs onClaim while enabled. */
    public static void renderItemList(java.util.List items, String title, boolean enabled, Object onClaim, Object $composer, int $changed) {
        app.widgets.Widgets.sectionTitle(title, null, $composer, 0, 2);
        for (Object item : items) {
            app.widgets.Widgets.label(item instanceof JSONObject ? BatchPlanner.itemName((JSONObject) item, ((JSONObject) item).optString("id")) : String.valueOf(item), 0L, null, $composer, 0, 0);
        }
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Забрать"), onClaim, null, null, enabled, null, $composer, 0, 0);
    }

    /** A plain label with the text. */
    public static void drawLabel(int $changed, Object $composer, String text) {
        app.widgets.Widgets.label(text, 0L, null, $composer, 0, 6);
    }

    /** The technology state: crystals and points, the last line of the job, or the error when the fetch failed. */
    public static void TechStateView(app.tech.TechState state, Object $composer, int $changed) {
        if (!state.ok) {
            app.widgets.Widgets.label(state.error, app.ui.AppTheme.textError, null, $composer, 0, 4);
            return;
        }
        if (state.crystals != null) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.translate("Кристаллы") + ": " + state.crystals, 0L, null, $composer, 0, 4);
        }
        if (state.points != null) {
            app.widgets.Widgets.label(state.points.current + " / " + state.points.max, 0L, null, $composer, 0, 4);
        }
        if (!state.lastLine.isEmpty()) {
            app.widgets.Widgets.label(state.lastLine, app.ui.AppTheme.textSecondary, null, $composer, 0, 4);
        }
    }

    /**
     * The KvK4 technology screen of a character: the heading and the line under it, the state (TechStateView; a loading
     * line while none came), the "Авто" donation settings (a changed copy of prefs goes to onAction) and the alliance tree
     * by level, its cards timed against amount. A tap on a card donates to that technology: onClick gets the kind
     * "alliance", the id, true (crystals pay) and the name. Taps work while isOpen and canUpgrade and nothing is loading.
     */
    public static void TechTreeScreen(app.tech.TechTree tree, app.tech.TechState state, app.tech.TechPrefs prefs, boolean isOpen, boolean isRefreshing, boolean isLoading, String title, boolean canUpgrade, long amount, String subtitle, Object onAction, Object onClick, Object $composer, int $changed, int $changed1) {
        app.widgets.Widgets.sectionTitle(title, null, $composer, 0, 2);
        if (subtitle != null && !subtitle.isEmpty()) {
            app.widgets.Widgets.label(subtitle, app.ui.AppTheme.textSecondary, null, $composer, 0, 4);
        }
        if (state != null) {
            TechStateView(state, $composer, 0);
        } else if (isRefreshing || isLoading) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.translate("Загрузка…"), app.ui.AppTheme.textSecondary, null, $composer, 0, 4);
        }
        if (prefs != null) {
            app.tech.AllianceComposables.AllianceBonusSettings(prefs, onAction, $composer, 0);
        }
        // The tree lays its cards out in the prefs' order, so it waits for them.
        if (tree == null || prefs == null) {
            return;
        }
        // A card's touch (the tree builds it for every card) upgrades the group while the session is open.
        boolean enabled = isOpen && canUpgrade && !isLoading;
        U1.c_2 onTap = new U1.c_2() {
            @Override
            public Object invoke(Object item) {
                app.tech.AllianceGroup group = (app.tech.AllianceGroup) item;
                return enabled ? standin.Fn.call(onClick, "alliance", Integer.valueOf(group.id), Boolean.TRUE, app.tech.TechName.localize(group.name)) : kotlin.Unit.INSTANCE;
            }
        };
        app.tech.AllianceComposables.TechTreePanel(tree, state != null ? state.groups : null, prefs, null, amount, null, onTap, $composer, 0, 0);
    }

    /**
     * The selected alliance technology under the tree: its name and effect, its icon, level and state
     * (TechDetailPanel) and whether "Авто" donates to it; the switch hands the new choice to onAction. busy or
     * locked keeps the switch from changing.
     */
    public static void DonationListItem(app.tech.TechTree tree, app.tech.AllianceGroup group, app.tech.TechState state, app.tech.TechPrefs prefs, long now, boolean busy, boolean locked, Object onAction, Object $composer, int $changed) {
        app.tech.GroupView view = state != null ? (app.tech.GroupView) state.groups.get(Integer.valueOf(group.id)) : null;
        boolean queued = prefs != null && prefs.alliance.contains(Integer.valueOf(group.id));
        int level = view != null ? view.level : 0;
        app.widgets.Widgets.sectionTitle(app.tech.TechName.localize(group.name), null, $composer, 0, 2);
        app.widgets.Widgets.label(app.tech.TechName.localize(group.effect), 0L, null, $composer, 0, 0);
        standin.Fn.call(new app.tech.TechDetailPanel(group, level, view != null && view.maxed, view, view != null, level, group.maxLv, now), $composer, 0);
        app.widgets.Widgets.switchRow(app.resources.LanguageRegistry.translate("Вкладывать в «Авто»"), queued,
                (kotlin.jvm.functions.Function1<Boolean, Object>) on -> standin.Fn.call(onAction, on), null, !busy && !locked, $composer, 0, 0);
    }

    /**
     * The selected personal technology under the tree: its name and effect, its level (when known) and its
     * place in the "Авто" order; the button runs onAction. busy or locked disables it.
     */
    public static void renderSkillTree(app.tech.TechTree tree, app.tech.PersonalNode node, app.tech.TechState state, app.tech.TechPrefs prefs, boolean busy, boolean locked, Object onAction, Object $composer, int $changed) {
        app.tech.PersonalView view = state != null ? (app.tech.PersonalView) state.personal.get(Integer.valueOf(node.type)) : null;
        int order = prefs != null ? prefs.personal.indexOf(Integer.valueOf(node.type)) + 1 : 0;
        app.widgets.Widgets.sectionTitle(app.tech.TechName.localize(node.name), null, $composer, 0, 2);
        app.widgets.Widgets.label(app.tech.TechName.localize(node.effect), 0L, null, $composer, 0, 0);
        app.widgets.Widgets.label(app.resources.LanguageRegistry.format("ур. {0}/{1}", view != null ? String.valueOf(view.level) : "—", node.maxLevel), 0L, null, $composer, 0, 0);
        if (order > 0) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.format("Очередь «Авто»: #{0}", order), 0L, null, $composer, 0, 0);
        }
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate(order > 0 ? "Убрать из очереди" : "В очередь «Авто»"), onAction, null, null, !busy && !locked, null, $composer, 0, 0);
    }

    /** The head of a technology card: its icon (kvk4_tech/<icon>), name and level line, and the hint under them. */
    public static void BankInfoCard(String icon, String title, String level, String hint, Object $composer, int $changed) {
        app.widgets.Widgets.assetImage(icon, null, "kvk4_tech", null, $composer, 0, 0);
        app.widgets.Widgets.sectionTitle(title, null, $composer, 0, 2);
        app.widgets.Widgets.label(level, 0L, null, $composer, 0, 0);
        app.widgets.Widgets.drawHint(hint, 0L, null, $composer, 0, 0);
    }

    /** Restore hooks the application sets at start: known-pid check, restorable sessions, restoring. */
    /** Compose's rememberScrollState under the name the password field uses. */
    public static standin.ValueAll rememberStateHolder(Object $composer) {
        return ScrollUtils.rememberScrollState($composer);
    }

    /** Compose's Modifier.verticalScroll under the name the password field uses. */
    public static standin.ModifierAll applyClickable(Object modifier, Object state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    /** Compose's Modifier.horizontalScroll, for the wide tables. */
    public static standin.ModifierAll horizontalScroll(Object modifier, Object state) {
        return standin.Ui.modifier("horizontalScroll", modifier, state);
    }

    public static standin.ModifierAll applyClickable2(Object modifier, Object state) {
        return horizontalScroll(modifier, state);
    }

    /** The rogue tower catalog (features/rogue_tower/catalog.json), null until CatalogLoader reads it. */
    public static volatile JSONObject defaultObject;

    public static U1.c_2 handler;
    public static U1.a_2 supplier;
    public static U1.a_2 extraSupplier;

    /** The longest chat text the invite settings keep. */
    public static final int MAX_CHAT_TEXT = 200;

    /** A yes/no setting as the engine reads it: "1", "0", or "" when it is not set. */
    public static String toBoolString(String value) {
        String text = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
        switch (text) {
            case "1":
            case "true":
            case "yes":
            case "on":
                return "1";
            case "0":
            case "false":
            case "no":
            case "off":
                return "0";
            default:
                return "";
        }
    }

    /** The chat text trimmed, one line, at most MAX_CHAT_TEXT characters. */
    public static String truncateText(String text) {
        String value = text == null ? "" : text.replace('\n', ' ').replace('\r', ' ').trim();
        return value.length() > MAX_CHAT_TEXT ? value.substring(0, MAX_CHAT_TEXT) : value;
    }

    /** A string field, "" when it is absent, JSON null or the object is null. */
    public static String optText(String key, JSONObject json) {
        return ShopComposables.optText(key, json);
    }

    /**
     * The event slots of an events answer: an object gives its "ts" and "id", a bare number is the
     * slot time with its index as id.
     */
    public static ArrayList parseSlots(JSONArray array) {
        ArrayList result = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            result.add(item != null ? new app.union.DayTime(item.optLong("ts"), item.optInt("id", i)) : new app.union.DayTime(array.optLong(i), i));
        }
        return result;
    }

    /** The picked slot ids, as sent back in "picks"; entries that are not numbers read as 0. */
    public static ArrayList parsePicks(JSONArray array) {
        ArrayList result = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            result.add(Integer.valueOf(array.optInt(i)));
        }
        return result;
    }

    /** The comma-joined picked ids with blank and non-numeric entries dropped, in order. */
    public static String filterPlanIds(String ids) {
        StringBuilder result = new StringBuilder();
        for (String part : ids.split(",")) {
            String id = part.trim();
            if (!id.isEmpty() && id.chars().allMatch(Character::isDigit)) {
                result.append(result.length() > 0 ? "," : "").append(id);
            }
        }
        return result.toString();
    }

    /** The objects of an array in order; other entries and a null array give nothing. */
    public static ArrayList parseItems(JSONArray array) {
        ArrayList result = new ArrayList();
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The war settings read back from the config object GarvaVikPrefs.buildConfig writes (screen
     * values plus the invite keys); a missing key keeps GarvaVikPrefs2's default.
     */
    public static garvavik.GarvaVikPrefs2 parseConfig(JSONObject json) {
        garvavik.GarvaVikPrefs2 d = new garvavik.GarvaVikPrefs2();
        return new garvavik.GarvaVikPrefs2(json.optString("squads", d.squads), json.optBoolean("attack", d.attack),
                json.optInt("hold_minutes", d.holdMinutes), json.optInt("keep_home", d.keepHome), json.optInt("garrison", d.garrison),
                json.optInt("rotate_below", d.rotateBelow), json.optBoolean("heal", d.heal), json.optInt("heal_max", d.healMax),
                json.optString("strike_mode", d.strikeMode), json.optInt("strike_window", d.strikeWindow), json.optBoolean("rally", d.rally),
                json.optInt("rally_wait", d.rallyWait), json.optBoolean("tp_auto", d.tpAuto), json.optInt("tp_ring", d.tpRing),
                json.optString("tp_back", d.tpBack), json.optBoolean("shield_after", d.shieldAfter), json.optString("tower_mode", d.towerMode),
                json.optString("towers_pick", d.towersPick), json.optBoolean("no_gather", d.noGather), json.optString("inv_peace", d.invPeace),
                json.optString("inv_mode", d.invMode), json.optString("inv_capture", d.invCapture), json.optBoolean("inv_tp", d.invTp),
                json.optBoolean("inv_return", d.invReturn), json.optInt("inv_returns_max", d.invReturnsMax), json.optInt("inv_home", d.invHome),
                json.optInt("inv_server", d.invServer), json.optString("inv_chat", d.invChat), json.optInt("inv_chat_minutes", d.invChatMinutes),
                json.optInt("inv_chat_channel", d.invChatChannel), json.optString("inv_chat_text", d.invChatText));
    }

    /** Compose's rememberScrollState under the name the panels use. */
    public static n.ScrollState rememberScroll(Object $composer) {
        return ScrollUtils.rememberScrollState($composer);
    }

    /** Compose's Modifier.verticalScroll. */
    public static standin.ModifierAll verticalScroll(Object modifier, Object state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    /** verticalScroll under the name the stats list uses. */
    public static standin.ModifierAll withState(Object modifier, Object state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    /** verticalScroll under the name the dialogs call. */
    public static standin.ModifierAll scrollVertically(Object modifier, Object state) {
        return verticalScroll(modifier, state);
    }

    /**
     * The lava cave board of a /sessions/{id}/lava-cave reply: moves and attacks (with their
     * maxima), stage, variant, map level, cleared/locked flags, the error text, and the cells of the
     * 8×5 map row by row (x, y, type, covered, hp, hp_max).
     */
    public static app.lava.LavaBoard parseBattleState(JSONObject json) {
        ArrayList<app.lava.LavaCell> cells = new ArrayList<>();
        JSONArray array = json.optJSONArray("cells");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject cell = array.optJSONObject(i);
                if (cell == null) {
                    continue;
                }
                cells.add(new app.lava.LavaCell(cell.optInt("x"), cell.optInt("y"), cell.optInt("type"), cell.optBoolean("covered"), cell.optInt("hp"), cell.optInt("hp_max")));
            }
        }
        String error = json.optString("error", "");
        return new app.lava.LavaBoard(cells, json.optInt("ap"), json.optInt("ap_max"), json.optInt("atk"), json.optInt("atk_max"), json.optInt("stage"),
                json.optInt("variant"), json.optInt("level"), json.optBoolean("cleared"), json.optBoolean("locked"), error == null ? "" : error);
    }

    /** The game text of key with {0}, {1} ... filled from args; the key itself when the game has no text for it. */
    public static String formatText(String key, Object... args) {
        String text = app.game.RequestBuilder.localizedText(key);
        if (text.isEmpty()) {
            text = key;
        }
        for (int i = 0; i < args.length; i++) {
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return text;
    }

    /** The key an event is known by ("key", else "id"), for ordering events that tie otherwise. */
    public static String eventKey(JSONObject event) {
        return event.optString("key", event.optString("id", ""));
    }

    /** The time left until the battle. */
    public static void showBattleEta(org.json.JSONObject data, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("До боя"), $composer, data);
    }

    /** The quality of the connection. */
    public static void showConnectionQuality(org.json.JSONObject data, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("Качество связи"), $composer, data);
    }

    /** The status card of the data. */
    public static void showStatus(org.json.JSONObject data, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("Статус"), $composer, data);
    }

    /** The TOP-1 task's check block: the fields of its "check" (ok and what the engine checked); assets are the event's art. */
    public static void showCheckDetails(org.json.JSONObject top1, org.json.JSONObject assets, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("Проверка"), $composer, top1 != null ? top1.optJSONObject("check") : null);
    }

    /** The TOP-1 task's summary: the fields of its "forecast" (the place and score the engine expects); assets are the event's art. */
    public static void showForecast(org.json.JSONObject top1, org.json.JSONObject assets, Object $composer, int $changed) {
        widgets.Panels.jsonCard(app.resources.LanguageRegistry.translate("Прогноз"), $composer, top1 != null ? top1.optJSONObject("forecast") : null);
    }

    /** The selection bar: the number selected, the hint (when given) while none is, and the button that clears it. */
    public static void showSelectionBar(int count, String hint, Object onClear, Object $composer, int $changed, int $default) {
        app.widgets.Widgets.label(app.resources.LanguageRegistry.format("Выбрано: {0}", count), 0L, null, $composer, 0, 6);
        if (hint != null && count == 0) {
            app.widgets.Widgets.label(hint, 0L, null, $composer, 0, 6);
        }
        app.widgets.Widgets.actionButton(app.resources.LanguageRegistry.translate("Снять выбор"), onClear, null, null, count > 0, null, $composer, 0, 0);
    }

    /** The text as a label. */
    public static void showLabelOrIcon(String text, float size, Object $composer, int $changed) {
        app.widgets.Widgets.label(text, 0L, null, $composer, 0, 0);
    }

    /** The clock icon. */
    public static void showClock(int $changed, Object $composer) {
        app.game.GoldMinerScreens.ClockIcon(16.0F, $composer, 0);
    }

    /** The game's client config (the texts and tables formatText reads); empty while it is not loaded. */
    public static JSONObject getConfig() {
        JSONObject config = app.game.RequestBuilder.activeConfig;
        return config != null ? config : new JSONObject();
    }

    /** A pass reward's icon at the given size, then whether it is claimed or still locked. */
    public static void statusIcon(JSONObject reward, float size, Object $composer, int $changed) {
        FarmPanels.rewardIcon(reward, size, $composer, $changed);
        if (reward.optBoolean("claimed", false)) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.translate("Получено"), 0L, null, $composer, 0, 4);
        } else if (reward.optBoolean("locked", false)) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.translate("Закрыто"), 0L, null, $composer, 0, 4);
        }
    }

    /** The section that needs the context: the app's name and version as the system reports them. */
    public static void ContextSection(theme.UiPalette palette, android.content.Context context, Object $composer, int $changed) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        app.widgets.Widgets.label(version == null ? context.getPackageName() : context.getPackageName() + " " + version, 0L, null, $composer, 0, 6);
    }
    /** The diamonds card: what the player holds over what the pass costs. */
    public static void DiamondBalanceCard(long balance, long cost, org.json.JSONObject pass, Object $composer, int $changed) {
        app.widgets.Widgets.panel(app.resources.LanguageRegistry.translate("Алмазы"), balance + " / " + cost, null, null, $composer, 0, 0);
    }
    /** A text given in several languages ({"ru": ..., "en": ...}): the current language's, else English, else Russian. */
    public static String localizedText(org.json.JSONObject texts) {
        String text = app.game.RequestBuilder.getStringOrDefault(app.resources.LanguageRegistry.current, "", texts);
        if (text.isEmpty()) {
            text = app.game.RequestBuilder.getStringOrDefault("en", "", texts);
        }
        return text.isEmpty() ? app.game.RequestBuilder.getStringOrDefault("ru", "", texts) : text;
    }


    /** The panel of a task card (the tavern recruit): its title and, while the task is off, the line saying so. */
    public static void showRecruitTask(String email, boolean enabled, app.tasks2.TaskService service, String playerId, String taskId, Object $composer, int $changed) {
        app.widgets.Widgets.label(app.tasks2.QuestCatalog.titleFor(taskId), 0L, null, $composer, 0, 6);
        if (!enabled) {
            app.widgets.Widgets.drawHint(app.resources.LanguageRegistry.translate("Задача выключена"), 0L, null, $composer, 0, 6);
        }
    }

    /**
     * Loads the build buildId of builds into the build editor (id, name and steps, no step
     * selected); a blank or unknown id gives the empty editor of a new build.
     */
    public static void populateFromEvent(app.game.GameStateHolder draft, String buildId, java.util.List builds) {
        org.json.JSONObject build = findById(buildId, builds);
        java.util.ArrayList steps = new java.util.ArrayList();
        org.json.JSONArray stepArray = build != null ? build.optJSONArray("steps") : null;
        for (int i = 0; stepArray != null && i < stepArray.length(); i++) {
            org.json.JSONObject step = stepArray.optJSONObject(i);
            if (step != null) {
                org.json.JSONObject options = step.optJSONObject("options");
                steps.add(new app.game.FeatureStep(step.optString("script", ""), options != null ? options : new org.json.JSONObject(), step.optBoolean("enabled", true)));
            }
        }
        draft.statusText.setValue(build != null ? build.optString("id", "") : "");
        draft.notice.setValue(build != null ? build.optString("name", "") : "");
        draft.setAvailableItems(steps);
        draft.setSelectedStage(-1);
    }

    /**
     * Loads the schedule scheduleId of schedules into the schedule editor (id, name, build, time,
     * zone offset, weekdays, players and the enabled flag); a blank or unknown id clears the id, name, build
     * and enabled flag for a new schedule.
     */
    public static void populateFromSchedule(app.game.GameStateHolder draft, String scheduleId, java.util.List schedules) {
        org.json.JSONObject schedule = findById(scheduleId, schedules);
        draft.subtitle.setValue(schedule != null ? schedule.optString("id", "") : "");
        draft.errorText.setValue(schedule != null ? schedule.optString("name", "") : "");
        draft.footer.setValue(schedule != null ? schedule.optString("build_id", "") : "");
        draft.loading.setValue(schedule != null && schedule.optBoolean("enabled", false));
        if (schedule != null) {
            draft.resetTime.setValue(schedule.optString("time", ""));
            draft.rawCount.setValue(String.valueOf(schedule.optInt("timezone_offset_minutes", 0)));
            java.util.LinkedHashSet weekdays = new java.util.LinkedHashSet();
            org.json.JSONArray days = schedule.optJSONArray("weekdays");
            for (int i = 0; days != null && i < days.length(); i++) {
                weekdays.add(days.optInt(i));
            }
            draft.stageRange.setValue(weekdays);
            java.util.LinkedHashSet players = new java.util.LinkedHashSet();
            for (Object player : app.game.RequestBuilder.getObjectList("players", schedule)) {
                players.add(((org.json.JSONObject) player).optString("player_id", ""));
            }
            draft.seenIds.setValue(players);
        }
    }

    /** The entry of list whose "id" is id; null for a blank id or when none has it. */
    private static org.json.JSONObject findById(String id, java.util.List list) {
        if (id == null || id.trim().isEmpty() || list == null) {
            return null;
        }
        for (Object item : list) {
            if (item instanceof org.json.JSONObject && id.equals(((org.json.JSONObject) item).optString("id", ""))) {
                return (org.json.JSONObject) item;
            }
        }
        return null;
    }

    /**
     * Why the TOP-1 task's action ("pay", "start", "stop", "consent") can't run now, "" when it can: the character
     * must be online with its account read (accountInfo, accountId, serverId), no earlier request may wait for the
     * game, the game's data must be confirmed for any action but stop, and start needs the consent.
     */
    public static String blockReason(JSONObject accountInfo, app.game.GoldMinerAccess access, String accountId, String serverId, G.g0_2 consentState, String action) {
        if (!access.online) {
            return app.resources.LanguageRegistry.translate("Подключите персонажа: действия события доступны только в сети.");
        }
        if (access.mutation == app.game.SubmitStatus.SUBMITTING || access.mutation == app.game.SubmitStatus.WAITING) {
            return app.resources.LanguageRegistry.translate("Ожидаем подтверждения игры.");
        }
        if (accountInfo == null || accountId == null || accountId.trim().isEmpty() || serverId == null || serverId.trim().isEmpty()) {
            return ApiHelpers.getErrorMessage("first");
        }
        if (!"stop".equals(action) && !access.canMutate) {
            return app.resources.LanguageRegistry.translate("Данные игры ещё не подтверждены. Нажмите «Обновить».");
        }
        if ("start".equals(action) && !isChecked(consentState)) {
            return ApiHelpers.getErrorMessage("consent");
        }
        return "";
    }

    /** Whether a checkbox state holds true. */
    public static boolean isChecked(G.g0_2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The icon of the TOP-1 task's state at the given size. */
    public static void StatusIcon(String icon, int size, Object $composer) {
        app.game.GoldMinerScreens.AssetImage(icon, androidx.compose.foundation.layout.c_2.k(S.n_2.a, size), null, null, 1.0F, $composer, 0, 28);
    }

    /** The head of the TOP-1 progress: the score against the goal's ("score" / "target"); pulsePhase drives the stand-in's still pulse. */
    public static void ProgressHeader(JSONObject progress, float pulsePhase, Object $composer) {
        long score = progress != null ? progress.optLong("score", 0L) : 0L;
        long target = progress != null ? progress.optLong("target", 0L) : 0L;
        app.widgets.Widgets.label(target > 0L ? app.resources.LanguageRegistry.format("Очки: {0} из {1}", score, target)
                : app.resources.LanguageRegistry.format("Очки: {0}", score), 0L, null, $composer, 0, 4);
    }

    /** The details of the TOP-1 progress: how far the place above is ("gap"), when the engine knows it. */
    public static void ProgressDetails(JSONObject progress, Object $composer) {
        if (progress != null && progress.has("gap") && !progress.isNull("gap")) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.format("До места выше: {0} очков", progress.optLong("gap", 0L)), 0L, null, $composer, 0, 4);
        }
    }

    /** The foot of the TOP-1 progress: when it was last read from the game ("updated_at"). */
    public static void ProgressFooter(JSONObject progress, Object $composer) {
        long updatedAt = progress != null ? progress.optLong("updated_at", 0L) : 0L;
        if (updatedAt > 0L) {
            app.widgets.Widgets.label(app.resources.LanguageRegistry.format("Обновлено: {0}", ApiHelpers.formatTimestamp(updatedAt)), app.ui.AppTheme.textSecondary, null, $composer, 0, 4);
        }
    }

    /** The note above the consent: the engine's "consent_note", else that diamonds are spent only with consent. */
    public static void ConsentNote(JSONObject top1, Object $composer) {
        String note = optText("consent_note", top1);
        app.widgets.Widgets.label(note.isEmpty() ? app.resources.LanguageRegistry.translate("Алмазы на задачу тратятся только с вашего согласия.") : note,
                app.ui.AppTheme.textSecondary, null, $composer, 0, 4);
    }
}
