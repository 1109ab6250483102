/*
 * Draws a filled circle sized to the smaller side of the canvas, then a ring of the given stroke
 * width inside its edge, either solid or dashed.
 */
package app.solvotix;

import android.graphics.DashPathEffect;

import canvas.PathEffect;
import drawing.CanvasScope;
import drawing.StrokeStyle;
import app.functional.Function1;
import geometry.GeometryKt;
import kotlin.Unit;

public final class DashedBorderDrawer implements U1.c_2 {
    public final float strokeWidth;
    public final long topColor;
    public final long bottomColor;
    public final boolean dashed;

    public DashedBorderDrawer(float strokeWidth, long topColor, long bottomColor, boolean dashed) {
        this.strokeWidth = strokeWidth;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.dashed = dashed;
    }

    @Override
    public final Object invoke(Object arg) {
        CanvasScope scope = (CanvasScope) arg;
        float px = scope.toPx(this.strokeWidth);
        float y = GeometryKt.minDimension(scope.getSize()) / 2f;
        // filled circle, then a ring inset by half the stroke width
        CanvasScope.drawCircle(scope, this.topColor, y, 0L, null, 124);
        // Moving the ring's radius in by half the stroke keeps the whole stroke within the circle.
        // With a 30-pixel side and a 4-pixel stroke, the radius is 15, and the ring is centred at
        // 13 and spans 11 to 15.
        float topY = y - px / 2f;
        PathEffect pathEffect = null;
        if (this.dashed) {
            // Dash and gap scale with the stroke, so a 4-pixel stroke gives 8 pixels on and 6 off.
            float[] intervals = {2f * px, 1.5f * px};
            DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0f);
            pathEffect = new PathEffect(dashPathEffect);
        }
        StrokeStyle style = new StrokeStyle(px, 0f, 0, 0, pathEffect, 0xE);
        CanvasScope.drawCircle(scope, this.bottomColor, topY, 0L, style, 0x6C);
        return Unit.INSTANCE;
    }
}
