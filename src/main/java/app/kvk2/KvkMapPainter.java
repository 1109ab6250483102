package app.kvk2;

import app.canvas.ColorUtils;
import app.canvas.Painter;
import canvas.Path;
import drawing.CanvasScope;
import drawing.StrokeStyle;
import app.functional.Function1;
import geometry.GeometryKt;
import app.shop.ShopUiKt;
import app.tech.AllianceComposables;
import app.tech.PersonalNode;
import app.tech.TechLine;
import app.tech.TechTree;
import app.core.TextMeasurer;
import app.core.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 whose behaviour depends on kind. Kind 0 tests whether text fits within barH. Kind
 * 1 draws tech-tree connectors. Any other kind draws a nine-slice background.
 */
public final class KvkMapPainter implements U1.c_2 {
    public final int kind;
    public final float barH;
    public final Object data;
    public final Object source;

    /**
     * This constructor always sets kind 1. source must be the TechTree and data the level map.
     */
    public KvkMapPainter(float f, TechTree techTree, LinkedHashMap linkedHashMap) {
        this.kind = 1;
        this.barH = f;
        this.source = techTree;
        this.data = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.data;
        float f = this.barH;
        Object obj3 = this.source;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The upper 32 bits of the measured size are taken as the text width. The result
                // is true when that width is at most barH.
                return Boolean.valueOf(((int) (TextMeasurer.measure((TextMeasurer) obj3, str, (TextStyle) obj2, 1004).size >> 32)) <= f);
            case 1:
                CanvasScope canvasScope = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                // The canvas is split into three columns and nodes sit at column centres. On a 300
                // px canvas a node in column 1 is at x = 150.
                float fWidth = GeometryKt.width(canvasScope.getSize()) / 3;
                float rowHeight = canvasScope.toPx(AllianceComposables.thumbnailSize);
                float topOffset = canvasScope.toPx(f);
                float strokeWidth = canvasScope.toPx(3);
                // Elbow connector per route; a route counts as reached when the source level meets its requirement.
                for (TechLine techLine : (ArrayList<TechLine>) ((TechTree) obj3).routes) {
                    // A null level map draws every route as disabled. A missing level counts as 0,
                    // so a requiredLevel of 0 is always reached when the map is present.
                    Map map = (LinkedHashMap) obj2;
                    boolean zIsReachable = false;
                    if (map != null) {
                        Intrinsics.checkNotNullParameter(techLine, "line");
                        Integer level = (Integer) map.get(techLine.from.type);
                        if ((level != null ? level.intValue() : 0) >= techLine.level) {
                            zIsReachable = true;
                        }
                    }
                    PersonalNode personalNode = techLine.from;
                    float f2 = (personalNode.column + 0.5f) * fWidth;
                    // The source y is shifted down by barH in pixels. The target y is the bare row
                    // top.
                    float f3 = (personalNode.row * rowHeight) + topOffset;
                    PersonalNode personalNode2 = techLine.to;
                    float f4 = (personalNode2.column + 0.5f) * fWidth;
                    float f5 = personalNode2.row * rowHeight;
                    // The connector bends at the vertical midpoint. A source at y 100 and a target
                    // at y 200 turn at 150.
                    float f6 = (f3 + f5) / 2.0f;
                    Path pathNewPath = ColorUtils.newPath();
                    pathNewPath.moveTo(f2, f3);
                    pathNewPath.lineTo(f2, f6);
                    pathNewPath.lineTo(f4, f6);
                    pathNewPath.lineTo(f4, f5);
                    CanvasScope.drawPath(canvasScope, pathNewPath, zIsReachable ? AllianceComposables.colorPositive : AllianceComposables.colorDisabled, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 1, 1, null, 18), 52);
                }
                return Unit.INSTANCE;
            default:
                CanvasScope canvasScope2 = (CanvasScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope2, "$this$Canvas");
                Painter painter = (Painter) obj3;
                // Nothing is drawn when the painter is null. data supplies the slice insets,
                // scaled by density times barH.
                if (painter != null) {
                    ShopUiKt.drawNineSlice(canvasScope2, (Z.g_2) painter, 0.0f, 0.0f, GeometryKt.width(canvasScope2.getSize()), GeometryKt.height(canvasScope2.getSize()), (int[]) obj2, canvasScope2.getDensity() * f, null);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; the caller supplies kind and the matching source and data types.
     */
    public KvkMapPainter(Object obj, Object obj2, float f, int i) {
        this.kind = i;
        this.source = obj;
        this.data = obj2;
        this.barH = f;
    }
}
