/*
 * Draws a rectangular region of a bitmap, stretched to fill the area the draw scope offers. The
 * constructor checks the source region once. Painter.draw pushes alpha and colour filter into the
 * mutable fields through setAlpha and setColorFilter, and onDraw reads them, with filterQuality,
 * on every draw. Equality and hashing cover the image, source region and filter quality, but not
 * alpha or colour filter.
 */
package app.painter;

import kotlin.jvm.internal.Intrinsics;
import unit.Offset;

import unit.Size;


import geometry.GeometryKt;

import app.canvas.BitmapImage;

import app.canvas.ColorFilter2;

import app.canvas.ColorUtils;

import draw.CanvasScope;

import locale.LocaleStrings;

import node.DrawScope;

import app.kvk.CharacterResetDialogKt;

public final class BitmapPainter extends Painter {
    public final BitmapImage image;
    /**
     * Offsets and sizes are packed longs: the high 32 bits hold x or width, and the low 32 bits
     * hold y or height.
     */
    public final long srcOffset;
    public final long srcSize;
    public ColorFilter2 colorFilter2;
    public int filterQuality;
    public final long dstSize;
    public float drawAlpha;

    public BitmapPainter(BitmapImage image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = 1;
        // Offset and size must be non-negative and the size must fit inside the bitmap.
        if (((int) (srcOffset >> 32)) < 0 || ((int) (srcOffset & 4294967295L)) < 0 || ((int) (srcSize >> 32)) < 0 || ((int) (4294967295L & srcSize)) < 0 || ((int) (srcSize >> 32)) > image.bitmap.getWidth() || ((int) (srcSize & 4294967295L)) > image.bitmap.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // dstSize is copied from srcSize and is the value getIntrinsicSize passes on, so the
        // intrinsic size follows the source region's pixel dimensions.
        this.dstSize = srcSize;
        this.drawAlpha = 1.0f;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.drawAlpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter2 colorFilter2) {
        this.colorFilter2 = colorFilter2;
    }

    @Override // app.painter.Painter
    public final long getIntrinsicSize() {
        return CharacterResetDialogKt.unpackAndRepack(this.dstSize);
    }

    @Override // app.painter.Painter
    public final void onDraw(DrawScope drawScope) {
        CanvasScope canvasScope = drawScope.drawContext;
        // The canvas size is rounded to whole pixels, so 99.6 by 40.2 becomes 100 by 40, and is
        // packed as the destination size. Together with the destination offset 0L, this makes the
        // region fill the canvas from its origin.
        long drawSize = CharacterResetDialogKt.packIntPair(Math.round(GeometryKt.width(canvasScope.getSize())), Math.round(GeometryKt.height(canvasScope.getSize())));
        float alpha = this.drawAlpha;
        ColorFilter2 colorFilter2 = this.colorFilter2;
        int quality = this.filterQuality;
        long size = this.srcSize;
        CanvasScope.drawImage(drawScope, this.image, this.srcOffset, size, 0L, drawSize, alpha, colorFilter2, quality, 328);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        if (!Intrinsics.areEqual(this.image, bitmapPainter.image)) {
            return false;
        }
        if (!Offset.areEqual(this.srcOffset, bitmapPainter.srcOffset)) {
            return false;
        }
        return Size.areEqual(this.srcSize, bitmapPainter.srcSize) && ColorUtils.areEqual(this.filterQuality, bitmapPainter.filterQuality);
    }

    public final int hashCode() {
        int hash = this.image.hashCode() * 31;
        int combined = LocaleStrings.hashLong(hash, 31, this.srcOffset);
        return Integer.hashCode(this.filterQuality) + LocaleStrings.hashLong(combined, 31, this.srcSize);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) Offset.asText(this.srcOffset));
        sb.append(", srcSize=");
        sb.append((Object) Size.asText(this.srcSize));
        sb.append(", filterQuality=");
        int quality = this.filterQuality;
        sb.append((Object) (ColorUtils.areEqual(quality, 0) ? "None" : ColorUtils.areEqual(quality, 1) ? "" : ColorUtils.areEqual(quality, 2) ? "Medium" : ColorUtils.areEqual(quality, 3) ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
