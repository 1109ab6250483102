package app.bridge;

import app.ui.GameRoute;
import app.ui.RosterComposables;
import app.ui.RouteDialogContent;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the roster panel's route pill (kind 1): the route's icon and the title it is listed under.
 */
public final class RouteLabel implements Function3 {
    public final int kind;
    public final GameRoute route;

    public RouteLabel(int kind, GameRoute route) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RosterComposables.SectionIcon(this.route, null, (app.compose.runtime.Composer) composer, 0);
        Widgets.label(RouteDialogContent.title(this.route), 0L, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
