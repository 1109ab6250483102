package app.farm;

import app.connection.BannerState;
import app.connection.ConnectionBanner;
import app.game.AllianceBuildings;
import app.game.AllianceConstructionPanel;
import app.game.BoardState;
import app.game.CategoryFlowContent;
import app.game.CharacterSearchAction;
import app.game.ConditionalContent;
import app.game.ConstructionState;
import app.game.DelayedScreenAction;
import app.game.DeviceFeatureCache;
import app.game.FeatureMutationAttempt;
import app.game.FeatureReadState;
import app.game.HeroPlanRequest;
import app.game.RequestBuilder;
import app.game.ScanScreenContent;
import app.game.ScanTask;
import app.game.SectionHeaderLambda;
import app.game.ShopState;
import app.game.StateSetter;
import app.game.ViewState;
import app.game.WeeklyEventRequest2;
import app.game.GameStateHolder;
import app.game.PageId;
import app.game.PageStateStore;
import app.game.ScreenContentFunction;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.RequestLog;
import app.resources.LanguageRegistry;
import app.solvotix.ActionDispatcher;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import runtime.Composer;

/**
 * The shell's connection banner, commands panel and game page, which take the view model (ApiHelpers
 * extends this class).
 */
public class CommandPanels extends ThroneCards {

    private static final long mutedColor = 0xFF9E9E9EL;

    /** The banner of ConnectionBanner while sessions connect or disconnect: its title, detail and progress line. */
    public static void ConnectionBanner(MainViewModel model, Composer composer, int changed) {
        BannerState banner = (BannerState) ConnectionBanner.banner.getValue();
        if (banner == null) {
            return;
        }
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (banner.getBusy()) {
                Widgets.label(LanguageRegistry.translate("Подождите…"), mutedColor, null, c, 0, 6);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(banner.getTitle(), banner.getDetail(), null, content, composer, 0, 0);
    }

    /** The commands panel: the jobs the model runs now, then the last requests posted to the engine, newest first. */
    public static void CommandsPanel(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1634307201);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Set<String> jobs = model.getPendingJobs();
            Function2<Object, Object, Object> running = (c, ch) -> {
                if (jobs.isEmpty()) {
                    Widgets.label(LanguageRegistry.translate("Нет запущенных задач"), mutedColor, null, c, 0, 6);
                }
                for (String job : jobs) {
                    Widgets.label(job, 0L, null, c, 0, 6);
                }
                return Unit.INSTANCE;
            };
            Widgets.panel(LanguageRegistry.translate("Задачи"), null, null, running, composer, 0, 0);
            List<String> requests = RequestLog.lines();
            Function2<Object, Object, Object> sent = (c, ch) -> {
                for (int i = requests.size() - 1; i >= 0; i--) {
                    Widgets.label(requests.get(i), mutedColor, null, c, 0, 6);
                }
                return Unit.INSTANCE;
            };
            Widgets.panel(LanguageRegistry.translate("Команды"), null, null, sent, composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(model, changed, 24);
        }
    }

    /**
     * A game page of the selected character: its title (the page's id when title is null), the page tabs
     * (FarmBoards.renderPageSection, a tap hands the page to onSelect), then the page of the session: it loads
     * when shown (FetchEventCoroutine's fetchEvent into the shell's page store), the outcome of its last action
     * under the page's key, and the page's own content. expanded and showBack are the caller's layout choices,
     * which the tree does not show.
     */
    public static void renderPage(MainViewModel model, PageStateStore store, PageId page, boolean expanded, String title, Set tabs, boolean showBack, Object onSelect, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1297330570);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.sectionTitle(title != null ? title : LanguageRegistry.translate(page.id), null, composer, 0, 0);
            standin.Fn.call(new ConditionalContent(true, page, tabs, (kotlin.jvm.functions.Function1) onSelect, 0), composer, Integer.valueOf(0));
            GameCharacter character = model.findSelectedPlayer();
            GameSession session = model.getSelectedStatus();
            if (character == null || session == null) {
                Widgets.label(LanguageRegistry.translate("Сначала подключите персонажа."), mutedColor, null, composer, 0, 6);
            } else {
                String sid = session.id;
                String key = PageStateStore.pageKey(page, sid);
                GameStateHolder holder = store.sessionFor(sid);
                DeviceFeatureCache cache = new DeviceFeatureCache(model.container.charCache.getUiDir());
                String playerId = character.playerId;
                Function2<CoroutineScope, Continuation<? super Unit>, Object> load = (scope, continuation) ->
                        app.game.FetchEventCoroutineKt.fetchEvent(model, cache, holder, page, store, key, sid, playerId, "", "", "", "", false, (Continuation) continuation);
                G.d.launchedEffect(key, load, composer);
                FeatureReadState state = (FeatureReadState) store.getSessionStates().get(key);
                JSONObject data = state != null && state.display != null ? state.display : (JSONObject) store.getResponseStates().get(key);
                FeatureMutationAttempt attempt = (FeatureMutationAttempt) store.getVisualStates().get(key);
                boolean busy = attempt != null && attempt.isPending();
                if (Boolean.TRUE.equals(store.getLoadingStates().get(key))) {
                    Widgets.label(LanguageRegistry.translate("Загрузка…"), mutedColor, null, composer, 0, 6);
                }
                // The weekly page shows these in its own status panel.
                for (Object text : page == PageId.WEEKLY ? new Object[0] : new Object[]{store.getErrorStates().get(key), store.getMessageStates().get(key), store.getStatusTexts().get(key)}) {
                    if (text != null && ((String) text).length() > 0) {
                        Widgets.label((String) text, 0L, null, composer, 0, 6);
                    }
                }
                switch (page) {
                    case HEROES:
                        heroesPage(model, store, key, sid, character, holder, cache, data, busy, composer);
                        break;
                    case ACADEMY:
                        academyPage(model, store, key, sid, character, holder, cache, data, busy, composer);
                        break;
                    case BUILDS:
                    case SCHEDULES:
                        buildsPage(model, store, page, key, sid, character, holder, cache, data, busy, composer);
                        break;
                    case WEEKLY:
                        app.game.GoldMinerScreens.WeeklyPassScreen(model, store, composer, 0);
                        break;
                    case HOME_LAND:
                        homeLandPage(model, store, sid, data, composer);
                        break;
                    case ALLIANCE:
                        alliancePage(model, sid, data, composer);
                        break;
                    case CALENDAR:
                        if (data != null) {
                            app.farm.BatchPlanner.showEventCalendar(data, holder, composer, 0);
                        }
                        break;
                    default:
                        rogueTowerPage(model, sid, character, data, busy, composer);
                        break;
                }
                if (page != PageId.WEEKLY && data == null && !Boolean.TRUE.equals(store.getLoadingStates().get(key))) {
                    app.farm.BatchPlanner.dataNotReadyMessage(data, composer, 0);
                }
                // Обновить reads the page again with refresh (ApiHelpers.resetWeeklyState).
                if (page != PageId.WEEKLY) Widgets.actionButton(LanguageRegistry.translate("Обновить"), new DelayedScreenAction(page, store, key, "", data, model, "", false, sid, key, playerId, character.email, holder, cache, "", "", 0),
                        null, null, !model.getPendingJobs().contains("page:" + key), null, composer, 0, 44);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentFunction(model, store, page, expanded, title, tabs, showBack, (U1.c_2) onSelect, changed, defaults, 0);
        }
    }

    /**
     * The heroes page: the category chips and the hero grid (CategoryFlowContent), then the hero planner
     * (solvotix.PlannerDialogContent kind 1): the picked hero's section, whose content is the target level and the
     * items the upgrade may consume, with the plan and upgrade requests (HeroPlanRequest modes 0 and 1), off while
     * the draft can't be built or a request runs; the hero prompt while no hero is picked; the spending plan once
     * the engine sent it.
     */
    private static void heroesPage(MainViewModel model, PageStateStore store, String key, String sid, GameCharacter character, GameStateHolder holder, DeviceFeatureCache cache, JSONObject data, boolean busy, Composer composer) {
        List heroes = RequestBuilder.getObjectList("heroes", data);
        java.util.LinkedHashSet<String> categories = new java.util.LinkedHashSet<>();
        java.util.ArrayList<JSONObject> shown = new java.util.ArrayList<>();
        String query = (String) holder.query.getValue();
        JSONObject picked = null;
        for (Object element : heroes) {
            JSONObject hero = (JSONObject) element;
            String category = RequestBuilder.getStringOrDefault("category", "", hero);
            if (category.length() > 0) {
                categories.add(category);
            }
            if (query == null || query.trim().length() == 0 || query.equals(category)) {
                shown.add(hero);
            }
            if (RequestBuilder.getStringOrDefault("hero_id", "", hero).equals(holder.getLanguage())) {
                picked = hero;
            }
        }
        standin.Fn.call(new CategoryFlowContent(holder, new java.util.ArrayList<>(categories)), app.compose.layout.CardScope.instance, composer, Integer.valueOf(0));
        standin.Fn.call(new CategoryFlowContent(shown, holder), app.compose.layout.CardScope.instance, composer, Integer.valueOf(0));
        Function2<Object, Object, Object> draft = (c, ch) -> {
            Widgets.renderTextField((String) holder.lastCommand.getValue(), new StateSetter(holder, 0), null, LanguageRegistry.translate("Целевой уровень"), 0, false, false, false, 0.0F, false, false, c, 0, 0, 0);
            java.util.Map amounts = holder.getProgressMap();
            for (Object element : RequestBuilder.getObjectList("items", data)) {
                JSONObject item = (JSONObject) element;
                String id = RequestBuilder.getStringOrDefault("id", "", item);
                Object amount = amounts.get(id);
                kotlin.jvm.functions.Function1<Object, Unit> onAmount = text -> {
                    java.util.LinkedHashMap<Object, Object> next = new java.util.LinkedHashMap<>(holder.getProgressMap());
                    next.put(id, text);
                    holder.progressMap.setValue(next);
                    holder.setStatusJson(null);
                    return Unit.INSTANCE;
                };
                Widgets.renderTextField(amount != null ? (String) amount : "", onAmount, null, BatchPlanner.itemName(item, id), 0, false, false, false, 0.0F, false, false, c, 0, 0, 0);
            }
            return Unit.INSTANCE;
        };
        boolean ready;
        try {
            RequestBuilder.buildHeroUpgradeRequest(holder, sid, data);
            ready = !busy;
        } catch (IllegalArgumentException | org.json.JSONException e) {
            ready = false;
        }
        standin.Fn.call(new app.solvotix.PlannerDialogContent(picked, holder, !ready, data, app.persist.ComposableLambda.remember(-1986885000, draft, composer),
                new HeroPlanRequest(store, sid, key, false, model, busy, "", "", null, PageId.HEROES, holder, data, character.email, character.playerId, "", cache, "", "", 0),
                new HeroPlanRequest(store, sid, key, false, model, busy, "", "", null, PageId.HEROES, holder, data, character.email, character.playerId, "", cache, "", "", 1)), composer, Integer.valueOf(0));
    }

    /**
     * The academy page: the branch chips (update.PanelContent kind 12), the branch's technologies (a tap picks
     * one), the technology prompt while none is picked (GameComposables.gamePanelLambda), else the picked
     * technology's panel (CardRenderer2's node panel), whose Улучшить sends the academy upgrade
     * (WeeklyEventRequest2 mode 0).
     */
    private static void academyPage(MainViewModel model, PageStateStore store, String key, String sid, GameCharacter character, GameStateHolder holder, DeviceFeatureCache cache, JSONObject data, boolean busy, Composer composer) {
        ViewState view = BattlePassStatus.resolveDraft(holder, data);
        standin.Fn.call(new app.update.PanelContent(view.sections, view, data, holder, 12), app.compose.layout.CardScope.instance, composer, Integer.valueOf(0));
        for (Object element : view.nodes) {
            JSONObject node = (JSONObject) element;
            String nodeKey = RequestBuilder.getStringOrDefault("key", "", node);
            Function0<Unit> pick = () -> {
                holder.label.setValue(nodeKey);
                return Unit.INSTANCE;
            };
            Widgets.chip(ApiHelpers.nodeName(nodeKey, node) + " · " + RequestBuilder.levelText(node), view.selected == node, pick, null, true, null, null, composer, 0, 104);
        }
        if (view.selected == null) {
            standin.Fn.call(app.game.GameComposables.gamePanelLambda, r.w_2.a_3, composer, Integer.valueOf(0));
            return;
        }
        WeeklyEventRequest2 upgrade = new WeeklyEventRequest2(sid, data, store, key, false, model, busy, "", "", null, PageId.ACADEMY, holder, character.email, character.playerId, "", cache, "", "", 0);
        app.functional.Function1 onUpgrade = node -> upgrade.h(RequestBuilder.getStringOrDefault("key", "", (JSONObject) node));
        standin.Fn.call(new app.calc.CardRenderer2(view.selected, data, view.sections, onUpgrade, busy), app.compose.layout.CardScope.instance, composer, Integer.valueOf(0));
    }

    /**
     * The builds page (the sets of actions: their list, SectionHeaderLambda kind 0, and the set's editor, members
     * and runs, RunsListContent) or the schedules page (their list, SectionHeaderLambda kind 1, then the schedule's
     * editor and its runs, solvotix.PlannerDialogContent kind 2). Both send through the page's send
     * (WeeklyEventRequest mode 0: a path and the body it builds).
     */
    private static void buildsPage(MainViewModel model, PageStateStore store, PageId page, String key, String sid, GameCharacter character, GameStateHolder holder, DeviceFeatureCache cache, JSONObject data, boolean busy, Composer composer) {
        app.game.WeeklyEventRequest send = new app.game.WeeklyEventRequest(store, key, sid, false, model, busy, "", "", null, page, holder, data != null ? data : new JSONObject(), character.email, character.playerId, "", cache, "", "", 0);
        if (page == PageId.BUILDS) {
            List builds = RequestBuilder.getObjectList("builds", data);
            standin.Fn.call(new SectionHeaderLambda(holder, busy, builds, 0), composer, Integer.valueOf(0));
            standin.Fn.call(new app.game.RunsListContent(model, holder, busy, send, data != null ? data : new JSONObject(), RequestBuilder.getObjectList("scripts", data)), app.compose.layout.CardScope.instance, composer, Integer.valueOf(0));
        } else {
            standin.Fn.call(new SectionHeaderLambda(holder, busy, RequestBuilder.getObjectList("schedules", data), 1), composer, Integer.valueOf(0));
            standin.Fn.call(new app.solvotix.PlannerDialogContent(holder, busy, data != null ? data : new JSONObject(), model, RequestBuilder.getObjectList("builds", data), data, send), composer, Integer.valueOf(0));
        }
    }

    /**
     * The home land page (AllianceBuildings.LandContent over the page store's construction state): the alliance's
     * buildings of the page (AllianceConstructionPanel: its Обновить reads the land again, ActionTask 1; a
     * building's Подставить puts its point into the teleport, ActionTask2 4), then the map scan panel
     * (ScanScreenContent), whose scan is ScanTask kind 0.
     */
    private static void homeLandPage(MainViewModel model, PageStateStore store, String sid, JSONObject data, Composer composer) {
        ConstructionState construction = store.getClock();
        ShopState shop = (ShopState) remember(composer, 1690017011, sid, ShopState::new);
        boolean scanning = model.getPendingJobs().contains("home_land:scan");
        JSONObject snapshot = (JSONObject) construction.queue.get(sid);
        // Once the game's read of the land (Обновить, ActionTask 1) ends, the page's own load reads the land it left.
        boolean refreshing = model.getPendingJobs().contains("home_land:refresh:" + sid);
        if (((java.util.concurrent.atomic.AtomicBoolean) remember(composer, 1690017012, sid, java.util.concurrent.atomic.AtomicBoolean::new)).getAndSet(refreshing) && !refreshing) {
            app.game.ApiHelpers.loadPage(model, store, PageId.HOME_LAND, false, null);
        }
        Function2<Object, Object, Object> content = (c, ch) -> {
            standin.Fn.call(new AllianceConstructionPanel(data, "", false, model, sid, shop, false, false), app.compose.layout.CardScope.instance, c, Integer.valueOf(0));
            standin.Fn.call(new ScanScreenContent((Boolean) construction.expanded.getValue(), scanning, new ScanTask(scanning, sid, construction, model, 0), !scanning, snapshot), c, Integer.valueOf(0));
            return Unit.INSTANCE;
        };
        AllianceBuildings.LandContent(model, construction, shop, true, new O.a_2(content, true, -1410373011), composer, 0);
    }

    /**
     * The alliance page (ColumnScope.showBoardPanel over the page's search board): the alliance's card
     * (AllianceCardLambda over the page: its "current" alliance, the last move), the search field and Найти (CharacterSearchAction kind 1: the typed query for this
     * session), then the alliances found.
     */
    private static void alliancePage(MainViewModel model, String sid, JSONObject data, Composer composer) {
        BoardState board = (BoardState) remember(composer, -1297011111, sid, BoardState::new);
        Function2<Object, Object, Object> content = (c, ch) -> {
            standin.Fn.call(new app.game.AllianceCardLambda(sid, data), r.w_2.a_3, c, Integer.valueOf(0));
            kotlin.jvm.functions.Function1<Object, Unit> onText = text -> {
                board.text.setValue(text);
                return Unit.INSTANCE;
            };
            Widgets.renderTextField((String) board.text.getValue(), onText, null, LanguageRegistry.translate("Название альянса"), 0, false, false, false, 0.0F, false, false, c, 0, 0, 0);
            Widgets.actionButton(LanguageRegistry.translate("Найти"), new CharacterSearchAction(sid, board, model), null, null, true, null, c, 0, 44);
            JSONObject found = (JSONObject) board.database.getValue();
            for (Object element : RequestBuilder.getObjectList("results", found)) {
                JSONObject result = (JSONObject) element;
                Widgets.label(ShopComposables.localizedName(result.optString("name", ""), result), 0L, null, c, 0, 6);
            }
            return Unit.INSTANCE;
        };
        ColumnScope.showBoardPanel(model, board, model.getPendingJobs().contains("alliance:read:" + sid), new O.a_2(content, true, -1297024617), composer, 0);
    }

    /**
     * The rogue tower page (AllianceLogContent.RogueTowerPanel) holds the tower's card (TowerCardContent over the
     * page): Пройти сейчас and Обновить run the tower's command (ShopTask 0 and 1, one at a time per session), the
     * automatic pass checkbox sends the tower's settings (calc.ActionTask kind 4: SettingsSyncJob), and the last
     * pass's summary.
     */
    private static void rogueTowerPage(MainViewModel model, String sid, GameCharacter character, JSONObject data, boolean busy, Composer composer) {
        app.ui.ScreenState screen = (app.ui.ScreenState) remember(composer, -1586150011, sid, app.ui.ScreenState::new);
        JSONObject state = data != null ? data : new JSONObject();
        JSONObject settings = state.optJSONObject("settings");
        JSONObject config = state.optJSONObject("config");
        String command = "rogue_tower:cmd:" + sid;
        // launchTowerMode reads no request holder.
        app.game.TowerCardContent card = new app.game.TowerCardContent("", model.getPendingJobs().contains(command), (String) screen.message.getValue(), (Boolean) screen.error.getValue(), data != null, busy,
                new app.calc.ActionTask(model, screen, character.email, sid, state, character.playerId, 4), state, config != null ? config : new JSONObject(),
                settings != null && settings.optBoolean("enabled", false), new app.game.ShopTask(command, null, model, 0), new app.game.ShopTask(command, null, model, 1));
        Function2<Object, Object, Object> content = (c, ch) -> standin.Fn.call(card, r.w_2.a_3, c, Integer.valueOf(0));
        AllianceLogContent.RogueTowerPanel(model, null, !busy, new O.a_2(content, true, 1394116311), composer, 0);
    }

    // A value kept in its own group across recompositions, made once per key.
    private static Object remember(Composer composer, int group, Object key, java.util.function.Supplier<Object> make) {
        composer.startReplaceGroup(group);
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == runtime.ComposerEmpty.value) {
            value = make.get();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }
}
