/*
 * Maps an animated progress value to one drawing effect chosen by a variant number. Most variants
 * cast the argument to a graphics layer scope and set scale, rotation, transform origin, alpha or
 * vertical translation from the current progress. Variant 7 instead casts it to a canvas scope and
 * draws a radial glow whose strength follows the progress. The value is read from the progress
 * state on each call, so the effect follows the animation as it runs.
 */
package app.game;

import app.canvas.ColorValue;
import app.canvas.GraphicsLayerScope;
import app.canvas.ColorUtils;
import app.anim.DataSource;
import app.draw.CanvasScope;
import app.functional.Function1;
import app.geometry.GeometryKt;
import app.graphics.BrushFactory;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerAnimator implements U1.c_2 {

    public final int variant;

    /**
     * Its state value must be a Number, since every branch casts it before use.
     */
    public final DataSource progress;

    public GraphicsLayerAnimator(DataSource dataSource, int i) {
        this.variant = i;
        this.progress = dataSource;
    }

    /**
     * The transition's animated value under its other name; it is the running animation itself.
     */
    public GraphicsLayerAnimator(app.compose.animation.AnimatedValue value, int i) {
        // The cast fails with ClassCastException if the given value is not a DataSource.
        this((DataSource) value, i);
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Variants 0, 1, 10 and 12 set the X and Y scale to the same progress value, so
                // the scaling is uniform.
                graphicsLayerScope.setScaleX(((Number) this.progress.state.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) this.progress.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.setScaleX(((Number) this.progress.state.getValue()).floatValue());
                graphicsLayerScope2.setScaleY(((Number) this.progress.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                // Variants 2 and 3 differ only in the pivot's second coordinate, 0.88 against
                // 0.92, with the first fixed at 0.5.
                graphicsLayerScope3.setRotationZ(((Number) this.progress.state.getValue()).floatValue());
                graphicsLayerScope3.setTransformOrigin(ColorUtils.transformOrigin(0.5f, 0.88f));
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope4, "$this$graphicsLayer");
                graphicsLayerScope4.setRotationZ(((Number) this.progress.state.getValue()).floatValue());
                graphicsLayerScope4.setTransformOrigin(ColorUtils.transformOrigin(0.5f, 0.92f));
                return Unit.INSTANCE;
            case 4:
                GraphicsLayerScope graphicsLayerScope5 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope5, "$this$graphicsLayer");
                // Rotation only, with no pivot set in this branch.
                graphicsLayerScope5.setRotationZ(((Number) this.progress.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 5:
                GraphicsLayerScope graphicsLayerScope6 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope6, "$this$graphicsLayer");
                // Example: progress 0 gives −42 degrees and progress 1 gives 33 degrees, swinging
                // 75 degrees in total.
                graphicsLayerScope6.setRotationZ(((Number) this.progress.state.getValue()).floatValue() * 75.0f + -42.0f);
                graphicsLayerScope6.setTransformOrigin(ColorUtils.transformOrigin(0.5f, 0.9f));
                return Unit.INSTANCE;
            case 6:
                GraphicsLayerScope graphicsLayerScope7 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope7, "$this$graphicsLayer");
                // The mirror of variant 5: progress 0 gives 42 degrees and progress 1 gives −33.
                graphicsLayerScope7.setRotationZ(42.0f - ((Number) this.progress.state.getValue()).floatValue() * 75.0f);
                graphicsLayerScope7.setTransformOrigin(ColorUtils.transformOrigin(0.5f, 0.9f));
                return Unit.INSTANCE;
            case 7:
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$drawBehind");
                // Radial glow fading from the tinted color to transparent
                ColorValue[] colors = new ColorValue[2];
                long jColor = ColorUtils.toColor(4294928970L);
                // The glow's alpha scales from 0 to 0.55 as progress goes from 0 to 1; the second
                // stop is fully transparent.
                long jWithAlpha = ColorValue.withAlpha(((Number) this.progress.state.getValue()).floatValue() * 0.55f, jColor);
                colors[0] = new ColorValue(jWithAlpha);
                long jTransparent = ColorValue.Transparent;
                colors[1] = new ColorValue(jTransparent);
                // Gradient and circle share one centre and radius. Example: a 200 by 100 canvas
                // gives the centre (100, 55) and a radius of 0.75 × 100 = 75.
                CanvasScope.drawCircle(canvasScope,
                        BrushFactory.radialGradient(ArraysKt.toList(colors), BatteryTips.packFloats(GeometryKt.width(canvasScope.getSize()) / 2.0f, GeometryKt.height(canvasScope.getSize()) * 0.55f),
                                GeometryKt.minDimension(canvasScope.getSize()) * 0.75f, 8), GeometryKt.minDimension(canvasScope.getSize()) * 0.75f,
                        BatteryTips.packFloats(GeometryKt.width(canvasScope.getSize()) / 2.0f, GeometryKt.height(canvasScope.getSize()) * 0.55f), 120);
                return Unit.INSTANCE;
            case 8:
                GraphicsLayerScope graphicsLayerScope8 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope8, "$this$graphicsLayer");
                // Variants 8, 9 and 11 take the progress as layer alpha directly.
                graphicsLayerScope8.setAlpha(((Number) this.progress.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 9:
                GraphicsLayerScope graphicsLayerScope9 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope9, "$this$graphicsLayer");
                graphicsLayerScope9.setAlpha(((Number) this.progress.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 10:
                GraphicsLayerScope graphicsLayerScope10 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope10, "$this$graphicsLayer");
                graphicsLayerScope10.setScaleX(((Number) this.progress.state.getValue()).floatValue());
                graphicsLayerScope10.setScaleY(((Number) this.progress.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 11:
                GraphicsLayerScope graphicsLayerScope11 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope11, "$this$graphicsLayer");
                graphicsLayerScope11.setAlpha(((Number) this.progress.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 12:
                GraphicsLayerScope graphicsLayerScope12 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope12, "$this$graphicsLayer");
                graphicsLayerScope12.setScaleX(((Number) this.progress.state.getValue()).floatValue());
                graphicsLayerScope12.setScaleY(((Number) this.progress.state.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope13 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope13, "$this$graphicsLayer");
                float floatValue = ((Number) this.progress.state.getValue()).floatValue();
                // Shifts the layer by progress times its own height. Example: height 300 and
                // progress 0.5 give 150, and progress 0 leaves it in place.
                graphicsLayerScope13.setTranslationY(graphicsLayerScope13.size.getHeight() * floatValue);
                return Unit.INSTANCE;
        }
    }
}
