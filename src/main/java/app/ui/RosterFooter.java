package app.ui;

import app.resources.LanguageRegistry;
import app.roster.AccountSyncManager;
import app.roster.RosterView;
import app.widgets.Widgets;
import kotlin.Unit;

/**
 * The last item of the roster list: how many characters are shown of all and, when the plan runs
 * fewer than the roster holds, its limit. footerId keys the item; kind is the list it closes.
 */
public final class RosterFooter implements U1.f {
    public final MainViewModel model;
    public final RosterView roster;
    public final int footerId;
    public final int kind;

    public RosterFooter(MainViewModel model, RosterView roster, int footerId, int kind) {
        this.model = model;
        this.roster = roster;
        this.footerId = footerId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int all = this.roster.all.size();
        Widgets.drawHint(LanguageRegistry.format("Показано {0} из {1}", this.roster.shown.size(), all), 0L, null, composer, 0, 6);
        int limit = AccountSyncManager.getActiveLimit(this.model.container);
        if (limit > 0 && all > limit) {
            Widgets.drawHint(LanguageRegistry.format("Тариф запускает до {0} персонажей", limit), 0L, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
