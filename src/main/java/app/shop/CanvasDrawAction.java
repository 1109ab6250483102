/*
 * Draws one shop cell on a canvas through ShopUiKt.drawCellContents. The variant decides whether
 * the stored cell view model is drawn as it is or through a copy whose quantity argument is set to
 * zero.
 */
package app.shop;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawAction implements U1.c_2 {
    public final int variant;
    public final ShopAssets assets;
    public final A0.K_2 textMeasurer;
    public final ShopCellVm cellVm;
    public final ShopCell cell;
    public final float sizeDp;

    public CanvasDrawAction(ShopAssets assets, A0.K_2 textMeasurer, ShopCellVm cellVm, ShopCell cell, float sizeDp, int variant) {
        this.variant = variant;
        this.assets = assets;
        this.textMeasurer = textMeasurer;
        this.cellVm = cellVm;
        this.cell = cell;
        this.sizeDp = sizeDp;
    }

    @Override
    public final Object h(Object arg) {
        // Both branches multiply sizeDp by the scope's e() before drawing; for example, e() of 2.0
        // and sizeDp of 48 give 96.
        switch (this.variant) {
            case 0:
                b0.d canvasScope = (b0.d) arg;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                float scaledSize = canvasScope.e() * this.sizeDp;
                ShopUiKt.drawCellContents(canvasScope, this.assets, this.textMeasurer, this.cellVm, this.cell, scaledSize);
                return Unit.INSTANCE;
            default:
                b0.d drawScope = (b0.d) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Builds a copy through copyWithQty with quantity 0 and that mask, while the
                // stored cellVm field still refers to the original object for later draws.
                ShopCellVm cleared = ShopCellVm.copyWithQty(this.cellVm, 0L, 8388606);
                float scaledSize2 = drawScope.e() * this.sizeDp;
                ShopUiKt.drawCellContents(drawScope, this.assets, this.textMeasurer, cleared, this.cell, scaledSize2);
                return Unit.INSTANCE;
        }
    }
}
