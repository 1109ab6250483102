/*
 * Paints a background into a draw scope, either as a rounded rectangle of one color or as a bitmap
 * stretched as a nine-slice or as a three-column pill. h reads the SliceStyle from imageState each
 * time it runs, so a change to that state picks the branch on the next draw. Slice insets are in
 * bitmap pixels and get scaled into destination pixels, and any cell whose source or destination
 * extent is zero is skipped. alpha is applied to every draw.
 */
package app.ui;

import android.graphics.Bitmap;
import app.farm.AppUtils;
import app.ui2.BotUiHelpers;
import app.kvk.CharacterResetDialogKt;
import kotlin.Unit;

public final class NinePatchBackground implements U1.c_2 {
    /**
     * When color equals the value in Z.u_2.g, the branch without an image draws nothing.
     */
    public final long color;
    public final float cornerRadius;
    public final G.g0_2 imageState;
    public final float alpha;
    public final float maxScale;

    public NinePatchBackground(long color, float cornerRadius, float alpha, float maxScale, G.g0_2 imageState) {
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.alpha = alpha;
        this.maxScale = maxScale;
        this.imageState = imageState;
    }

    @Override
    public final Object h(Object obj) {
        b0.d scope = (b0.d) obj;
        SliceStyle image = (SliceStyle) this.imageState.getValue();
        float f = this.alpha;
        if (image == null) {
            long unspecified = Z.u_2.g;
            long j = this.color;
            if (!Z.u_2.c(j, unspecified)) {
                // cornerRadius is converted through scope.N and used as both the horizontal and
                // the vertical radius.
                float radiusPx = scope.N(this.cornerRadius);
                b0.d.G(scope, j, 0L, 0L, AppUtils.packFloatPair(radiusPx, radiusPx), null, f, 214);
            }
        } else {
            // The target size is the scope size rounded to whole pixels; a width or height of zero
            // or less draws nothing.
            int targetWidth = BotUiHelpers.roundFloatToInt(Y.f.d(scope.h()));
            int targetHeight = BotUiHelpers.roundFloatToInt(Y.f.b(scope.h()));
            if (targetWidth > 0 && targetHeight > 0) {
                Slice slice = image.slice;
                int left = slice.left;
                int right = slice.right;
                int top = slice.top;
                int bottom = slice.bottom;
                Z.g_2 painter = image.brush;
                // When all four insets are zero, the bitmap is drawn once, stretched to the full
                // target.
                if (left + right + top + bottom > 0) {
                    if (slice.pill) {
                        // Pill: caps are scaled to the target height, only the middle stretches horizontally.
                        Bitmap bitmap = (Bitmap) painter.a;
                        // Worked case: a bitmap 40 px high drawn into a target 20 px high gives
                        // scale 0.5, so caps of 30 become 15 each.
                        float scale = (float) targetHeight / bitmap.getHeight();
                        float leftWidth = left * scale;
                        float rightWidth = right * scale;
                        float total = leftWidth + rightWidth;
                        float available = targetWidth;
                        // Caps wider than the target shrink in proportion: caps of 15 and 15 in a
                        // width of 24 give shrink 0.8, so 12 each and an empty middle.
                        if (total > available) {
                            float shrink = available / total;
                            leftWidth *= shrink;
                            rightWidth *= shrink;
                        }
                        // The middle column runs between the rounded caps, so the three
                        // destination columns together cover exactly 0 to targetWidth.
                        int[] dstX = new int[]{0, BotUiHelpers.roundFloatToInt(leftWidth), targetWidth - BotUiHelpers.roundFloatToInt(rightWidth), targetWidth};
                        int[] srcX = new int[]{0, left, bitmap.getWidth() - right, bitmap.getWidth()};
                        for (int col = 0; col < 3; col++) {
                            int next = col + 1;
                            // Columns with zero source width or zero destination width are
                            // skipped, such as the middle column when the caps fill the width.
                            if (srcX[next] > srcX[col] && dstX[next] > dstX[col]) {
                                b0.d.x0(scope, painter, app.kvk3.AppUtils.combineToLong(srcX[col], 0),
                                        CharacterResetDialogKt.packIntPair(srcX[next] - srcX[col], bitmap.getHeight()),
                                        app.kvk3.AppUtils.combineToLong(dstX[col], 0),
                                        CharacterResetDialogKt.packIntPair(dstX[next] - dstX[col], targetHeight),
                                        f, null, 3, 448);
                            }
                        }
                    } else {
                        int[] dstY = new int[4];
                        dstY[0] = 0;
                        int[] dstX = new int[4];
                        dstX[0] = 0;
                        int[] srcY = new int[4];
                        srcY[0] = 0;
                        srcY[1] = top;
                        int[] srcX = new int[4];
                        srcX[0] = 0;
                        srcX[1] = left;
                        Bitmap bitmap2 = (Bitmap) painter.a;
                        srcX[2] = bitmap2.getWidth() - right;
                        srcX[3] = bitmap2.getWidth();
                        srcY[2] = bitmap2.getHeight() - bottom;
                        srcY[3] = bitmap2.getHeight();
                        DrawableStyleCache drawableStyleCache = DrawableStyleCache.instance;
                        int width = bitmap2.getWidth();
                        int height = bitmap2.getHeight();
                        // The scale is the smaller of the width and height ratios, capped at
                        // maxScale; Math.max(1, ...) guards against an empty bitmap dimension.
                        // Example: bitmap 100x50 into 300x100 gives min(3, 2) = 2, maxScale 1.5
                        // lowers it to 1.5, and a left inset of 10 becomes 15 px.
                        float min = Math.min(((float) targetWidth) / Math.max(1, width), ((float) targetHeight) / Math.max(1, height));
                        float scale = Math.min(this.maxScale, min);
                        // Each inset is clamped so opposite insets never overlap: right is bounded
                        // by the width left over after left, and bottom by the height left over
                        // after top. This keeps the destination edges in ascending order.
                        int leftWidth = CharacterResetDialogKt.coerceInInt(BotUiHelpers.roundFloatToInt(left * scale), 0, targetWidth);
                        int rightWidth = CharacterResetDialogKt.coerceInInt(BotUiHelpers.roundFloatToInt(right * scale), 0, targetWidth - leftWidth);
                        int topHeight = CharacterResetDialogKt.coerceInInt(BotUiHelpers.roundFloatToInt(top * scale), 0, targetHeight);
                        int bottomHeight = CharacterResetDialogKt.coerceInInt(BotUiHelpers.roundFloatToInt(bottom * scale), 0, targetHeight - topHeight);
                        dstX[1] = leftWidth;
                        dstX[2] = targetWidth - rightWidth;
                        dstX[3] = targetWidth;
                        dstY[1] = topHeight;
                        dstY[2] = targetHeight - bottomHeight;
                        dstY[3] = targetHeight;
                        // Draws up to nine cells: corners at scaled size, edges stretched along
                        // one axis and the centre along both; any cell empty in source or
                        // destination is skipped.
                        for (int row = 0; row < 3; row++) {
                            for (int col = 0; col < 3; col++) {
                                int nextCol = col + 1;
                                if (srcX[nextCol] > srcX[col]) {
                                    int nextRow = row + 1;
                                    if (srcY[nextRow] > srcY[row] && dstX[nextCol] > dstX[col] && dstY[nextRow] > dstY[row]) {
                                        b0.d.x0(scope, painter, app.kvk3.AppUtils.combineToLong(srcX[col], srcY[row]),
                                                CharacterResetDialogKt.packIntPair(srcX[nextCol] - srcX[col], srcY[nextRow] - srcY[row]),
                                                app.kvk3.AppUtils.combineToLong(dstX[col], dstY[row]),
                                                CharacterResetDialogKt.packIntPair(dstX[nextCol] - dstX[col], dstY[nextRow] - dstY[row]),
                                                f, null, 3, 448);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    b0.d.x0(scope, painter, 0L, 0L, 0L, CharacterResetDialogKt.packIntPair(targetWidth, targetHeight), f, null, 3, 454);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
