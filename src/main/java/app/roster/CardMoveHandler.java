package app.roster;

import java.util.ArrayList;
import java.util.List;

import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * The move arrows of a roster card: TRUE moves the character one place up in the shown list, FALSE one place
 * down; the new order is saved as the manual order (HomeButtonUpdate.applyToAll).
 */
public final class CardMoveHandler implements U1.c_2 {
    public final MainViewModel model;
    public final RosterChar character;
    public final RosterView view;

    public CardMoveHandler(MainViewModel model, RosterChar character, RosterView view) {
        this.model = model;
        this.character = character;
        this.view = view;
    }

    @Override
    public final Object h(Object up) {
        String playerId = this.character.source.playerId;
        boolean moveUp = ((Boolean) up).booleanValue();
        HomeButtonUpdate.applyToAll(this.model, this.view.visible, new U1.c_2() {
            @Override
            public Object h(Object ids) {
                List<String> order = new ArrayList<>((List<String>) ids);
                int from = order.indexOf(playerId);
                int to = moveUp ? from - 1 : from + 1;
                if (from >= 0 && to >= 0 && to < order.size()) {
                    order.set(from, order.get(to));
                    order.set(to, playerId);
                }
                return order;
            }
        });
        return Unit.INSTANCE;
    }
}
