package app.union;

import kotlin.Unit;

/**
 * Click of a button of an R5 application row: hands the row to its callback (code 2 confirm, code 3
 * reject).
 */
public final class RowActionLambda implements U1.a_2 {
    public final U1.c_2 callback;
    public final R5ApplyRow row;
    public final int code;

    public RowActionLambda(U1.c_2 callback, R5ApplyRow row, int code) {
        this.callback = callback;
        this.row = row;
        this.code = code;
    }

    @Override
    public final Object a() {
        this.callback.h(this.row);
        return Unit.INSTANCE;
    }
}
