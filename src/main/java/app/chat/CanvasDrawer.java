/*
 * Draws a bitmap into a canvas scope in one of two ways, chosen by the classId given at
 * construction. Mode 0 stretches the image as a nine-patch: the source borders are fixed pixel
 * counts, and the destination borders scale with screen density. Any other mode draws a thin bar
 * along the bottom edge, then stretches a strip taken from near the bitmap's bottom across the
 * whole area. Each call returns Unit, and with a null image mode 0 draws nothing.
 */
package app.chat;

import android.graphics.Bitmap;
import app.canvas.CanvasScope;
import app.functional.Callback;
import app.geometry.GeometryKt;
import app.graphics.BitmapImage;
import app.canvas.ColorUtils;
import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;
import app.kvk.CharacterResetDialogKt;
import app.ui2.BotUiHelpers;
import kotlin.Unit;

public final class CanvasDrawer implements U1.c_2 {
    /**
     * Selects the branch in invoke: 0 for the nine-patch, every other value for the bar-and-strip
     * drawing.
     */
    public final int classId;
    public final BitmapImage image;

    public CanvasDrawer(BitmapImage bitmapImage, int i) {
        this.classId = i;
        this.image = bitmapImage;
    }

    @Override // app.functional.Callback
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                CanvasScope canvasScope = (CanvasScope) obj;
                BitmapImage image = this.image;
                if (image != null) {
                    // Destination borders are the source border sizes times density × 0.48; for
                    // example at density 2.5 the scale is 1.2, so the 26-pixel left border becomes
                    // about 31 pixels.
                    float scale = canvasScope.density() * 0.48f;
                    int width = BotUiHelpers.roundFloatToInt(GeometryKt.width(canvasScope.size()));
                    int height = BotUiHelpers.roundFloatToInt(GeometryKt.height(canvasScope.size()));
                    if (width > 0 && height > 0) {
                        // nine-patch: fixed source borders, scaled destination borders
                        Bitmap bitmap = image.bitmap;
                        int[] srcX = {0, 26, bitmap.getWidth() - 24, bitmap.getWidth()};
                        int[] srcY = {0, 50, bitmap.getHeight() - 22, bitmap.getHeight()};
                        int left = BotUiHelpers.roundFloatToInt(26 * scale);
                        // Borders are clamped so opposite ones never exceed the canvas: the first
                        // of each pair takes at most half, the second at most what remains. With
                        // width 40 and scale 1.2, left 31 drops to 20 and right (about 29) drops
                        // to 20, leaving a zero-width middle column.
                        if (left > width / 2) {
                            left = width / 2;
                        }
                        int right = BotUiHelpers.roundFloatToInt(24 * scale);
                        if (right > width - left) {
                            right = width - left;
                        }
                        int top = BotUiHelpers.roundFloatToInt(50 * scale);
                        if (top > height / 2) {
                            top = height / 2;
                        }
                        int bottom = BotUiHelpers.roundFloatToInt(22 * scale);
                        if (bottom > height - top) {
                            bottom = height - top;
                        }
                        int[] dstX = {0, left, width - right, width};
                        int[] dstY = {0, top, height - bottom, height};
                        // Walks the 3×3 grid formed by consecutive entries of the source and
                        // destination edge arrays, drawing each source cell into its matching
                        // destination cell.
                        for (int i = 0; i < 3; i++) {
                            for (int i2 = 0; i2 < 3; i2++) {
                                int i3 = i + 1;
                                int i4 = srcX[i3] - srcX[i];
                                int i5 = i2 + 1;
                                int i6 = srcY[i5] - srcY[i2];
                                int i7 = dstX[i3] - dstX[i];
                                int i8 = dstY[i5] - dstY[i2];
                                // Cells of zero or negative size on either side are skipped. This
                                // covers a collapsed middle column, and also bitmaps no wider than
                                // 50 or no taller than 72 pixels, where the source middle is empty
                                // or negative.
                                if (i4 > 0 && i6 > 0 && i7 > 0 && i8 > 0) {
                                    CanvasScope.drawImage(canvasScope, image, AppUtils.combineToLong(srcX[i], srcY[i2]), CharacterResetDialogKt.packIntPair(i4, i6), AppUtils.combineToLong(dstX[i], dstY[i2]), CharacterResetDialogKt.packIntPair(i7, i8), 0.0f, null, 0, 992);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                CanvasScope canvasScope2 = (CanvasScope) obj;
                long color = ColorUtils.fromArgb(4282959359L);
                // The bar is toPx(2) tall and spans the full width, its top placed toPx(2) above
                // the bottom so it ends flush with the edge.
                CanvasScope.drawRect(canvasScope2, color, BatteryTips.packFloats(0.0f, GeometryKt.height(canvasScope2.size()) - canvasScope2.toPx(2)), CharacterResetDialogKt.packFloats(GeometryKt.width(canvasScope2.size()), canvasScope2.toPx(2)), null, 120);
                BitmapImage image2 = this.image;
                if (image2 != null) {
                    Bitmap bitmap2 = image2.bitmap;
                    // The source strip starts 8 pixels in from each side and 10 pixels above the
                    // bottom and is 8 pixels tall, so this check keeps its width positive.
                    if (bitmap2.getWidth() > 16 && bitmap2.getHeight() > 10) {
                        // The strip is stretched over the whole canvas, whose width and height are
                        // converted to ints with roundFloatToInt.
                        CanvasScope.drawImage(canvasScope2, image2, AppUtils.combineToLong(8, bitmap2.getHeight() - 10), CharacterResetDialogKt.packIntPair(bitmap2.getWidth() - 16, 8), 0L, CharacterResetDialogKt.packIntPair(BotUiHelpers.roundFloatToInt(GeometryKt.width(canvasScope2.size())), BotUiHelpers.roundFloatToInt(GeometryKt.height(canvasScope2.size()))), 0.0f, null, 0, 992);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
