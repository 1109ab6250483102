/*
 * Base for objects that paint into a draw scope at a requested size. draw forwards alpha and
 * colour filter to the subclass setters only when they differ from the cached copies, and it
 * records the layout direction. It then runs the subclass onDraw inside a temporarily resized
 * drawing area.
 */
package app.painter;

import app.core.TaggedHolder;

import kotlin.jvm.internal.Intrinsics;
import unit.FontKey;


import geometry.GeometryKt;

import app.calc.PaintHolder;

import app.canvas.ColorFilter2;

import node.DrawScope;

import draw.DrawContext;

public abstract class Painter {
    public float alpha = 1.0f;
    public ColorFilter2 colorFilter;
    public FontKey layoutDirection = FontKey.Ltr;
    public PaintHolder canvas;

    public abstract void setAlpha(float alpha);
    public abstract void setColorFilter(ColorFilter2 colorFilter2);
    public abstract long getIntrinsicSize();
    public abstract void onDraw(DrawScope drawScope);

    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter2 colorFilter) {
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        FontKey layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        DrawContext drawContext = drawScope.drawContext;
        long contextSize = drawContext.getSize();
        // The insets are how much the context exceeds the requested size: a 200 by 100 context
        // drawing at 150 by 80 gives 50 and 20.
        float insetRight = GeometryKt.width(contextSize) - GeometryKt.width(size);
        float insetBottom = GeometryKt.height(contextSize) - GeometryKt.height(size);
        // Shrink the drawing area to the requested size while drawing, then restore it.
        ((TaggedHolder) drawContext.params.transform).setSize(0.0f, 0.0f, insetRight, insetBottom);
        // The finally block applies the negated insets, so the area is restored even if onDraw
        // throws.
        try {
            // With zero or negative alpha or an empty size nothing is drawn, but the resize and
            // restore still happen.
            if (alpha > 0.0f) {
                if (GeometryKt.width(size) > 0.0f && GeometryKt.height(size) > 0.0f) {
                    onDraw(drawScope);
                }
            }
        } finally {
            ((TaggedHolder) drawContext.params.transform).setSize(-0.0f, -0.0f, -insetRight, -insetBottom);
        }
    }
}
