package app.game;

import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.Composer;

/**
 * The weekly page of the game pages, which GoldMinerScreens shows (GoldMinerScreens extends this
 * class).
 */
public class WeeklyPassScreens {

    /**
     * The weekly page of the selected character's session: while it loads, its error, the status the
     * weekly state holds, and the button that loads it again.
     */
    public static void WeeklyPassScreen(MainViewModel model, PageStateStore store, Composer composer, int changed) {
        composer.startRestartGroup(1529513877);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameSession session = model.getSelectedStatus();
            if (session == null) {
                Widgets.label(LanguageRegistry.translate("Подключите персонажа."), 0L, null, composer, 0, 6);
            } else {
                String key = PageStateStore.pageKey(PageId.WEEKLY, session.sessionId);
                boolean loading = Boolean.TRUE.equals(store.getLoadingStates().get(key));
                String error = store.getErrorStates().get(key);
                if (loading) {
                    Widgets.label(LanguageRegistry.translate("Загрузка…"), 0L, null, composer, 0, 6);
                }
                if (error != null && error.length() > 0) {
                    Widgets.label(error, 0L, null, composer, 0, 6);
                }
                GameStateHolder holder = store.sessionFor(session.sessionId);
                if (holder.getStatusText().length() > 0) {
                    Widgets.label(holder.getStatusText(), 0L, null, composer, 0, 6);
                }
                Function0<Unit> reload = () -> {
                    ApiHelpers.loadPage(model, store, PageId.WEEKLY, false, null);
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate("Обновить"), reload, null, null, !loading, null, composer, 0, 44);
            }
        }
        composer.endRestartGroup();
    }
}
