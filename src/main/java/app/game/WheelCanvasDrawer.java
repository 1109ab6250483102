/*
 * Canvas callback that paints a prize wheel: an outer disc with a stroked rim, one wedge per entry
 * in $sections, a hub, and a pointer triangle at the top. Each wedge spans $sweep degrees and is
 * filled by index parity and the section's selectable flag. It is then outlined in a color and
 * width that mark the section whose index equals $selectedIndex.
 */
package app.game;

import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class WheelCanvasDrawer implements U1.c_2 {
    public final Object $sections;
    public final float $sweep;
    public final int $selectedIndex;

    public WheelCanvasDrawer(List sections, float sweep, int selectedIndex) {
        this.$sections = sections;
        this.$sweep = sweep;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Object h(Object scopeArg) {
        b0.d scope = (b0.d) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float radius = Y.f.c(scope.h()) / 2.0F;
        long center = w2.d.v(Y.f.d(scope.h()) / 2.0F, Y.f.b(scope.h()) / 2.0F);
        b0.d.U(scope, EventWheelComponents.colorGreen, radius, center, null, 120);
        b0.d.U(scope, Z.p_2.d(4294955594L), radius, center, new b0.g_2(scope.N(4), 0.0F, 0, 0, null, 30), 104);
        float px = radius - scope.N(5);
        Iterator it = ((Iterable) this.$sections).iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // Guards the running position against int overflow once it passes Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            JSONObject section = (JSONObject) next;
            boolean selectable = RequestBuilder.getBoolean("selectable", section, false);
            // A section without an index reads as 0, so it gets the selected outline when
            // $selectedIndex is 0.
            int sectionIndex = (int) RequestBuilder.getLongField(0L, "index", section);
            // Colors alternate by position: a selectable section at i 0 is red and at i 1 gray, an
            // unselectable one gold then blue.
            long fill = selectable ? i % 2 == 0 ? EventWheelComponents.colorRed : EventWheelComponents.colorGray : i % 2 == 0 ? EventWheelComponents.colorGold : EventWheelComponents.colorBlue;
            long topLeft = Y.c_2.h(center, w2.d.v(px, px));
            float diameter = 2 * px;
            Y.d bounds = w2.l_2.n(topLeft, a.a_2.F(diameter, diameter));
            float sweep = this.$sweep;
            // Wedges start at the top: with sweep 45, i 0 begins at -90 degrees and i 2 at 0,
            // measured clockwise from three o'clock as Android canvas angles are.
            float startAngle = i * sweep + -90.0F;
            float left = bounds.a;
            float top = bounds.b;
            b0.d.A(scope, fill, startAngle, sweep, true, w2.d.v(left, top), a.a_2.F(bounds.d(), bounds.c()), null, 960);
            int selectedIndex = this.$selectedIndex;
            // The selected index takes priority over needs_choice for the outline color.
            long outline = sectionIndex == selectedIndex ? Z.u_2.d_2
                    : RequestBuilder.getBoolean("needs_choice", section, false) ? Z.p_2.d(4289995544L) : Z.p_2.d(4287253248L);
            Z.i_2 path = Z.p_2.h();
            // The outline path runs from the center to the wedge's start point on the inset
            // circle, along the arc, and closes back to the center.
            path.g(Y.c_2.e(center), Y.c_2.f(center));
            double radians = Math.toRadians(startAngle);
            float centerX = Y.c_2.e(center);
            float edgeX = (float) Math.cos(radians) * px + centerX;
            float centerY = Y.c_2.f(center);
            path.f(edgeX, (float) Math.sin(radians) * px + centerY);
            if (path.b == null) {
                path.b = new RectF();
            }
            RectF rectF = path.b;
            Intrinsics.checkNotNull(rectF);
            rectF.set(left, top, bounds.c, bounds.d_2);
            RectF rectF2 = path.b;
            Intrinsics.checkNotNull(rectF2);
            path.a.arcTo(rectF2, startAngle, sweep, false);
            path.c();
            // A selected wedge gets a 3-unit outline and the others 1.5, scaled by scope.N.
            b0.g_2 strokeStyle = new b0.g_2(scope.N(sectionIndex == selectedIndex ? (float) 3 : (float) 1.5), 0.0F, 0, 0, null, 30);
            b0.d.T(scope, path, outline, 0.0F, strokeStyle, 52);
            i = nextIndex;
        }
        long hubColor = Z.p_2.d(4279646842L);
        // The hub radius is a fifth of the disc radius.
        float hubRadius = radius * 0.2F;
        b0.d.U(scope, hubColor, hubRadius, center, null, 120);
        b0.d.U(scope, Z.p_2.d(4294955594L), hubRadius, center, new b0.g_2(scope.N(3), 0.0F, 0, 0, null, 30), 104);
        // Pointer triangle at the top of the wheel.
        Z.i_2 pointer = Z.p_2.h();
        float centerX = Y.c_2.e(center);
        float halfWidth = 12;
        // The pointer base runs 12 scaled units to either side of center at height 2, with its tip
        // at height 28; it is filled, then stroked.
        float pointerLeft = centerX - scope.N(halfWidth);
        float pointerTop = 2;
        pointer.g(pointerLeft, scope.N(pointerTop));
        float centerX2 = Y.c_2.e(center);
        pointer.f(scope.N(halfWidth) + centerX2, scope.N(pointerTop));
        pointer.f(Y.c_2.e(center), scope.N(28));
        pointer.c();
        b0.d.T(scope, pointer, Z.p_2.d(4289995544L), 0.0F, null, 60);
        b0.d.T(scope, pointer, Z.u_2.d_2, 0.0F, new b0.g_2(scope.N(pointerTop), 0.0F, 0, 0, null, 30), 52);
        return Unit.INSTANCE;
    }
}
