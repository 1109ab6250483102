/*
 * A no-argument action that changes one piece of UI state chosen by kind. Kinds 0 and 1 replace
 * the integer set in a ShopState's selected or a ConstructionState's items, and kind 2 replaces a
 * GameStateHolder's stage set. Every other kind sets one entry of a list held in a G.g0_2 to the
 * negation of flag. target, flag and index mean different things per kind, so the constructor must
 * be given the target type that matches kind, or the cast in a() fails.
 */
package app.game;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.union.ScheduleComponents;
import kotlin.Unit;

public final class StateToggleAction implements U1.a_2 {

    public final Object target;
    public final boolean flag;
    public final int index;
    public final int kind;

    public StateToggleAction(G.g0_2 state, int index, boolean flag) {
        this.kind = 3;
        this.target = state;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        LinkedHashSet updated;
        boolean flag = this.flag;
        kotlin.Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        switch (this.kind) {
            // flag true passes the current set and index to I1.K_2.N0, false passes them to Q0;
            // the returned set becomes the new state value. Case 1 follows the same rule for
            // items.
            case 0:
                ShopState shopState = (ShopState) target;
                if (flag) {
                    G.g0_2 selected = shopState.selected;
                    updated = I1.K_2.N0((Set) selected.getValue(), Integer.valueOf(index));
                } else {
                    G.g0_2 selected2 = shopState.selected;
                    updated = I1.K_2.Q0((Set) selected2.getValue(), Integer.valueOf(index));
                }
                shopState.getClass();
                shopState.selected.setValue(updated);
                return unit;
            case 1:
                ConstructionState constructionState = (ConstructionState) target;
                if (flag) {
                    G.g0_2 items = constructionState.items;
                    updated = I1.K_2.N0((Set) items.getValue(), Integer.valueOf(index));
                } else {
                    G.g0_2 items2 = constructionState.items;
                    updated = I1.K_2.Q0((Set) items2.getValue(), Integer.valueOf(index));
                }
                constructionState.getClass();
                constructionState.items.setValue(updated);
                return unit;
            case 2:
                // Acts only when flag is false. index is zero-based while stages are stored from
                // 1, so index 2 checks stage 3. A stage already in the range goes to N0, any other
                // stage to Q0.
                if (!flag) {
                    GameStateHolder gameStateHolder = (GameStateHolder) target;
                    int stage = index + 1;
                    if (gameStateHolder.getStageRange().contains(Integer.valueOf(stage))) {
                        updated = I1.K_2.N0(gameStateHolder.getStageRange(), Integer.valueOf(stage));
                    } else {
                        updated = I1.K_2.Q0(gameStateHolder.getStageRange(), Integer.valueOf(stage));
                    }
                    gameStateHolder.stageRange.setValue(updated);
                }
                return unit;
            default:
                int none = ScheduleComponents.NONE;
                G.g0_2 state = (G.g0_2) target;
                // Sets the entry in the list I1.n_2.F1 returns and stores that list as the new
                // value. index must lie inside the list, or ArrayList.set throws
                // IndexOutOfBoundsException.
                ArrayList values = I1.n_2.F1((List) state.getValue());
                values.set(index, !flag);
                state.setValue(values);
                return unit;
        }
    }

    /**
     * General constructor, and the only one that can produce kinds 0 and 1.
     */
    public StateToggleAction(Object target, boolean flag, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.index = index;
    }

    public StateToggleAction(boolean flag, GameStateHolder gameStateHolder, int index) {
        this.kind = 2;
        this.flag = flag;
        this.target = gameStateHolder;
        this.index = index;
    }
}
