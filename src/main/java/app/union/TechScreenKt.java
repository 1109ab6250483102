package app.union;

import app.farm.BattlePassStatus;
import app.resources.LanguageRegistry;
import app.tech.AllianceComposables;
import app.tech.PersonalNode;
import app.tech.PersonalView;
import app.tech.PlayerSync;
import app.tech.TechName;
import app.tech.TechPrefs;
import app.tech.TechState;
import app.tech.TechTreeLoader;
import app.widgets.Widgets;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The KvK4 technology view over the character's tech repository.
 */
public final class TechScreenKt {

    /**
     * The repository's technology screen (BattlePassStatus.TechTreeScreen with the loaded tree, the repository's state
     * and prefs), the refresh button (userTech runs the refresh; off while refreshing) and the personal technologies,
     * their levels from state (type to level). A tap on a personal technology upgrades it (update.ActionHandler kind 24:
     * onClick gets the kind "personal", the type, true and the name).
     */
    public static void TechView(PlayerSync repository, String title, boolean isOpen, boolean isRefreshing, boolean isLoading, boolean canUpgrade, String subtitle, long amount, Map state, Object onClick, Object userTech, Object onAction, Object $composer, int $changed, int $changed1) {
        TechState techState = (TechState) repository.getState().getValue();
        TechPrefs prefs = (TechPrefs) repository.prefs.getValue();
        BattlePassStatus.TechTreeScreen(TechTreeLoader.cachedTree, techState, prefs, isOpen, isRefreshing, isLoading, title, canUpgrade, amount, subtitle, onAction, onClick, $composer, 0, 0);
        Widgets.actionButton(LanguageRegistry.translate("Обновить"), userTech, null, null, !isRefreshing, null, $composer, 0, 0);
        if (TechTreeLoader.cachedTree == null) {
            return;
        }
        boolean enabled = isOpen && canUpgrade && !isLoading;
        for (PersonalNode node : TechTreeLoader.cachedTree.techs) {
            PersonalView view = techState != null ? (PersonalView) techState.personal.get(Integer.valueOf(node.type)) : null;
            int order = prefs != null ? prefs.personal.indexOf(Integer.valueOf(node.type)) + 1 : 0;
            Function0 upgrade = enabled ? (Function0) () -> standin.Fn.call(new app.update.ActionHandler(24, onClick), node) : null;
            AllianceComposables.TechTreeColumn(TechTreeLoader.cachedTree, node, state, view, order, false, null, null, upgrade, $composer, 0);
        }
    }

    /**
     * The KvK4 technology screen of the selected character (the expedition's TECH tab): its repository (PlayerSync,
     * one per character) polls the session's tech state while the screen is started (launchPolling), and TechView
     * shows it. A tap on a technology sends it to the game (ActionSender: ActionResultSender), Обновить reads the
     * state again, a changed "Авто" setting is saved (update.ActionHandler kind 25: SaveRetryJob).
     */
    public static void TechScreen(app.ui.MainViewModel model, Object $composer, int $changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        app.license.GameCharacter character = model.findSelectedPlayer();
        app.license.GameSession session = model.getSelectedStatus();
        if (character == null) {
            Widgets.label(LanguageRegistry.translate("Сначала подключите персонажа."), 0L, null, composer, 0, 6);
            return;
        }
        String sid = session != null ? session.id : "";
        composer.startReplaceGroup(-1460712531);
        boolean changed = composer.changed(character.key());
        Object value = composer.rememberedValue();
        if (changed || value == runtime.ComposerEmpty.value) {
            value = new PlayerSync(model.container.getLazyCache(), androidx.lifecycle.ViewModelKt.getViewModelScope(model), character.email, character.playerId);
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        PlayerSync sync = (PlayerSync) value;
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) composer.consume(app.compose.lifecycle.LocalLifecycleOwnerKt.LocalLifecycleOwner);
        kotlin.jvm.functions.Function2<Object, Object, Object> poll = (scope, continuation) -> app.tech.PollLauncherKt.launchPolling(sid, sync, owner, (kotlin.coroutines.Continuation) continuation);
        G.d.launchedEffect(sync, sid, poll, composer);
        // The session's KvK4 state (job 66): read every second while the screen is started (StartedPollLauncher →
        // DelayedPollJob into SessionStateCache) and shown from the cache (ScreenContent 3).
        kotlin.jvm.functions.Function2<Object, Object, Object> statePoll = (s, continuation) -> new app.kvk2.StartedPollLauncher(sid, owner, character.serverId, model).invoke((kotlin.coroutines.Continuation) continuation);
        G.d.launchedEffect(owner, sid, statePoll, composer);
        app.kvk2.StateEntry entry = (app.kvk2.StateEntry) ((Map) G.d.y(app.kvk2.SessionStateCache.INSTANCE.getSessionStatesFlow(), composer).getValue()).get(sid);
        composer.startReplaceGroup(-1460712532);
        if (entry != null) {
            new app.ui.ScreenContent(runtime.ComposerUtils.mutableStateOf(null), 3, entry.state).invoke(composer, 0);
        }
        composer.endReplaceGroup();
        TechState state = (TechState) sync.getState().getValue();
        app.scope.ContextScope scope = new app.scope.ContextScope(L1.i_2.of(androidx.lifecycle.ViewModelKt.getViewModelScope(model).getCoroutineContext()));
        Function0 refresh = () -> {
            kotlin.jvm.functions.Function2<Object, Object, Object> read = (s, continuation) -> sync.refresh(sid, true, (kotlin.coroutines.Continuation) continuation);
            model.runTaskOnce("kvk4:tech:" + sid, (kotlin.jvm.functions.Function2) read);
            return kotlin.Unit.INSTANCE;
        };
        Map levels = state != null ? state.personalLevelMap() : new java.util.HashMap();
        boolean loaded = state != null && state.ok;
        TechView(sync, LanguageRegistry.translate("Технологии"), session != null && session.connected, (Boolean) sync.getRefreshing().getValue(), (Boolean) sync.getSaving().getValue(), loaded,
                (String) sync.getMessage().getValue(), System.currentTimeMillis() / 1000L, levels, new app.game.ActionSender(sync, 1, scope), refresh, new app.update.ActionHandler(25, sync), composer, 0, 0);
    }
}
