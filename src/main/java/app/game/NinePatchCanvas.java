/*
 * Called with a drawing scope, it cuts the bitmap in image into three columns and three rows using
 * NinePatch.slices. Slices are computed once per axis from the bitmap size, the two insets, the
 * scope size and scale. Each source cell is then drawn into its destination cell.
 */
package app.game;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.math.MathKt;
import util.NinePatch;

/** Draws an image stretched as a nine-patch over the whole canvas. */
public final class NinePatchCanvas implements U1.c_2 {
    public final Z.g_2 image;
    public final int left;
    public final int right;
    public final float scale;
    public final int top;
    public final int bottom;

    public NinePatchCanvas(Z.g_2 image, int left, int right, float scale, int top, int bottom) {
        this.image = image;
        this.left = left;
        this.right = right;
        this.scale = scale;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final Object h(Object o1) {
        b0.d scope = (b0.d) o1;
        Z.g_2 image = this.image;
        Bitmap bitmap = (Bitmap) image.a;
        int width = bitmap.getWidth();
        int targetWidth = MathKt.roundToInt(Y.f.d(scope.h()));
        int left = this.left;
        int right = this.right;
        float scale = this.scale;
        // The d and e arrays of each result are read at indices 0 to 3 as source and destination
        // boundaries, so cell col spans from index col to col + 1.
        H1.h_2 xSlices = NinePatch.slices(width, left, right, targetWidth, scale);
        int[] srcX = (int[]) xSlices.d;
        int[] dstX = (int[]) xSlices.e;
        int height = bitmap.getHeight();
        int targetHeight = MathKt.roundToInt(Y.f.b(scope.h()));
        H1.h_2 ySlices = NinePatch.slices(height, top, this.bottom, targetHeight, scale);
        int[] srcY = (int[]) ySlices.d;
        int[] dstY = (int[]) ySlices.e;
        // Draw each of the 3x3 cells, skipping empty ones
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                int nextCol = col + 1;
                int srcRight = srcX[nextCol];
                int srcLeft = srcX[col];
                // A cell is drawn only when its source width, source height, destination width and
                // destination height are all positive, so a zero inset or a collapsed span leaves
                // that cell out.
                if (srcRight > srcLeft) {
                    int nextRow = row + 1;
                    int srcBottom = srcY[nextRow];
                    int srcTop = srcY[row];
                    if (srcBottom > srcTop && dstX[nextCol] > dstX[col] && dstY[nextRow] > dstY[row]) {
                        // Example: srcX {0, 10, 90, 100} gives the middle column a source offset
                        // of 10 and a width of 80; the destination offset and size come from dstX
                        // and dstY the same way.
                        b0.d.x0(scope, image, w2.l_2.k(srcLeft, srcTop), a.a_2.p(srcX[nextCol] - srcX[col], srcY[nextRow] - srcY[row]),
                                w2.l_2.k(dstX[col], dstY[row]), a.a_2.p(dstX[nextCol] - dstX[col], dstY[nextRow] - dstY[row]), 0.0F, null, 0, 992);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
