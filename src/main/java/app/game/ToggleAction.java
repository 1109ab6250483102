/*
 * A no-argument action whose variant picks one change to the shared GameStateHolder: flip active
 * and clear the status JSON, flip loading, clear response, or reset query to an empty string. Any
 * variant other than 0, 1 or 2, negative values included, takes the query reset.
 */
package app.game;

import kotlin.Unit;

public final class ToggleAction implements U1.a_2 {
    public final int variant;
    public final GameStateHolder owner;

    public ToggleAction(GameStateHolder owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                GameStateHolder holder = this.owner;
                Boolean toggled = !holder.getActive();
                holder.active.setValue(toggled);
                // The status JSON is cleared only in this branch, after active has been flipped.
                holder.setStatusJson(null);
                break;
            case 1:
                G.o0 loading = this.owner.loading;
                loading.setValue(!(Boolean) loading.getValue());
                break;
            case 2:
                this.owner.response.setValue(null);
                break;
            default:
                this.owner.query.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
