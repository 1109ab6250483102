package app.ui;

import android.content.Context;

import app.compose.runtime.MutableState;
import app.farm2.FarmTab;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.Unit;

/**
 * Body of the roster pill's dialog: each roster section's label, then one row per route of it (its icon and title); a tap
 * closes the dialog and opens that route (license.ActionTask kind 1): a shell section, a farmer tab or a game page,
 * or a screen over the shell (ScreenRoute).
 */
public final class RouteDialogContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final GameRoute route;
    public final MainViewModel model;
    public final ScreenState screenState;
    public final Context context;
    public final MutableState showDialog;
    public final int kind;

    public RouteDialogContent(GameRoute route, MainViewModel model, ScreenState screenState, Context context, MutableState showDialog, int kind) {
        this.route = route;
        this.model = model;
        this.screenState = screenState;
        this.context = context;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    /** The roster sections' labels, as RosterContent titles its dialog with them, in RosterSection's order. */
    private static final String[] TAB_LABELS = {"Поручения", "Фарм", "Развитие", "События", "Статистика"};

    /** The title a route is listed under. */
    public static String title(GameRoute route) {
        if (route == GameRoutes.STATS) {
            return LanguageRegistry.translate(TAB_LABELS[RosterSection.STATS.ordinal()]);
        }
        if (route.screen != null) {
            return LanguageRegistry.translate(route.screen.title);
        }
        if (route.section != null) {
            return Flags.label(route.section);
        }
        if (route.farmTab != null) {
            return app.farm2.FarmerScreen.title(route.farmTab);
        }
        return route.page.id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each roster section (the title names the open route's) under its label, with its routes.
        for (RosterSection tab : RosterSection.values()) {
            Widgets.label(LanguageRegistry.translate(TAB_LABELS[tab.ordinal()]), 0L, null, composer, 0, 6);
            for (Object item : GameRoutes.ALL) {
                GameRoute target = (GameRoute) item;
                if (target.tab != tab) {
                    continue;
                }
                RosterComposables.SectionIcon(target, null, (app.compose.runtime.Composer) composer, 0);
                // A tap closes the dialog and opens the route (license.ActionTask kind 1), or its screen over the shell.
                app.license.ActionTask route = new app.license.ActionTask(this.model, this.screenState, target, this.context, this.showDialog, 1);
                Object open = target == GameRoutes.STATS ? (kotlin.jvm.functions.Function0<Object>) () -> {
                            // The route (back to the section content), then the selected character's statistics, or all
                            // characters' without one.
                            route.invoke();
                            app.license.GameCharacter character = this.model.findSelectedPlayer();
                            this.screenState.selected.setValue(character != null ? new app.roster.StatsRequest(character.playerId, character.name, false) : new app.roster.StatsRequest("", "", true));
                            return Unit.INSTANCE;
                        } : target.screen == null ? route
                        : (kotlin.jvm.functions.Function0<Object>) () -> {
                            this.showDialog.setValue(Boolean.FALSE);
                            this.model.setOverlay(target.screen);
                            return Unit.INSTANCE;
                        };
                Widgets.actionButton(title(target), open, null, target == this.route ? ButtonStyle.ACCENT : null, true, null, composer, 0, 52);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
