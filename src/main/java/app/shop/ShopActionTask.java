/*
 * No-argument callbacks for UI buttons, with kind choosing the action in invoke. The four
 * constructors place different objects in the same four generic fields, and each branch casts them
 * back to the types it expects. Some actions flip a MutableState first and then persist or submit
 * the new value, so the UI changes without waiting. Others launch coroutines on a given scope, or
 * run a synchronized load, edit and save of VIP builds.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import collections.CollectionUtils;
import app.autopilot.CooldownRules;
import app.bootstrap.AppComponents;
import app.dashboard.SyncOnce;
import app.farm2.ActionTask;
import app.forms.SubmitValueCoroutine;
import app.functional.Function0;
import app.functional.Function1;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.tasks2.Card;
import app.tasks2.FarmToggleAction;
import app.tasks2.TaskCard;
import app.tasks2.TasksRunner;
import app.ui.MainViewModel;
import app.util.heap.AppScope;
import concurrent.Delay;
import concurrent.DispatcherHolder;
import kotlin.jvm.internal.Intrinsics;
import scheduling.CoroutineDispatcher;
import scheduling.Dispatchers;
import runtime.MutableState;

/**
 * Колбэки без аргументов для кнопок UI, вариант выбирается по kind:
 * 0) переключение автоматического режима магазина и его сохранение в фоне;
 * 1) загрузка, обработка и сохранение VIP-билдов игрока;
 * 2) запуск задачи для выбранной карточки;
 * 3) переключение и сохранение флага «tasks»;
 * 4) переключение фермы через TasksRunner;
 * 5) отправка значения из состояния, если заданы имя и id сессии;
 * иначе) однократный запуск синхронизации.
 */
public final class ShopActionTask implements U1.a_2 {
    /**
     * Chooses the branch in invoke. The field types depend on it: a kind paired with the wrong
     * constructor fails with ClassCastException on the first cast.
     */
    public final int kind;
    public final Object callback;
    public final Object session;
    public final Object files;
    public final Object state;

    /**
     * Used by kinds 2 and 4: callback holds the character, session the game session, and state a
     * TaskCard for kind 2 or a Boolean toggle for kind 4.
     */
    public ShopActionTask(AppComponents files, GameCharacter player, GameSession session,
                          Object state, int kind) {
        this.kind = kind;
        this.files = files;
        this.callback = player;
        this.session = session;
        this.state = state;
    }

    /**
     * Always kind 1: session holds the target whose email is used, state the player id, and
     * callback the function that edits the loaded builds.
     */
    public ShopActionTask(AppComponents files, ShopTarget target, String playerId, Function1 callback) {
        this.kind = 1;
        this.files = files;
        this.session = target;
        this.state = playerId;
        this.callback = callback;
    }

    /**
     * Used by kinds 3 and 5. For kind 3, session is the PlayerStore, files an email string and
     * callback the player id. For kind 5, session is a nullable GameSession and callback the view
     * model.
     */
    public ShopActionTask(Object session, String name, Object callback, MutableState state, int kind) {
        this.kind = kind;
        this.session = session;
        this.files = name;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Used by kind 0 and the default branch: session holds the scope to launch on, and callback
     * holds the character or the Context.
     */
    public ShopActionTask(AppScope scope, MutableState state, AppComponents files, Object callback, int kind) {
        this.kind = kind;
        this.session = scope;
        this.state = state;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0: {
                ShopTab currentTab = ShopScreens2.selectedTier;
                MutableState autoState = (MutableState) this.state;
                // The toggle is flipped before the save is launched on IO with the new value.
                // SyncShopCoroutine swallows save errors, so the UI can then show a value that was
                // never stored.
                boolean on = !((Boolean) autoState.getValue()).booleanValue();
                autoState.setValue(on);
                CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                Dispatchers dispatcher = Dispatchers.IO;
                GameCharacter character = (GameCharacter) this.callback;
                AppComponents components = (AppComponents) this.files;
                SyncShopCoroutine syncCoroutine = new SyncShopCoroutine(components, character, on, null);
                Delay.launch((AppScope) this.session, dispatcher, null, syncCoroutine, 2);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                AppComponents components = (AppComponents) this.files;
                ShopTarget target = (ShopTarget) this.session;
                String playerId = (String) this.state;
                Function1 onLoaded = (Function1) this.callback;
                PlayerStore files = components.charCache;
                String email = target.email;
                Intrinsics.checkNotNullParameter(files, "files");
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(playerId, "playerId");
                // Holding ShopBuildStore.lock across load, callback and save stops another update
                // from interleaving between reading and writing the builds file.
                synchronized (ShopBuildStore.lock) {
                    ArrayList builds = CollectionUtils.toMutableList(
                            ShopBuildStore.loadVipBuilds(files, email, playerId)
                    );
                    // The same mutable list is then serialized, so whatever the callback does to
                    // it is what gets written to vip_shop_builds.json.
                    onLoaded.invoke(builds);
                    ShopBuildStore.saveJson(files, email, playerId, "vip_shop_builds.json", ShopBuildStore.buildsToJson(builds));
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                TasksRunner runner = TasksRunner.INSTANCE;
                String taskId = ((TaskCard) this.state).id;
                AppComponents components = (AppComponents) this.files;
                GameCharacter character = (GameCharacter) this.callback;
                GameSession gameSession = (GameSession) this.session;
                // prepare is called with the components before each submit.
                TasksRunner.prepare(components);
                TasksRunner.submit(new ActionTask(character, gameSession, taskId, 8));
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                int selected = Card.selectedIndex;
                MutableState toggle = (MutableState) this.state;
                // The state is read back after setValue, so the saved flag is the new value. If it
                // was false, "tasks" is stored as true.
                toggle.setValue(!((Boolean) toggle.getValue()).booleanValue());
                List taskNames = CooldownRules.TASK_NAMES;
                boolean enabled = ((Boolean) toggle.getValue()).booleanValue();
                String playerId = (String) this.callback;
                CooldownRules.saveAutoFlag((PlayerStore) this.session, (String) this.files, playerId, "tasks", enabled);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                int selected = Card.selectedIndex;
                MutableState toggle = (MutableState) this.state;
                toggle.setValue(!((Boolean) toggle.getValue()).booleanValue());
                TasksRunner runner = TasksRunner.INSTANCE;
                boolean enabled = ((Boolean) toggle.getValue()).booleanValue();
                AppComponents components = (AppComponents) this.files;
                GameCharacter character = (GameCharacter) this.callback;
                GameSession gameSession = (GameSession) this.session;
                TasksRunner.prepare(components);
                TasksRunner.submit(new FarmToggleAction(character, gameSession, enabled, 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                GameSession gameSession = (GameSession) this.session;
                String sessionId;
                if (gameSession != null) {
                    sessionId = gameSession.id;
                } else {
                    sessionId = null;
                }
                // A null session or null id both become "". The check below then skips the submit.
                // For example, with no session and name "x", nothing is launched.
                String id = sessionId == null ? "" : sessionId;
                String name = (String) this.files;
                if (name.length() > 0 && id.length() > 0) {
                    String value = (String) ((MutableState) this.state).getValue();
                    MainViewModel viewModel = (MainViewModel) this.callback;
                    Delay.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitValueCoroutine(viewModel, name, id, value, null), 3);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                MutableState checked = (MutableState) this.state;
                // Runs only while the state is false. Setting it to TRUE before launching means
                // repeated clicks start no second SyncOnce while the flag stays true.
                if (!((Boolean) checked.getValue()).booleanValue()) {
                    checked.setValue(Boolean.TRUE);
                    AppComponents components = (AppComponents) this.files;
                    Context context = (Context) this.callback;
                    SyncOnce syncOnce = new SyncOnce(components, context, checked, null);
                    Delay.launch((AppScope) this.session, null, null, syncOnce, 3);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
