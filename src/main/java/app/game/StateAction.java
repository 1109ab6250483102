package app.game;

import java.util.Collections;

import kotlin.Unit;

/**
 * Actions of the alliance members card: kind 1 clears the selection of members ("Снять все"),
 * kind 2 toggles leaving to apply when an application is needed, kind 3 (the move dialog's cancel)
 * closes the move dialog.
 */
public final class StateAction implements U1.a_2 {
    public final BoardState board;
    public final int kind;

    public StateAction(BoardState board, int kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        BoardState board = this.board;
        if (this.kind == 1) {
            board.costs.setValue(Collections.emptySet());
        } else if (this.kind == 3) {
            board.dialogVisible.setValue(Boolean.FALSE);
        } else {
            board.needApply.setValue(Boolean.valueOf(!((Boolean) board.needApply.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
