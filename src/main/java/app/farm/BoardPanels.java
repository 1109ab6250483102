package app.farm;

import app.game.BoardState;
import app.game.GameStateHolder;
import app.kvk2.KvkActionTask;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import runtime.Composer;

/** The board and state panels, which take the view model (ColumnScope extends this class). */
public class BoardPanels {

    /**
     * A board panel: the content the caller composes, then the board's status line, and a loading line
     * while loading is true.
     */
    public static void showBoardPanel(MainViewModel model, BoardState state, boolean loading, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1297024617);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2<Object, Object, Object> body = (c, ch) -> {
                standin.Fn.call(content, c, Integer.valueOf(0));
                String message = (String) state.message.getValue();
                if (message.length() > 0) {
                    Widgets.label(message, 0L, null, c, 0, 6);
                }
                if (loading) {
                    Widgets.label(LanguageRegistry.translate("Загрузка…"), 0xFF9E9E9EL, null, c, 0, 6);
                }
                return Unit.INSTANCE;
            };
            Widgets.panel(null, null, null, body, composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /**
     * A page's state panel: the page's status line and subtitle from holder, the content the caller composes,
     * and the page answer's error text when it has one; loading shows a loading line.
     */
    public static void StatePanel(MainViewModel model, JSONObject page, GameStateHolder holder, boolean loading, Object content, Composer composer, int changed) {
        composer.startRestartGroup(2041977466);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2<Object, Object, Object> body = (c, ch) -> {
                standin.Fn.call(content, c, Integer.valueOf(0));
                String error = page != null ? page.optString("error", "") : "";
                if (error.length() > 0) {
                    Widgets.label(error, 0xFFE57373L, null, c, 0, 6);
                }
                if (loading) {
                    Widgets.label(LanguageRegistry.translate("Загрузка…"), 0xFF9E9E9EL, null, c, 0, 6);
                }
                return Unit.INSTANCE;
            };
            Widgets.panel(holder.getStatusText(), holder.getSubtitle(), null, body, composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KvkActionTask(model, page, holder, loading, content, changed, 6);
        }
    }
}
