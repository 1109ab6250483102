/*
 * Draws rows of rounded pills onto the native Android canvas. Each pill is filled by its running
 * flag, then outlined, then labelled. The four paints are built lazily once and shared by all
 * calls. drawBars sets stroke width and text size on the shared paints in place, so those values
 * stay on them after it returns.
 */
package app.kvk2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;

import app.canvas.CanvasHolder;
import app.canvas.ColorUtils;
import app.farm.AppUtils;
import app.roster.ActionTask;
import kotlin.Lazy;
import drawing.CanvasScope;
import kotlin.jvm.internal.Intrinsics;

public abstract class BarChartDrawer {
    public static final long colorDarkGreen = ColorUtils.fromArgb(4280261973L);
    public static final long colorSlate = ColorUtils.fromArgb(4283062382L);
    public static final long colorWhite = ColorUtils.fromArgb(4294967295L);
    public static final long colorLavender = ColorUtils.fromArgb(4294308863L);
    /**
     * Each holder is read as an android Paint: paintOn or paintOff fills a pill, strokePaint
     * outlines it, textPaint draws its label.
     */
    public static final Lazy paintOn;
    public static final Lazy paintOff;
    public static final Lazy strokePaint;
    public static final Lazy textPaint;

    static {
        paintOn = AppUtils.createLazyState(new ActionTask(26));
        paintOff = AppUtils.createLazyState(new ActionTask(27));
        strokePaint = AppUtils.createLazyState(new ActionTask(28));
        textPaint = AppUtils.createLazyState(new ActionTask(29));
    }

    public static final void drawBars(CanvasScope canvasScope, List list, float strokeWidth) {
        Intrinsics.checkNotNullParameter(canvasScope, "<this>");
        if (list.isEmpty()) {
            return;
        }
        Canvas asCanvas = CanvasHolder.INSTANCE.asCanvas(canvasScope.drawContext().canvas());
        Lazy catalog = strokePaint;
        ((Paint) catalog.getValue()).setStrokeWidth(strokeWidth);
        // Corner radius grows with stroke width: a width of 2 gives a radius of 10 on both axes.
        float cornerRadius = 5 * strokeWidth;
        for (KvkBadgeBox kvkBadgeBox : (List<KvkBadgeBox>) list) {
            Lazy catalog2 = textPaint;
            ((Paint) catalog2.getValue()).setTextSize(kvkBadgeBox.textSize);
            float top = kvkBadgeBox.top;
            // Vertical midpoint of the box: top 10 and bottom 50 give 30.
            float centerY = ((kvkBadgeBox.bottom - top) / 2.0f) + top;
            // Shifts the text baseline below the midpoint so the glyphs sit near the centre. A
            // textSize of 20 gives 7.2, so the baseline lands at 37.2 in the example above.
            float textOffset = kvkBadgeBox.textSize * 0.36f;
            Iterator it = kvkBadgeBox.pills.iterator();
            while (it.hasNext()) {
                KvkBadgePill kvkBadgePill = (KvkBadgePill) it.next();
                RectF rectF = new RectF(kvkBadgePill.left, top, kvkBadgePill.width + kvkBadgePill.left, kvkBadgeBox.bottom);
                // The fill is drawn before the outline so the stroke stays on top; drawn the other
                // way round, the fill would hide the inner half of the stroke.
                asCanvas.drawRoundRect(rectF, cornerRadius, cornerRadius, kvkBadgePill.running ? (Paint) paintOn.getValue() : (Paint) paintOff.getValue());
                asCanvas.drawRoundRect(rectF, cornerRadius, cornerRadius, (Paint) catalog.getValue());
                // The label starts pad units to the right of the pill's left edge.
                asCanvas.drawText(kvkBadgePill.text, kvkBadgePill.left + kvkBadgeBox.pad, centerY + textOffset, (Paint) catalog2.getValue());
            }
        }
    }
}
