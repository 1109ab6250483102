package app.farm;

import app.connection.BannerState;
import app.connection.ConnectionBanner;
import app.game.DeviceFeatureCache;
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
     * A game page of the selected character: its title (the page's id when title is null), one chip per page
     * of tabs (a tap hands the page to onSelect), then the page's fields as the bridge answers them, kept in
     * the shell's page store; the page loads when shown and again on Refresh (a job under the page's key,
     * once at a time). expanded and showBack are the caller's layout choices, which the tree does not show.
     */
    public static void renderPage(MainViewModel model, PageStateStore store, PageId page, boolean expanded, String title, Set tabs, boolean showBack, Object onSelect, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1297330570);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.sectionTitle(title != null ? title : page.id, null, composer, 0, 0);
            for (Object element : tabs) {
                PageId tab = (PageId) element;
                Function0<Unit> select = () -> {
                    standin.Fn.call(onSelect, tab);
                    return Unit.INSTANCE;
                };
                Widgets.chip(tab.id, tab == page, select, null, true, null, null, composer, 0, 104);
            }
            GameCharacter character = model.findSelectedPlayer();
            GameSession session = model.getSelectedStatus();
            if (character == null || session == null) {
                Widgets.label(LanguageRegistry.translate("Сначала подключите персонажа."), mutedColor, null, composer, 0, 6);
            } else {
                String key = PageStateStore.pageKey(page, session.id);
                GameStateHolder holder = new GameStateHolder();
                DeviceFeatureCache cache = new DeviceFeatureCache(model.container.charCache.getUiDir());
                String playerId = character.playerId;
                Function2<CoroutineScope, Continuation<? super Unit>, Object> load = (scope, continuation) ->
                        app.game.ApiHelpers.executeCommand(true, session.id, store, "", model, key, page, "", playerId, holder, cache, "", "", false, (Continuation) continuation);
                G.d.launchedEffect(key, load, composer);
                Function2<Object, Object, Object> content = (c, ch) -> {
                    JSONObject response = (JSONObject) store.getResponseStates().get(key);
                    if (response != null) {
                        Iterator<String> names = response.keys();
                        while (names.hasNext()) {
                            String name = names.next();
                            Object field = response.opt(name);
                            if (!(field instanceof JSONObject) && !(field instanceof org.json.JSONArray)) {
                                Widgets.label(name + ": " + field, 0L, null, c, 0, 6);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                };
                DrawerSections.DrawerPanel(model, store, content, composer, 0);
                Function2<CoroutineScope, Continuation<? super Unit>, Object> reload = (scope, continuation) ->
                        app.game.ApiHelpers.executeCommand(true, session.id, store, "", model, key, page, "", playerId, holder, cache, "", "", true, (Continuation) continuation);
                Function0<Unit> onRefresh = () -> {
                    model.runTaskOnce("page:" + key, reload);
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate("Обновить"), onRefresh, null, null, !model.getPendingJobs().contains("page:" + key), null, composer, 0, 44);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentFunction(model, store, page, expanded, title, tabs, showBack, (U1.c_2) onSelect, changed, defaults, 0);
        }
    }
}
