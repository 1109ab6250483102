package data;

import app.canvas.CanvasScope;
import app.geometry.GeometryKt;
import app.kvk.CharacterResetDialogKt;
import kotlin.Unit;

/**
 * Draws in one colour: kind 4, behind an assignment card, a stripe down its start edge, 4 wide and as
 * tall as the card; kind 3, the tile of a building without an image, filled.
 */
public final class ColorDraw implements U1.c_2 {
    public final long color;
    public final int kind;

    public ColorDraw(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg) {
        CanvasScope scope = (CanvasScope) arg;
        if (this.kind == 4) {
            CanvasScope.drawRect(scope, this.color, 0L, CharacterResetDialogKt.packFloats(scope.toPx(4), GeometryKt.height(scope.size())), null, 120);
        } else {
            CanvasScope.drawRect(scope, this.color, 0L, scope.size(), null, 120);
        }
        return Unit.INSTANCE;
    }
}
