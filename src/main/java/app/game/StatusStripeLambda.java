package app.game;

import app.canvas.CanvasScope;
import app.geometry.GeometryKt;
import app.kvk.CharacterResetDialogKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws behind a status card (kind 7: the seize rows): a stripe in the status colour down the
 * card's start edge, 4 wide and as tall as the card.
 */
public final class StatusStripeLambda implements U1.c_2 {
    public final long color;
    public final int kind;

    public StatusStripeLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg) {
        CanvasScope scope = (CanvasScope) arg;
        Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
        CanvasScope.drawRect(scope, this.color, 0L, CharacterResetDialogKt.packFloats(scope.toPx(4), GeometryKt.height(scope.size())), null, 120);
        return Unit.INSTANCE;
    }
}
